/*
 * Reads Settings.Secure.ANDROID_ID through the application context; getDeviceNo returns that same
 * value.
 */
package d.s.a.util;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.ixdenia.jac.station.app.DriverApplication;

/**
 * 设备标识
 */
public class DeviceUtils {

    /**
     * The lint suppression covers reading a hardware-style identifier.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(DriverApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceNo() {
        return getDeviceId();
    }
}
