package com.ixdenia.jac.station;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.net.bean.User;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.net.ApiFactory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.function.BooleanSupplier;

import standin.server.StationServer;
import standin.server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in server in-process on a free loopback port and points the app's host setting at
 * it. Also does what a device does for the app's bound service: bindService on BackService hands
 * out the binder of a created BackService (Robolectric otherwise connects with a null binder).
 */
public final class TestServer {
    private static StationServer server;

    /** The running server (started on the first call). */
    public static synchronized StationServer get() {
        if (server == null) {
            server = StationServer.start(0);
            System.setProperty("station.server.url", server.url());
        }
        return server;
    }

    /**
     * For the start of a test: the server with fresh seed data, the app's service binding, its
     * runtime permissions granted (as on a device where the user allowed them) and the external
     * storage mounted. What outlives a test in static fields goes: FileProvider's cache of the
     * first test's folders (each test has its own) and the screens an earlier test left registered
     * on the default EventBus.
     */
    public static StationServer start() {
        dropLateAnswers();
        get().reset();
        // Tests in another Robolectric sandbox (other graphics or qualifiers) load these classes anew
        // and run their own server; the setting is the JVM's, so it points at this one again.
        System.setProperty("station.server.url", server.url());
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BackService service = Robolectric.setupService(BackService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BackService.class), service.onBind(new Intent(app, BackService.class)));
        return server;
    }

    /**
     * Requests an earlier test started may still be answering; the main looper outlives the test, so
     * their answers would run in this one. Waits for them and drops what they posted to the main
     * thread (through RxAndroid's main-thread handler).
     */
    private static void dropLateAnswers() {
        long end = System.currentTimeMillis() + 10000;
        while (ApiFactory.okHttpClient != null && ApiFactory.okHttpClient.dispatcher().runningCallsCount() > 0
                && System.currentTimeMillis() < end) {
            sleep(10);
        }
        sleep(50);
        try {
            Object scheduler = AndroidSchedulers.mainThread();
            Field handler = scheduler.getClass().getDeclaredField("handler");
            handler.setAccessible(true);
            ((Handler) handler.get(scheduler)).removeCallbacksAndMessages(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Leaves the app logged in as the seeded account, as the login screen leaves it (the user row
     * with its token, tested by LoginActivityTest), and returns the user.
     */
    public static User loginAs(String userName) {
        Store store = start().store();
        JsonObject account = store.accountByUserName(userName);
        User user = new Gson().fromJson(store.userOf(account, store.issueToken(account)), User.class);
        DriverApplication.saveUser(user);
        return user;
    }

    /** The text of the latest toast (ToastUtils shows it in toast_that's tv_toast), or null. */
    public static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep(10);
        }
    }
}
