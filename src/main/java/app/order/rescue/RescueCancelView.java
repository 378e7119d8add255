/*
 * Declares the one view callback for a cancelled rescue.
 */
package app.order.rescue;

import app.ui.mvp.MvpView;

public interface RescueCancelView extends MvpView {

    void onRescueCancelled();
}
