/*
 * Runs the vehicle product search against the station service and routes the response to the
 * caller's observer.
 */
package app.search;

import com.ixdenia.jac.station.net.bean.parts.ProductSearchResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class ProductSearchModelImpl extends NoOpPresenter implements ProductSearchModel {

    @Override
    public void searchProducts(String producter, String orderNo, BaseObserver<ProductSearchResponse> observer) {
        // The service method takes the order number first, so the two arguments are passed in the
        // reverse of this method's order. Swapping them would send each value in the other's
        // place.
        ApiFactory.getRetrofit().create(StationService.class)
                .vehicleProductSearch(orderNo, producter)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
