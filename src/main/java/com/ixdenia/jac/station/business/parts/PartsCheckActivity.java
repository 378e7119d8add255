/*
 * Input screen for a parts lookup: the user types a VIN and item numbers, and the button opens
 * PartsResultActivity, which runs the search itself. The button is enabled only while the VIN
 * field has text; the state is set once in loadData and then rechecked on every edit. A presenter
 * is created but never asked to search from here, and showToast and showProducts do nothing.
 */
package com.ixdenia.jac.station.business.parts;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixdenia.jac.station.net.bean.parts.ProductSearchResponse;

import d.s.a.util.StringUtils;
import app.station.base.BasePresenterActivity;
import app.search.ProductSearchView;
import app.ui.binding.PartsCheckBinding;

public class PartsCheckActivity extends BasePresenterActivity<PartsCheckBinding, PartsCheckPresenter> implements ProductSearchView {


    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.btnOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartsCheckActivity.this, PartsResultActivity.class);
                // The "vin" and "items" keys must match the extras PartsResultActivity reads in
                // initViews.
                intent.putExtra("vin", binding.etVin.getText().toString());
                // Items may be empty; only the VIN gates the button.
                intent.putExtra("items", binding.etItems.getText().toString());
                startActivity(intent);
            }
        });
        binding.etVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each text change, so clearing the field disables the button at once.
                updateSearchButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void loadData() {
        // Sets the starting state before any typing happens.
        updateSearchButtonState();
    }

    @Override
    public PartsCheckPresenter createPresenter() {
        return new PartsCheckPresenter(this);
    }

    @Override
    public PartsCheckBinding createBinding() {
        return PartsCheckBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showProducts(ProductSearchResponse response) {

    }

    public final void updateSearchButtonState() {
        // Enabled when the VIN field's text is not empty; spaces alone count as text, unless
        // StringUtils.isEmpty treats them otherwise.
        if (!StringUtils.isEmpty(binding.etVin.getText().toString())) {
            binding.btnOperation.setEnabled(true);
        } else {
            binding.btnOperation.setEnabled(false);
        }
    }
}
