/*
 * Lets the user type a chassis number into a code field, turning lowercase letters into capitals
 * as they are entered. Confirm sends the number to the presenter for a lookup. When the car is
 * found, showOrderCar returns its id, its mileage and the typed number to the caller with result
 * code 33, then closes.
 */
package com.ixdenia.jac.station.business.order.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;
import com.melvator.common.widget.codeedittext.CodeEditText;

import app.station.base.BasePresenterActivity;
import app.ui.binding.ActivityCheckVinBinding;
import app.station.client.main.business.order.add.AllCapsTransformation;
import app.order.orders.OrderCarView;
import d.s.a.util.StringUtils;

public class CheckVinActivity extends BasePresenterActivity<ActivityCheckVinBinding,CheckVinPresenter> implements OrderCarView {
    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text as typed; a found car comes back through showOrderCar.
                presenter.queryCarByVin(binding.etVin.getText().toString());
            }
        });
        binding.etVin.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence sequence) {

            }

            @Override
            public void onTextChanged(CharSequence sequence) {
                // turn lowercase letters into uppercase and re-enter the text if anything changed
                String newString = null;
                boolean isChanged = false;
                for (int index = 0; index < sequence.length(); index++) {
                    char char01 = sequence.charAt(index);
                    // 97 to 122 are 'a' to 'z' in ASCII, and subtracting 32 gives the capital,
                    // e.g. 'b' (98) becomes 'B' (66); any other character is copied as is.
                    if (char01 >= 97 && char01 <= 122) {
                        char01 -= 32;
                        if (StringUtils.isEmpty(newString) ) {
                            newString = String.valueOf(char01);
                        } else {
                            newString = newString + String.valueOf(char01);
                        }
                        isChanged = true;
                    }else {
                        if (StringUtils.isEmpty(newString)) {
                            newString = String.valueOf(char01);
                        } else {
                            newString = newString + String.valueOf(char01);
                        }
                    }
                }
                // Rewrites only when a letter changed; the new text holds no lowercase letters, so
                // a later pass over it changes nothing. Empty input leaves newString null and
                // skips this.
                if(isChanged) {
                    binding.etVin.clearCode();
                    binding.etVin.setCode(newString);
                }
            }
        });
    }

    @Override
    public CheckVinPresenter createPresenter() {
        return new CheckVinPresenter(this);
    }

    @Override
    public ActivityCheckVinBinding createBinding() {
        return  ActivityCheckVinBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        binding.etVin.setTransformationMethod(new AllCapsTransformation());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void showOrderCar(OrderCarResponse carBean) {
        // AddOrderActivity matches on result code 33 and reads these three extras.
        Intent intent = new Intent();
        intent.putExtra("carId", carBean.getCarId());
        intent.putExtra("mileage", carBean.getMileage());
        intent.putExtra("vin",binding.etVin.getText().toString());
        setResult(33, intent);
        finish();
    }
}
