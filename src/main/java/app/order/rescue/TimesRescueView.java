/*
 * Declares the one view callback for a finished times rescue.
 */
package app.order.rescue;

import app.ui.mvp.MvpView;

public interface TimesRescueView extends MvpView {

    void onTimesRescueDone();
}
