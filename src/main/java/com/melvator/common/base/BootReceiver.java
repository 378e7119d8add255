/*
 * A broadcast receiver whose onReceive ignores the context and intent it is given and performs no
 * work.
 */
package com.melvator.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
