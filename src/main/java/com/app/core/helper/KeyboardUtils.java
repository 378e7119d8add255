/*
 * Hides the soft keyboard for the window holding the given view, taking the input method service
 * from the application context so no Activity is needed.
 */
package com.app.core.helper;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixdenia.jac.station.app.DriverApplication;

/**
 * 隐藏键盘
 */

public final class KeyboardUtils {

    public static void hideKeyboard(final View view) {
        final InputMethodManager imm = (InputMethodManager) DriverApplication.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
