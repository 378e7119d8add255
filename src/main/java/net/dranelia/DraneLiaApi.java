/*
 * Declares one network request and delivers its response through a BaseObserver, in presenter
 * form.
 */
package net.dranelia;

import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaRequest;
import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface DraneLiaApi extends PresenterContract {
    void requestDraneLia(DraneLiaRequest request, BaseObserver<DraneLiaResponse> observer);
}
