/*
 * Two view callbacks: one shows a CheckCarBean, the other a plain message.
 */
package app.station.checkcar;

import com.ixdenia.jac.station.net.bean.CheckCarBean;

import app.ui.mvp.MvpView;

public interface CheckCarView extends MvpView {
    void showCheckCar(CheckCarBean carBean);

    void showMessage(String message);
}
