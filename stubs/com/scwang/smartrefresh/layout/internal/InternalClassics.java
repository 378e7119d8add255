// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Shared body of ClassicsHeader and ClassicsFooter: a line of text per state, hidden when idle. */
public abstract class InternalClassics extends TextView {
    private final String[] texts;

    protected InternalClassics(Context context, AttributeSet attrs, String[] texts) {
        super(context, attrs);
        this.texts = texts;
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        onStateChanged(0);
    }

    public View getView() {
        return this;
    }

    /** state: 0 idle, 1 pulling, 2 release to start, 3 working, 4 finished. */
    public void onStateChanged(int state) {
        setText(texts[state]);
        setVisibility(state == 0 ? GONE : VISIBLE);
    }
}
