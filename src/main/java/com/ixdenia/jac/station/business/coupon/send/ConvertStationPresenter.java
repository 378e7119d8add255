/*
 * Loads the station list for one city through the station query model and passes the result to the
 * list view. The activity calls queryStations with a request holding the city id.
 */
package com.ixdenia.jac.station.business.coupon.send;

import com.ixdenia.jac.station.net.bean.coupon.QueryStationRequest;
import com.ixdenia.jac.station.net.bean.coupon.QueryStationResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.coupon.station.StationQueryApi;
import app.coupon.station.StationListView;
import app.coupon.station.StationQueryImpl;
import app.net.BaseObserver;

import java.util.List;

public class ConvertStationPresenter extends BasePresenter<StationListView, StationQueryApi> {
    public ConvertStationPresenter(StationListView view) {
        super(view);
    }

    @Override
    public StationQueryApi createModel() {
        return new StationQueryImpl();
    }

    public void queryStations(QueryStationRequest request) {
        // On success the response's list goes to showStations, which replaces the activity's
        // loaded stations and marks those already selected.
        model.queryStations(request,new BaseObserver<List<QueryStationResponse>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<QueryStationResponse>> response) {
                view.showStations(response.getData());
            }
        });
    }
}
