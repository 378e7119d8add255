package modules.scanner.core;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;

import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;

/**
 * The camera scanner of the scan screens: drives the capture helper over the preview surface,
 * the viewfinder frame and the torch button, and hands each decoded code to the
 * {@link ScanResultListener}. Its lifecycle methods follow the screen's.
 */
public class ScanHelper {

    private final CaptureHelper captureHelper;
    private ScanResultListener scanResultListener;

    public ScanHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        captureHelper = new CaptureHelper(activity, surfaceView, viewfinderView, ivTorch);
        captureHelper.setOnCaptureCallback(new OnCaptureCallback() {
            @Override
            public boolean onResultCallback(String result) {
                return scanResultListener != null && scanResultListener.onScanResult(result);
            }
        });
    }

    public void setScanResultListener(ScanResultListener listener) {
        scanResultListener = listener;
    }

    public void onCreate() {
        captureHelper.onCreate();
    }

    public void onResume() {
        captureHelper.onResume();
    }

    public void onPause() {
        captureHelper.onPause();
    }

    public void onDestroy() {
        captureHelper.onDestroy();
    }
}
