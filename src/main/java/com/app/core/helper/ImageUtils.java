/*
 * Prepares photo files: reads the EXIF orientation, decodes the image and rotates it upright, and
 * can stamp three lines of red text near the bottom. getPhotoFile runs the full chain. It writes
 * the stamped image back over the source path with a media-scanner broadcast. It also writes a
 * copy as a quality-30 JPEG under a random UUID name in the app's external files "Ask" folder, and
 * returns that copy. rotateImageFile does the rotation and cache save only. A failed decode or
 * cache save gives null instead of an exception.
 */
package com.app.core.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;

import d.s.a.util.DateUtil;
import d.s.a.util.LogUtils;
import d.s.a.util.StringUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ImageUtils {
    /**
     * 前台图片增加水印，根据实际需求设定
     *
     * @param bitmap 要被设置的照片
     * @return 设置后的照片
     */
    public static Bitmap addWatermark(Context context, Bitmap bitmap, String address, String time, String remark) {
        // The text is drawn on a mutable copy made below, so the caller's bitmap is left
        // unchanged.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#D82626"));
        // text size in pixels
        paint.setTextSize((int) (82));
        paint.setAntiAlias(true);
        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        Rect bounds = new Rect();
        // The address's measured height spaces all three lines. Example: image height 4000 and
        // text height 60 put baselines at 3720 (remark), 3810 (address) and 3900 (time), each h +
        // 30 apart.
        paint.getTextBounds(address, 0, address.length(), bounds);
        float height = bounds.height();
        canvas.drawText(remark, 10, bitmap.getHeight() - height * 3 - 100, paint);
        canvas.drawText(address, 10, bitmap.getHeight() - height * 2 - 70, paint);
        canvas.drawText(time, 10, bitmap.getHeight() - height - 40, paint);

        return bitmap;
    }

    public static File rotateImageFile(Context ctx, String imagePath) {
        int rotation = readExifRotation(imagePath);
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            return null;
        }
        bitmap = rotateBitmap(rotation, bitmap);
        return saveQuietly(ctx, bitmap);
    }

    public static File getPhotoFile(Context context, String path, String address, String remark) {
        LogUtils.log("\n" + "...selfUpload getPhotoFile path==" + path + " address==" + address + " type==" + remark);
        // The placeholder is set before the checks below, so an empty address still produces a
        // photo instead of null.
        if (StringUtils.isEmpty(address)) {
            address = "暂无地址";
        }
        if (context == null || StringUtils.isEmpty(path) || StringUtils.isEmpty(address) || StringUtils.isEmpty(remark)) {
            return null;
        }
        int rotation = readExifRotation(path);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        bitmap = rotateBitmap(rotation, bitmap);
        if (bitmap == null) {
            return null;
        }

        // The time stamp is the current time in the pattern given.
        bitmap = addWatermark(context, bitmap, address, DateUtil.formatNow("yyyy-MM-dd HH:mm"), remark);

        // 保存拍摄图片，直接覆盖原图
        saveBitmapToPath(bitmap,path,context);
        return saveQuietly(context, bitmap);
    }


    /**
     * Only the three pure rotations are mapped; flipped, transposed or missing orientations and
     * unreadable files all give 0.
     */
    public static int readExifRotation(String imagePath) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Rotates about the origin and lets createBitmap size the result to the rotated bounds;
        // filtering smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static File saveToCache(Bitmap bitmap, Context ctx) throws IOException {
        String path = ctx.getExternalFilesDir(null).getPath() + File.separator + "Ask";
        File file = new File(path);
        if (!file.exists()) {
            // Makes one directory level only; the external files directory is its parent.
            file.mkdir();
        }
        // The UUID name has no file extension even though the content is JPEG.
        File imageFile = new File(path, UUID.randomUUID().toString());
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return imageFile;
    }


    /**
     * 覆盖原图，并通知媒体库扫描该文件
     *
     * @param bmp 要写入的图片
     * @param p   原图路径
     */
    public static void saveBitmapToPath(Bitmap bmp, String p, Context context) {
        if (StringUtils.isEmpty(p)) {
            return;
        }
        if (bmp == null) {
            return;
        }
        // 提取拍摄的原图路径
        int t = p.lastIndexOf("/");
        // A slash at index 0 means the file sits directly in the root, and nothing is written.
        if (t == 0 || t >= p.length()) {
            return;
        }
        String path = p.substring(0, t);
        String name = p.substring(t + 1, p.length());
        File file = new File(path, name);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent after the try block, so the scan request goes out whether or not the write
        // succeeded.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }


    // 保存到缓存目录，失败时返回 null
    public static File saveQuietly(Context ctx, Bitmap bitmap) {
        File file = null;
        try {
            // An IOException is swallowed here, leaving file null.
            file = saveToCache(bitmap, ctx);
        } catch (IOException e) {
        }
        if (file == null) {
            return null;
        }
        return file;
    }

}
