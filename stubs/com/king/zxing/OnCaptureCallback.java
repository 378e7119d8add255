// Stand-in for the camera scanner ZXingLite 1.1.x (not served by any registry): only the members this app calls.
package com.king.zxing;

public interface OnCaptureCallback {
    /** The decoded text; return true when the app has handled it. */
    boolean onResultCallback(String result);
}
