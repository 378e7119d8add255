/*
 * Loads images into ImageView targets with Glide, caching both the source data and the transformed
 * results on disk and using a placeholder drawable while loading and on error. loadImage shows a
 * rounded copy of the default drawable as a thumbnail, then fits the real image to the view and
 * rounds its corners with RoundedCornersTransform. That transform converts a dp radius into pixels
 * once, at construction. For each bitmap it either rounds the whole source or, when any
 * square-corner flag is set, first crops the source to the output aspect ratio and scales the
 * radius to match.
 */
package d.s.a.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;

import app.res.R;

import java.security.MessageDigest;

/**
 * 图片
 */
public class ImageLoadUtils {

    /**
     * 加载图片并增加圆角
     *
     * @param context   Context
     * @param imgUrl    url
     * @param imageView imageView
     */
    public static void loadImage(Context context, String imgUrl, ImageView imageView) {
        // A null context skips the load entirely and leaves the view as it is.
        if (context != null) {

            // The thumbnail request runs alongside the main one and is shown only until the full
            // image arrives.
            Glide.with(context)
                    .load(imgUrl)
                    .thumbnail(buildRoundedRequest(context, R.drawable.default_image, 10))
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.default_image)
                                    .error(R.drawable.default_image)
                                    .transform(
                                            new FitCenter(),
                                            new RoundedCornersTransform(context, 10)
                                    )
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        }
    }

    /**
     * 加载图片(不设置圆角)
     *
     * @param context          Context
     * @param imgUrl           url
     * @param imageView        imageView
     * @param placeDrawableRes res
     */
    public static void loadImageWithPlaceholder(Context context, String imgUrl, ImageView imageView, int placeDrawableRes) {
        // The same drawable serves as the placeholder during loading and as the image shown on
        // failure.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(placeDrawableRes)
                .error(placeDrawableRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载图片(不设置圆角)
     *
     * @param context          Context
     * @param imgUrl           url
     * @param imageView        imageView
     * @param placeDrawableRes res
     */
    public static void loadCenterCropImage(Context context, String imgUrl, ImageView imageView, int placeDrawableRes) {
        // Center-crops to the view's size, so the image fills the view and any part beyond its
        // aspect ratio is cut off.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(placeDrawableRes)
                .centerCrop()
                .error(placeDrawableRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 缩略加载图片
     *
     * @param context Context
     * @param res     res
     * @param radius  radius
     * @return RequestBuilder
     */
    public static RequestBuilder<Drawable> buildRoundedRequest(Context context, int res, int radius) {
        // Loads a local drawable resource rather than a URL, rounded with the given radius in dp,
        // for use as a thumbnail request.
        return Glide.with(context)
                .load(res)
                .centerCrop()
                .transform(new RoundedCornersTransform(context, radius));
    }

    /**
     * RoundedCornersTransform
     */
    public static class RoundedCornersTransform extends BitmapTransformation {

        /**
         * Corner radius in pixels, set once from dp in the constructor.
         */
        public float radius;

        //crop area
        public boolean squareTopLeft; // default false
        public boolean squareTopRight;
        public boolean squareBottomLeft;
        public boolean squareBottomRight;

        public RoundedCornersTransform(Context context, int radius) {
            // Uses the system display density, e.g. 10 dp at density 3.0 gives 30 px.
            this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // The crop path runs only when a corner flag is set; otherwise the source keeps its
            // size and roundBitmap rounds all four corners.
            if (squareTopLeft || squareTopRight || squareBottomLeft || squareBottomRight) {
                int width;
                int height;
                // Picks the largest centred region of the source that has the output's aspect
                // ratio, e.g. a 1000×800 source for a 200×100 output gives width 1000 and height
                // 1000 × 100/200 = 500, which fits within 800.
                if (outWidth > outHeight) {
                    width = source.getWidth();
                    height = (int) (((float) source.getWidth()) * (((float) outHeight) / ((float) outWidth)));
                    if (height > source.getHeight()) {
                        height = source.getHeight();
                        width = (int) (((float) source.getHeight()) * (((float) outWidth) / ((float) outHeight)));
                    }
                } else if (outWidth < outHeight) {
                    // For a taller output the height is kept and the width derived from it,
                    // falling back to full width and a derived height if that width exceeds the
                    // source.
                    width = (int) (((float) source.getHeight()) * (((float) outWidth) / ((float) outHeight)));
                    height = source.getHeight();
                    if (width > source.getWidth()) {
                        width = source.getWidth();
                        height = (int) (((float) source.getWidth()) * (((float) outHeight) / ((float) outWidth)));
                    }
                } else {
                    // For a square output, both sides take the shorter source side.
                    width = Math.min(source.getWidth(), source.getHeight());
                    height = width;
                }
                // The radius is scaled by crop height over output height, so the corners measure
                // the original radius once the crop is shown at output size, e.g. 30 px × 500/100
                // = 150 px.
                float radius = this.radius * (((float) height) / ((float) outHeight));

                // A recycled bitmap of the crop size is reused when the pool has one.
                Bitmap bg = pool.get(width, height, Bitmap.Config.ARGB_8888);
                if (bg == null) {
                    bg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                }

                Canvas canvas = new Canvas(bg);
                Paint paint = new Paint();
                BitmapShader shader = new BitmapShader(source,
                        Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

                // The offsets centre the crop, e.g. (800 − 500) / 2 = 150 px down for the example
                // above; the shader is shifted by that amount so the crop's top-left corner lands
                // at the canvas origin.
                int x = (source.getWidth() - width) / 2;
                int y = (source.getHeight() - height) / 2;
                if (x != 0 || y != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setTranslate(-x, -y);
                    shader.setLocalMatrix(matrix);
                }
                paint.setShader(shader);
                paint.setAntiAlias(true);

                RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
                // Rounds every corner first; the rectangles drawn below then refill, with the same
                // shader, a radius-sized square at each corner whose flag is false.
                canvas.drawRoundRect(rectF, radius, radius, paint);

                if (!squareTopLeft) {
                    canvas.drawRect(0, 0, radius, radius, paint);
                }

                if (!squareTopRight) {
                    canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
                }

                if (!squareBottomLeft) {
                    canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
                }
                if (!squareBottomRight) {
                    canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
                }

                return bg;
            }

            return roundBitmap(pool, source);
        }

        public final Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
            // A null input gives a null output.
            if (bitmap == null) {
                return null;
            }

            // The output has the source's size and uses the unscaled radius.
            Bitmap bg = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bg);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(bitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);

            return bg;

        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }
}
