/*
 * A subclass of the alert popup view that inherits all of its layout and behaviour.
 */
package com.melvator.common.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;

public class PopDownView extends PopAlertView {
    /**
     * 创建PopDown，来自底部
     */
    public PopDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
