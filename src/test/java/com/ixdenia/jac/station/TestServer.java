package com.ixdenia.jac.station;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.net.bean.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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

    /** For the start of a test: the server with fresh seed data, and the app's service binding. */
    public static StationServer start() {
        get().reset();
        Application app = RuntimeEnvironment.getApplication();
        BackService service = Robolectric.setupService(BackService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BackService.class), service.onBind(new Intent(app, BackService.class)));
        return server;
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

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
