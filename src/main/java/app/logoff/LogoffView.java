/*
 * Screen callback for a successful logoff.
 */
package app.logoff;

import app.ui.mvp.MvpView;

public interface LogoffView extends MvpView {

    void onLogoffSuccess();
}
