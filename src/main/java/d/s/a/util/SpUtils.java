package d.s.a.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixdenia.jac.station.app.DriverApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SP存储工具
 */
@SuppressWarnings("all")
public final class SpUtils {

    /**
     * 存贮实例
     */
    public static final Map<String, SpUtils> instances = new HashMap<>();

    /**
     * sharedPreferences
     */
    public SharedPreferences preferences;

    /**
     * 构造器
     */
    public SpUtils(String name, int mode) {
        // DriverApplication.getInstance() must already exist when this runs.
        preferences = DriverApplication.getInstance().getSharedPreferences(name, mode);
    }

    /**
     * getDefault
     *
     * @return SpUtils
     */
    public static SpUtils getDefault() {
        // The blank name maps to the "spUtils" file in getInstance.
        return SpUtils.getInstance("", Context.MODE_PRIVATE);
    }

    /**
     * getInstance
     *
     * @param spName
     * @return SpUtils
     */
    public static synchronized SpUtils getInstance(String spName, int mode) {
        // A null, empty or whitespace-only name falls back to "spUtils".
        if (isBlank(spName)) {
            spName = "spUtils";
        }
        // One instance is cached per name. mode is used only on first creation, so a later call
        // with the same name gets the existing instance whatever mode it passes.
        SpUtils spUtils = instances.get(spName);
        if (null == spUtils) {
            synchronized (SpUtils.class) {
                spUtils = instances.get(spName);
                if (null == spUtils) {
                    spUtils = new SpUtils(spName, mode);
                    instances.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * Returns true for null, "", or whitespace only, such as " \t".
     */
    public static boolean isBlank(String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取保存的数据
     *
     * @param key
     * @return value
     */
    public int getInt(String key) {
        // -1 is the default, so a stored -1 cannot be told apart from a missing key.
        return getInt(key, -1);
    }

    /**
     * 获取保存的数据
     *
     * @param key
     * @param defaultVal
     * @return value
     */
    public int getInt(String key, int defaultVal) {
        return preferences.getInt(key, defaultVal);
    }

    /**
     * 获取保存的数据
     *
     * @param key
     * @return value
     */
    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * 获取保存的数据
     *
     * @param key
     * @param defaultVal
     * @return value
     */
    public String getString(String key, String defaultVal) {
        return preferences.getString(key, defaultVal);
    }

    /**
     * putInt
     *
     * @param key
     * @param value
     */
    public void putInt(String key, int value) {
        this.putInt(key, value, false);
    }

    /**
     * 存储
     *
     * @param key
     * @param value
     * @param commit
     */
    public void putInt(String key, int value, boolean commit) {
        // commit() writes synchronously and blocks the caller. apply() writes in the background;
        // the two-argument overloads use apply().
        if (commit) {
            preferences.edit().putInt(key, value).commit();
        } else {
            preferences.edit().putInt(key, value).apply();
        }
    }

    /**
     * 存储
     *
     * @param key
     * @param value
     */
    public void putString(String key, String value) {
        this.putString(key, value, false);
    }

    /**
     * 存储
     *
     * @param key
     * @param value
     * @param commit
     */
    public void putString(String key, String value, boolean commit) {
        if (commit) {
            preferences.edit().putString(key, value).commit();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
