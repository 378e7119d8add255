/*
 * Adapts Glide to the photo picker's ImageEngine interface, so the picker's static photos load
 * through Glide. Callers can share one lazily created instance through getInstance, although the
 * public constructor also allows separate instances.
 */
package data.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 *  image loader
 */
public class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance;

    /**
     * Creates the shared instance on first call. The second null check inside the class lock stops
     * two threads that both saw null from each building one.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    public GlideImageLoader() {

    }

    @Override
    public void loadPhoto(Context context, Uri imageUri, ImageView imageView) {
        // Glide ties the request to the given context's lifecycle and loads the Uri asynchronously
        // into the view.
        Glide.with(context).load(imageUri).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int i2, int i3) throws Exception {
        return null;
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {

    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {

    }
}
