/*
 * Callback a screen implements for a successful rescue start.
 */
package app.order.rescue2;

import app.ui.mvp.MvpView;

public interface RescueView extends MvpView {
    void onRescueSuccess();
}
