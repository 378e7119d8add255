/*
 * Callback a screen implements for a successful finish submission.
 */
package app.order.finish;

import app.ui.mvp.MvpView;

public interface FinishView extends MvpView {
    void onFinishSuccess();
}
