package data.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 *  image loader
 */
public class GlideImageLoader implements d.h.a.l.a_2 {

    public static GlideImageLoader instance;

    /**
     * Lazily creates one shared loader. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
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
    public void c(Context context, Uri imageUri, ImageView imageView) {
        d.c.a.b_2.t(context).p(imageUri).s0(imageView);
    }

    @Override
    public Bitmap a(Context context, Uri uri, int i2, int i3) throws Exception {
        return null;
    }

    @Override
    public void b(Context context, Uri uri, ImageView imageView) {

    }

    @Override
    public void d(Context context, Uri uri, ImageView imageView) {

    }
}
