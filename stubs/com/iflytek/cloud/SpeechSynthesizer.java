// Stand-in for the speech engine iFlytek MSC (no registry serves it; it ships as a jar with native libraries): only the members this app calls.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A text-to-speech engine that is always ready: createSynthesizer reports success (0) to its listener. */
public class SpeechSynthesizer {
    private static SpeechSynthesizer instance;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return instance;
    }
}
