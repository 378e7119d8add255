/*
 * Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (com.umeng.umsdk:common).
 * The real SDK reports to Umeng's own servers, which can't be had on this host, so this host
 * stand-in records each call locally in the log (android.util.Log, tag "MobclickAgent") and sends
 * nothing. Only the members the app calls are here.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    /** Records a custom event with its attributes. */
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i(TAG, "onEventObject event=" + eventId + " params=" + map);
    }

    /** Records that the signed-in user's profile ended. */
    public static void onProfileSignOff() {
        Log.i(TAG, "onProfileSignOff");
    }

    /** Records that the app is about to kill its process; nothing is pending to save here. */
    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess");
    }
}
