/*
 * Contract for one submission taking a phone, a text and an observer.
 */
package app.register;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface RegisterService extends PresenterContract {

    /**
     * 意见反馈
     */
    void submitRegister(String phone,String feedback, BaseObserver<Object> subscriber);
}
