/*
 * Prepares a named cache file under a DEMO_APK folder in the app's external files directory and
 * records in static fields whether that worked. Callers read storageAvailable, cacheDir and
 * cacheFile after calling initCacheFile. The flag ends up true only when external storage is
 * mounted and the file either already exists or was just created.
 */
package d.s.a.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 缓存文件帮助类
 */
public class CacheFileHelper {

    public static File cacheDir;

    public static File cacheFile;

    /**
     * 外部存储可用
     */
    public static boolean storageAvailable = false;

    /**
     * 在外部存储中创建缓存文件
     *
     * @param name
     * @param context
     */
    public static void initCacheFile(String name, Context context) {

        // getExternalFilesDir returns null when shared storage is not available; in that case the
        // path fields keep whatever values they had.
        File dir = context.getApplicationContext().getExternalFilesDir(null);
        if (dir == null) {
            storageAvailable = false;
            return;
        }
        String path = dir.getAbsolutePath() + "/DEMO_APK";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            storageAvailable = true;
            cacheDir = new File(path);
            cacheFile = new File(cacheDir + "/" + name);
            if (!cacheDir.exists()) {
                // The mkdirs result is not checked; if the folder could not be made, createNewFile
                // throws and the flag is set back to false.
                cacheDir.mkdirs();
            }
            if (!cacheFile.exists()) {
                try {
                    cacheFile.createNewFile();
                } catch (IOException e) {
                    storageAvailable = false;
                    e.printStackTrace();
                }
            }
        } else {
            storageAvailable = false;
        }

    }
}
