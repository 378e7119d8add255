/*
 * Declares the view callback that receives a DraneLiaResponse.
 */
package net.dranelia;

import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaResponse;

import app.ui.mvp.MvpView;

public interface DraneLiaCallback extends MvpView {

    void onDraneLiaResult(DraneLiaResponse response);
}
