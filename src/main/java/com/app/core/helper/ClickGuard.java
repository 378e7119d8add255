/*
 * Rejects clicks arriving within 800 ms of the last accepted click; rejected clicks leave the
 * shared static timestamp unchanged.
 */
package com.app.core.helper;

public class ClickGuard {
    public static long lastClickTime;
    /**
     * 判断是否是快速点击
     */

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeSpan = time - lastClickTime;
        if (0 < timeSpan && timeSpan < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
