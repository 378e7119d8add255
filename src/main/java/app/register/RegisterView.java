/*
 * Screen callback that resets registration state.
 */
package app.register;

import app.ui.mvp.MvpView;

public interface RegisterView extends MvpView{

    void resetRegister();
}
