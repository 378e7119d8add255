/*
 * Takes a chassis number (vin) in a code input, turning lowercase ASCII letters into uppercase as
 * the user types. On confirm it requires the vin to be non-empty and at least 8 characters long.
 * It then opens FastSearchResultActivity with the vin under the "vin" extra and closes itself. No
 * orders are requested from this screen: loadData, showError and showOrderList are empty, and the
 * search runs on the result screen.
 */
package com.ixdenia.jac.station.business.fastsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.net.bean.order.OrderListResponse;
import com.melvator.common.widget.codeedittext.CodeEditText;

import app.station.base.BasePresenterActivity;
import app.ui.binding.FastSearchBinding;
import app.order.list.OrderListView;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;

public class FastSearchActivity extends BasePresenterActivity<FastSearchBinding, FastSearchResultPresenter> implements OrderListView {
    @Override
    public FastSearchResultPresenter createPresenter() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showError() {

    }

    @Override
    public FastSearchBinding createBinding() {
        return FastSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void showOrderList(OrderListResponse response) {

    }

    @Override
    public void initListeners() {
        //点击查询跳转到搜索结果页面
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断底盘号输入框
                if (StringUtils.isEmpty(binding.etVin.getText().toString())){
                    ToastUtils.showAppToast("请输入底盘号");
                    return;
                }

                // The length is checked only after the empty check, so a blank field gets the
                // first toast. For example, a 7-character "AB12345" gets the minimum-length toast,
                // and "AB123456" passes.
                if (binding.etVin.getText().toString().length() < 8) {
                    ToastUtils.showAppToast("底盘号最少8位");
                    return;
                }

                //跳转搜索结果页面
                Intent intent = new Intent(FastSearchActivity.this, FastSearchResultActivity.class);
                intent.putExtra("vin", binding.etVin.getText().toString());
                startActivity(intent);
                // Finishing here means that pressing back on the result page skips this form.
                finish();
            }
        });

        binding.etVin.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s) {
            }

            @Override
            public void onTextChanged(CharSequence s) {

                // The rebuilt text starts as null. The first character starts the string and each
                // later one is appended, in both branches below.
                String inputInfo = null;
                boolean hasLower = false;

                //循环遍历输入的底盘号字符串，如果遇到小写字母，则大写并重新设置，达到统一输入大写的目的
                for (int i = 0; i < s.length(); i++) {
                    char input = s.charAt(i);
                    // 97 to 122 is the ASCII range 'a' to 'z', and subtracting 32 gives the
                    // uppercase letter, e.g. 'b' (98) becomes 'B' (66). Every other character,
                    // digits included, is copied unchanged.
                    if(input >= 97 && input <=122){
                        hasLower = true;
                        if (StringUtils.isEmpty(inputInfo)){
                            inputInfo = String.valueOf((char) (input - 32));
                        }else {
                            inputInfo += String.valueOf((char) (input - 32));
                        }
                    }else {
                        if (StringUtils.isEmpty(inputInfo)){
                            inputInfo = String.valueOf((char) input);
                        }else {
                            inputInfo += String.valueOf((char) input);
                        }
                    }
                }

                // The field is only rewritten when a lowercase letter was found. If the rewrite
                // fires this listener again, the new text has none, hasLower stays false, and no
                // further rewrite follows.
                if (hasLower){
                    binding.etVin.clearCode();
                    binding.etVin.setCode(inputInfo);
                }
            }
        });

    }

}
