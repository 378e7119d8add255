/*
 * Shows a parts-goods entitlement passed in through Intent extras and lets station staff redeem it
 * against a vehicle chassis number. initViews fills the text fields and the project list from the
 * extras. It uses goodsAdapter, which loadData creates, so loadData must run first. The confirm
 * button builds a ConfirmExchangeRequest from the typed chassis number, the stored goodsId and the
 * logged-in user's service station, and passes it to the presenter. The two exchange callbacks
 * close the screen.
 */
package com.ixdenia.jac.station.business.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.station.base.BasePresenterActivity;
import app.station.coupon.adapter.MaintenanceAdapter;
import app.station.coupon.api.PartsCouponView;
import app.ui.binding.PartsGoodsBinding;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.net.bean.ConfirmExchangeRequest;
import com.ixdenia.jac.station.net.bean.PartsOrderResponse;
import com.ixdenia.jac.station.net.bean.coupon.CouponDetailResponse;
import com.melvator.common.widget.codeedittext.CodeEditText;

import com.google.gson.Gson;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;

import java.util.ArrayList;

/**
 * 商品信息页面
 */
public class PartsGoodsInfoActivity extends BasePresenterActivity<PartsGoodsBinding, CouponInfoPresenter> implements PartsCouponView {

    public MaintenanceAdapter goodsAdapter;

    public String goodsId;

    @Override
    public void initViews() {
        binding.tvCouponTitle.setText("配件商品");
        binding.tvPhone.setText(getIntent().getStringExtra("userAccount"));//权益券用户手机号码：userAccount
        binding.tvContent.setText(getIntent().getStringExtra("content"));//权益券名称：content
        binding.tvDateStart.setText(getIntent().getStringExtra("createDate"));//创建日期：createDate
        String date = getIntent().getStringExtra("effectiveEndTime");
        if (TextUtils.isEmpty(date)) {
            binding.tvDateValid.setText("不限制");
        } else {
            binding.tvDateValid.setText(date);
        }

        // This replaces the fixed title set at the start of the method with the goods type name
        // from the extras.
        binding.tvCouponTitle.setText(getIntent().getStringExtra("goodsTypeName"));
        // Kept in a field because the confirm click handler reads it later as the request id.
        goodsId = getIntent().getStringExtra("goodsId");

        binding.tvPrice.setText("￥" + getIntent().getStringExtra("claimPrice"));
        binding.tvTuhao.setText(getIntent().getStringExtra("figureNumber"));
        binding.tvCishu.setText(getIntent().getStringExtra("surplusNumber"));



        // Checks the text the view now holds rather than the extra itself. A missing figureNumber
        // or one made only of spaces, such as "  ", trims to length 0 and hides both the value and
        // its row.
        if (binding.tvTuhao.getText().toString().trim().length() == 0){
            binding.tvTuhao.setVisibility(View.GONE);
            binding.rlTuhao.setVisibility(View.GONE);
        }else {
            binding.tvTuhao.setVisibility(View.VISIBLE);
            binding.rlTuhao.setVisibility(View.VISIBLE);
        }

        // This is a raw list, so it is handed to the adapter without element type checks.
        ArrayList maintenanceList = getIntent().getExtras().getParcelableArrayList("projects");

        Log.e("dataha:", new Gson().toJson(maintenanceList));
        // Both a null list and an empty one take the else branch, which hides the list and shows
        // the hint text instead.
        if (maintenanceList != null && maintenanceList.size() > 0) {
            // goodsAdapter is non-null here only if loadData has already run.
            goodsAdapter.setItems(maintenanceList);
            goodsAdapter.notifyDataSetChanged();
            binding.tvHint.setVisibility(View.GONE);
            binding.rvProject.setVisibility(View.VISIBLE);
        } else {
            binding.rvProject.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListeners() {
        binding.btnOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two checks run before any request is sent: the code must not be empty, and it
                // must be at least 8 characters long. Both failures show the same prompt. For
                // example, "LJ12345" has 7 characters and is rejected, while "LJ123456" passes.
                String chassisNum = binding.etVin.getText().toString();
                if (StringUtils.isEmpty(chassisNum)) {
                    ToastUtils.showAppToast("请输入底盘号");
                    return;
                }
                if (chassisNum.length() < 8) {
                    ToastUtils.showAppToast("请输入底盘号");
                    return;
                }
                ConfirmExchangeRequest request = new ConfirmExchangeRequest();
                request.setChassisNumber(chassisNum);
                request.setId(goodsId);
                request.setRecommendNetworkId(DriverApplication.getUserInfo().getServiceStationId());
                request.setRecommendNetworkName(DriverApplication.getUserInfo().getServiceStationName());
                // The screen does not close here. Only onExchangeSuccess or onExchangeConfirmed
                // finish it.
                presenter.confirmExchange(request);
            }
        });
        binding.etVin.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence ss) {
            }

            @Override
            public void onTextChanged(CharSequence ss) {
                // Builds an upper-cased copy of the input one character at a time. Each lowercase
                // ASCII letter moves down by 32 code points, for example 'a' (97) becomes 'A'
                // (65). Digits and other characters are copied unchanged, so "lj1" becomes "LJ1".
                String s = null;
                boolean isChange = false;
                for (int i = 0; i < ss.length(); i++) {
                    int ch = ss.charAt(i);
                    if (ch >= 'a' && ch <= 'z') {// 小写字母
                        if (StringUtils.isEmpty(s)) {
                            ch = ch - 32;
                            s = String.valueOf((char) ch);
                        } else {
                            ch = ch - 32;
                            s += String.valueOf((char) ch);
                        }
                        isChange = true;
                    } else {
                        if (StringUtils.isEmpty(s)) {
                            s = String.valueOf((char) ch);
                        } else {
                            s += String.valueOf((char) ch);
                        }
                    }
                }
                // The field is rewritten only when a lowercase letter was found. Input that is
                // already upper case, or empty input where s stays null, is left untouched. If
                // setCode calls this listener again, the second pass finds no lowercase letters
                // and stops.
                if (isChange) {
                    binding.etVin.clearCode();
                    binding.etVin.setCode(s);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Creates the adapter and attaches it to the list. initViews fills this adapter, so this
        // must happen before it.
        goodsAdapter = new MaintenanceAdapter();
        binding.rvProject.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProject.setAdapter(goodsAdapter);
    }

    @Override
    public CouponInfoPresenter createPresenter() {
        return new CouponInfoPresenter(this);
    }

    @Override
    public PartsGoodsBinding createBinding() {
        return PartsGoodsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showOrderResult(PartsOrderResponse response) {
    }

    @Override
    public void showCouponDetail(CouponDetailResponse response) {
    }

    @Override
    public void onRefreshDone() {
    }

    /**
     * Both success callbacks do the same thing: show a toast and close the screen.
     */
    @Override
    public void onExchangeSuccess() {
        ToastUtils.showAppToast("兑换成功");
        finish();
    }

    @Override
    public void onExchangeConfirmed() {
        ToastUtils.showAppToast("兑换成功");
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
