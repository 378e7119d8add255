package com.ixdenia.jac.station.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.CookieSyncManager;

import com.ixdenia.jac.station.greendao.gen.DaoMaster;
import com.ixdenia.jac.station.greendao.gen.DaoSession;
import com.ixdenia.jac.station.net.bean.User;

import java.util.List;

import d.s.a.util.SpUtils;
import d.s.a.util.StringUtils;

/**
 * The application: holds the app context, the greenDAO session and the logged-in user (the single
 * row of table USER, with its token also kept in SP "token" for the request headers).
 */
public class DriverApplication extends Application {

    /** OBS bucket that photos are uploaded to. */
    public static String bucketName = "station-photos";
    public static String environmentName = bucketName;

    private static DriverApplication instance;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CookieSyncManager.createInstance(this);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "station.db").getWritableDb()).newSession();
        try {
            SpUtils.getDefault().putInt("version_code",
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static DriverApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static User getCurrentUser() {
        List<User> users = daoSession.getUserDao().loadAll();
        return users.isEmpty() ? null : users.get(0);
    }

    public static User getUserInfo() {
        return getCurrentUser();
    }

    public static boolean isLoggedIn() {
        return getCurrentUser() != null && !StringUtils.isEmpty(SpUtils.getDefault().getString("token"));
    }

    /** Keeps the given user as the only USER row; a user that carries a token also replaces SP "token". */
    public static void saveUser(User user) {
        daoSession.getUserDao().deleteAll();
        user.setPrimaryId(null);
        daoSession.getUserDao().insert(user);
        if (!StringUtils.isEmpty(user.getToken())) {
            SpUtils.getDefault().putString("token", user.getToken(), true);
        }
    }

    public static void logout() {
        daoSession.getUserDao().deleteAll();
        SpUtils.getDefault().putString("token", "", true);
    }

    public static void noOp(String operateId) {
    }
}
