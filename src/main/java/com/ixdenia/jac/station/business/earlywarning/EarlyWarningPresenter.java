package com.ixdenia.jac.station.business.earlywarning;

import com.melvator.common.base.mvp.BasePresenter;

import app.order.empty.OrderEmptyApi;
import app.order.empty.OrderEmptyImpl;
import app.ui.mvp.MvpView;

/**
 * Presenter with no view of its own (plain MvpView) that only supplies the empty-order model; its constructor
 * passes a null view to the base presenter.
 */
public class EarlyWarningPresenter extends BasePresenter<MvpView, OrderEmptyApi>{

    @Override
    public OrderEmptyApi createModel() {
        return new OrderEmptyImpl();
    }

    protected EarlyWarningPresenter() {
        super(null);
    }

}
