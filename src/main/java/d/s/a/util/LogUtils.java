/*
 * Sends every message to logcat under the tag "station": print and the four methods that call it
 * use Log.i, and debug uses Log.d.
 */
package d.s.a.util;

import android.util.Log;

import com.ixdenia.jac.station.app.DriverApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 日志：logcat，save / writeLog 另追加到 files/log.txt
 */
public class LogUtils {

    public static final String TAG = "station";

    public static void print(String msg) {
        Log.i(TAG, msg);
    }

    public static void printLog(String msg) {
        print(msg);
    }

    public static void log(String msg) {
        print(msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logLine(String msg) {
        print(msg);
    }

    public static void logMessage(String msg) {
        print(msg);
    }

    public static void save(String msg) {
        // The FileWriter is opened with append true, so earlier lines are kept, and
        // try-with-resources closes it even when the write fails.
        try (FileWriter writer = new FileWriter(new File(DriverApplication.getContext().getFilesDir(), "log.txt"), true)) {
            writer.write(msg + "\n");
        } catch (IOException e) {
            // A failed write is only logged, not thrown, so the caller cannot tell the line was
            // lost.
            Log.e(TAG, "save log", e);
        }
    }

    public static void writeLog(String msg) {
        save(msg);
    }
}
