// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A footer shown below the content while pulling up and loading more. */
public interface RefreshFooter {
    View getView();

    /** state: 0 idle, 1 pulling, 2 release to load, 3 loading, 4 finished. */
    void onStateChanged(int state);
}
