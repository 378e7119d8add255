/*
 * View callback that switches the screen to its empty state.
 */
package app.coupon.station;

import app.ui.mvp.MvpView;

public interface StationEmptyView extends MvpView {
    void showEmpty();
}
