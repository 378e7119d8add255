/*
 * Model contract for searching products by producer and order number, with results delivered
 * through the given observer.
 */
package app.search;

import com.ixdenia.jac.station.net.bean.parts.ProductSearchResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface ProductSearchModel extends PresenterContract {

    void searchProducts(String producter, String orderNo, BaseObserver<ProductSearchResponse> observer);

}
