package com.ixdenia.jac.station.business.earlywarning;

import com.melvator.common.base.mvp.BasePresenter;

import app.order.empty.OrderEmptyApi;
import app.order.empty.OrderEmptyImpl;

/**
 * Presenter with no view type (Object) that only supplies the empty-order model; its constructor
 * passes a null view to the base presenter.
 */
public class EarlyWarningPresenter extends BasePresenter<Object, OrderEmptyApi>{

    @Override
    public OrderEmptyApi createModel() {
        return new OrderEmptyImpl();
    }

    protected EarlyWarningPresenter() {
        super(null);
    }

}
