package com.ixdenia.jac.station;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.ixdenia.jac.station.business.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the field-work tests share: the phone's position, the camera, toasts, stored orders. */
public final class FieldSteps {
    private FieldSteps() {
    }

    /** The device's download service finishes the download and says so, as it does for a file that arrived. */
    public static void downloadDone(long id) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    /** The phone is at the point: one location fix handed to MainActivity's own location listener. */
    public static void locateAt(double latitude, double longitude) {
        String lat = System.setProperty("station.location.lat", String.valueOf(latitude));
        String lon = System.setProperty("station.location.lon", String.valueOf(longitude));
        AMapLocationClient client = new AMapLocationClient(RuntimeEnvironment.getApplication());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(Robolectric.buildActivity(MainActivity.class).get().locationListener);
        client.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        restore("station.location.lat", lat);
        restore("station.location.lon", lon);
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /**
     * Takes the picture the screen asked the camera for (the picture named by the setting
     * station.camera.picture, or the camera's own) and hands the camera's result back to the screen.
     */
    public static void takePhoto(Activity screen) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), request.intent.getComponent().getClassName());
        EasyPhotosActivity camera = Robolectric.buildActivity(EasyPhotosActivity.class, request.intent).create().get();
        shadowOf(screen).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** Starts the screen another one asked for (with its result expected). */
    public static <T extends Activity> T startedFrom(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The stored work order. */
    public static JsonObject order(String woCode) {
        return TestServer.get().store().find("workOrders", "woCode", woCode);
    }

    /** The status of the stored work order. */
    public static String status(String woCode) {
        return order(woCode).get("woStatus").getAsString();
    }
}
