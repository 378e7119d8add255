/*
 * View callback that receives a product search response for display.
 */
package app.search;

import com.ixdenia.jac.station.net.bean.parts.ProductSearchResponse;

import app.ui.mvp.MvpView;

public interface ProductSearchView extends MvpView {

    void showProducts(ProductSearchResponse response);

}
