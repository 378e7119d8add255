package com.ixdenia.jac.station.business.map;

import com.melvator.common.base.mvp.BasePresenter;

public class MapPresenter extends BasePresenter<Object, MessageApi> {

    @Override
    public MessageApi createModel() {
        return new MessageApiImpl();
    }

    /**
     * No view is attached; the base class receives null.
     */
    protected MapPresenter() {
        super(null);
    }

}
