/*
 * Contract for querying stations with the given request. The matching station list is delivered
 * asynchronously through the observer.
 */
package app.coupon.station;

import com.ixdenia.jac.station.net.bean.coupon.QueryStationRequest;
import com.ixdenia.jac.station.net.bean.coupon.QueryStationResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

import java.util.List;

public interface StationQueryApi extends PresenterContract {
    void queryStations(QueryStationRequest request, BaseObserver<List<QueryStationResponse>> callback);
}
