// Stand-in for the camera scanner ZXingLite 1.1.x (not served by any registry): only the members this app calls.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The "camera" is a picture file: the path in the system property station.scan.image, else
 * scan.png in the app's files folder. On each onResume, if that file exists, it is decoded with
 * ZXing and a code found is given to the callback from the main looper; when the callback does
 * not handle it, the activity finishes with RESULT_OK and the text under SCAN_RESULT. The torch
 * view toggles its selected state on click.
 */
public class CaptureHelper {
    public static final String IMAGE_PROPERTY = "station.scan.image";

    private final Activity activity;
    private final View torch;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCaptureCallback callback;
    private boolean resumed;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.torch = ivTorch;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback onCaptureCallback) {
        callback = onCaptureCallback;
        return this;
    }

    public void onCreate() {
        if (torch != null) {
            torch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                }
            });
        }
    }

    public void onResume() {
        resumed = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                String text = resumed ? decode(picture()) : null;
                if (text != null && (callback == null || !callback.onResultCallback(text))) {
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
                    activity.finish();
                }
            }
        });
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        handler.removeCallbacksAndMessages(null);
    }

    private File picture() {
        String path = System.getProperty(IMAGE_PROPERTY);
        return path != null ? new File(path) : new File(activity.getFilesDir(), "scan.png");
    }

    private static String decode(File file) {
        // Read as bytes: decodeFile's own stream handling fails on a JVM host (Robolectric).
        byte[] bytes;
        try {
            bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            bytes = null;
        }
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, (Object) Boolean.TRUE));
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException notFound) {
            return null;
        }
    }
}
