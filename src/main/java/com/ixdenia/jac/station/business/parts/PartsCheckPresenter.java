/*
 * Presenter for product search: searchProduct passes the items and VIN to the model and forwards
 * the response data to showProducts. There is no handleError override, so failures are left to
 * BaseObserver's default handling.
 */
package com.ixdenia.jac.station.business.parts;

import android.text.TextUtils;

import com.ixdenia.jac.station.net.bean.parts.ProductSearchResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.search.ProductSearchModel;
import app.search.ProductSearchModelImpl;
import app.search.ProductSearchView;

public class PartsCheckPresenter extends BasePresenter<ProductSearchView, ProductSearchModel> {

    @Override
    public ProductSearchModel createModel() {
        return new ProductSearchModelImpl();
    }

    public PartsCheckPresenter(ProductSearchView view) {
        super(view);
    }

    public void searchProduct(String items, String vin) {
        // With an empty or null VIN no request is made and the view gets no callback at all.
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        model.searchProducts(items, vin, new BaseObserver<ProductSearchResponse>(this) {
            @Override
            public void onSuccess(BaseResponse<ProductSearchResponse> response) {
                view.showProducts(response.getData());
            }
        });
    }
}
