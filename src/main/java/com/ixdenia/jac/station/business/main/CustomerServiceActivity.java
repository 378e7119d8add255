/*
 * Hosts a customer-service web page in a YHWebView. initData wires page title changes to the
 * toolbar, then loads a fixed static page with a two-entry parameter map. Activity results are
 * forwarded to the web view.
 */
package com.ixdenia.jac.station.business.main;

import android.content.Intent;
import android.os.Bundle;

import com.belvavio.apps.web.YHWebView;

import app.base.BaseActivity;
import app.ui.binding.CustomerServiceBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 客服界面（H5页面）
 */
public class CustomerServiceActivity extends BaseActivity<CustomerServiceBinding> {

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title callback is attached before create() and loadUrl, so the toolbar follows page
        // titles reported from the first load onward.
        binding.yhWebview.setYHWebTitleCallback(new YHWebView.YHWebTitleCallback() {
            @Override
            public void onTitleChange(String pageTitle) {
                binding.toolbar.setTitle(pageTitle);
            }
        }).create();

        //加载静态H5页面
        Map<String, String> params = new HashMap<>();
        params.put("e", "YOUR_E_ID");
        params.put("c", "YOUR_C_ID");
        binding.yhWebview.loadUrl("https://service.xiaoa8.com/static/h5/index.html", params);
    }

    @Override
    public CustomerServiceBinding createBinding() {
        return CustomerServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to the web view after the base
        // handling.
        binding.yhWebview.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showToast(String msg) {

    }
}
