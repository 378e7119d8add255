/*
 * Runs the parts search with the extras sent by PartsCheckActivity and shows the vehicle
 * configuration it returns. initViews starts the search, loadData creates the list adapter, and
 * showProducts either fills the content panel or shows the no-data panel. The adapter must exist
 * before showProducts runs, since the success path binds it.
 */
package com.ixdenia.jac.station.business.parts;

import android.view.View;

import com.ixdenia.jac.station.net.bean.parts.ProductSearchResponse;

import app.station.base.BasePresenterActivity;
import app.search.ProductItemAdapter;
import app.search.ProductSearchView;
import app.ui.binding.PartsResultBinding;

public class PartsResultActivity extends BasePresenterActivity<PartsResultBinding, PartsCheckPresenter> implements ProductSearchView {

    /**
     * Created in loadData and attached to the list only when a successful response arrives.
     */
    public ProductItemAdapter adapter;

    @Override
    public void initViews() {
        // Either extra may be missing; a missing VIN means the presenter sends no request and this
        // screen gets no result.
        presenter.searchProduct(getIntent().getStringExtra("items"), getIntent().getStringExtra("vin"));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {
        adapter = new ProductItemAdapter();
        // Nested scrolling is turned off for the result list.
        binding.recyclerview.setNestedScrollingEnabled(false);
    }

    @Override
    public PartsCheckPresenter createPresenter() {
        return new PartsCheckPresenter(this);
    }

    @Override
    public PartsResultBinding createBinding() {
        return PartsResultBinding.inflate(getLayoutInflater());
    }


    @Override
    public void showProducts(ProductSearchResponse response) {
        // Only STATUS "1" counts as success; a null response or any other status shows the no-data
        // panel.
        if (response != null && "1".equals(response.getSTATUS())) {
            binding.lnlNoData.setVisibility(View.GONE);
            binding.lnlContent.setVisibility(View.VISIBLE);
            // Each text line is a fixed label followed by one field of VEHICLECONFIGQUERY, which
            // is assumed non-null whenever STATUS is "1".
            binding.tvVin.setText("VIN\u7801\uff1a" + response.getVEHICLECONFIGQUERY().getVIN());
            binding.tvSite.setText("\u5de5\u5382\uff1a" + response.getVEHICLECONFIGQUERY().getSITE());
            binding.tvItem.setText("\u6210\u54c1\u7269\u6599\u7f16\u53f7\uff1a" + response.getVEHICLECONFIGQUERY().getITEM());
            binding.tvItemDesc.setText("\u6210\u54c1\u7269\u6599\u7f16\u53f7\u63cf\u8ff0\uff1a" + response.getVEHICLECONFIGQUERY().getITEM_DESC());
            binding.tvShopOrder.setText("\u751f\u4ea7\u5de5\u5355\u7f16\u53f7\uff1a" + response.getVEHICLECONFIGQUERY().getSHOP_ORDER());
            binding.tvComponent.setText("\u7ec4\u4ef6\u7269\u6599\u7f16\u53f7\uff1a" + response.getVEHICLECONFIGQUERY().getCOMPONENT());
            binding.tvItemGourp.setText("\u7269\u6599\u7ec4\uff1a" + response.getVEHICLECONFIGQUERY().getITEM_GOURP());
            binding.tvCustomOrder.setText("\u9500\u552e\u8ba2\u5355\uff1a" + response.getVEHICLECONFIGQUERY().getCUSTOM_ORDER());

            // The adapter is attached before setItems, so the list shows VEHICLE_LIST from this
            // response.
            binding.recyclerview.setAdapter(adapter);
            adapter.setItems(response.getVEHICLECONFIGQUERY().getVEHICLE_LIST());

        } else {
            binding.lnlNoData.setVisibility(View.VISIBLE);
            binding.lnlContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String message) {

    }
}
