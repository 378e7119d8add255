// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A header shown above the content while pulling down and refreshing. */
public interface RefreshHeader {
    View getView();

    /** state: 0 idle, 1 pulling, 2 release to refresh, 3 refreshing, 4 finished. */
    void onStateChanged(int state);
}
