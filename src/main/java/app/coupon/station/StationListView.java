/*
 * View callback that receives the list of stations returned by a station query.
 */
package app.coupon.station;

import com.ixdenia.jac.station.net.bean.coupon.QueryStationResponse;

import app.ui.mvp.MvpView;

import java.util.List;

public interface StationListView extends MvpView {
    void showStations(List<QueryStationResponse> data);
}
