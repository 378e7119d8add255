/*
 * Presenter for the factory detail screen: it hands the view to the base presenter and supplies a
 * QueryOrderModelImpl as its model, adding no requests of its own.
 */
package com.ixdenia.jac.station.business.order.factory;

import com.melvator.common.base.mvp.BasePresenter;

import app.order.query.model.QueryOrderModel;
import app.order.query.model.QueryOrderModelImpl;
import app.order.query.model.QueryOrderPresenter;

public class FactoryDetailPresenter extends BasePresenter<QueryOrderPresenter, QueryOrderModel> {
    public FactoryDetailPresenter(QueryOrderPresenter view) {
        super(view);
    }

    @Override
    public QueryOrderModel createModel() {
        return new QueryOrderModelImpl();
    }
}
