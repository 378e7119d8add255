/*
 * Presenter with no view, backed by a MessageApiImpl model; its protected constructor passes null
 * as the view.
 */
package com.ixdenia.jac.station.business.map;

import com.melvator.common.base.mvp.BasePresenter;

import app.message.base.MessageApi;
import app.message.base.MessageApiImpl;
import app.ui.mvp.MvpView;

public class MapPresenter extends BasePresenter<MvpView, MessageApi> {

    @Override
    public MessageApi createModel() {
        return new MessageApiImpl();
    }

    protected MapPresenter() {
        super(null);
    }

}
