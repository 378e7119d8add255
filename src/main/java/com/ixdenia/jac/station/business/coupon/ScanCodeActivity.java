/*
 * Runs a camera scanner and turns each scanned code into one of two lookups: a parts order or an
 * entitlement coupon detail. Whichever lookup answers, its data is packed into a result Intent
 * with its own result code, and the activity closes. The ScanHelper is created in loadData and
 * follows the activity's pause, resume and destroy events. goodsId is stored from the scan so that
 * the parts result can return it.
 */
package com.ixdenia.jac.station.business.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.station.base.BasePresenterActivity;
import app.station.coupon.api.PartsCouponView;
import app.ui.binding.ScanCodeBinding;

import com.ixdenia.jac.station.business.coupon.coupon_record.CouponRecordNewActivity;
import com.ixdenia.jac.station.net.bean.PartsOrderResponse;
import com.ixdenia.jac.station.net.bean.coupon.CouponDetailResponse;
import com.melvator.common.base.toolbar.CommonToolbar;

import modules.scanner.core.ScanHelper;
import modules.scanner.core.ScanResultListener;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanCodeActivity extends BasePresenterActivity<ScanCodeBinding, CouponInfoPresenter> implements PartsCouponView, ScanResultListener {

    public ScanHelper scanner;

    public String goodsId;

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        // The toolbar's right button opens the coupon record list, and scanning is not affected.
        binding.titleScanCode.setRightBtnClickListener(new CommonToolbar.ToolbarClickListener() {
            @Override
            public void onClick(View v) {
                startPage(CouponRecordNewActivity.class);
            }
        });
    }

    @Override
    public void loadData() {
        scanner = new ScanHelper(this, binding.surfaceView, binding.viewfinderView, binding.ivTorch);
        scanner.setScanResultListener(this);
        // scanner is set only here. The lifecycle overrides below call it without a null check, so
        // they depend on loadData having run.
        scanner.onCreate();
    }

    @Override
    public CouponInfoPresenter createPresenter() {
        return new CouponInfoPresenter(this);
    }

    @Override
    public ScanCodeBinding createBinding() {
        return ScanCodeBinding.inflate(getLayoutInflater());
    }

    /**
     * 查询优惠券
     */
    public final void queryCoupon(String code) {
        // An empty code ends the screen with a toast instead of querying. Because finish() runs,
        // no result is set on this path.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showAppToast("无效的优惠券");
            finish();
            return;
        }
        // A non-empty code goes to the presenter, and its answer arrives in showCouponDetail.
        presenter.loadCouponDetail(code);
    }

    @Override
    public void showOrderResult(PartsOrderResponse response) {
        // These extra keys match the ones PartsGoodsInfoActivity reads. goodsId comes from the
        // scanned code, not from the response.
        Intent intent = new Intent();
        intent.putExtra("userAccount", response.getUserAccount());//权益券用户账号
        intent.putExtra("content", response.getContent());
        intent.putExtra("effectiveEndTime", response.getEffectiveEndTime());
        intent.putExtra("createDate", response.getCreateDate());
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsTypeName", response.getGoodsTypeName());
        intent.putExtra("claimPrice", response.getClaimPrice());
        intent.putExtra("figureNumber", response.getFigureNumber());
        intent.putExtra("surplusNumber", response.getSurplusNumber());
        // The cast requires getMaintenanceList to return an ArrayList whose items are Parcelable.
        // Otherwise it throws ClassCastException.
        intent.putParcelableArrayListExtra("projects", (ArrayList<? extends Parcelable>) response.getMaintenanceList());//可使用的项目
        // Result code 37 marks a parts order. The coupon path below uses 36, so the caller can
        // tell the two apart.
        setResult(37, intent);
        finish();
    }

    @Override
    public void showCouponDetail(CouponDetailResponse response) {
        Intent intent = new Intent();
        intent.putExtra("infoName", response.getInfoName());//权益券名称
        intent.putExtra("userPhone", response.getUserPhone());//权益券用户手机号
        intent.putExtra("infoContent", response.getInfoContent());//权益券内容
        intent.putExtra("infoValidDate", response.getInfoValidDate());//权益券有效日期
        intent.putExtra("cumGiveTime", response.getCumGiveTime());//权益券发放时间
        intent.putExtra("infoId", response.getInfoId());//权益券编码
        // cumId is converted to a String before being stored in the Intent.
        intent.putExtra("cumId", String.valueOf(response.getCumId()));//权益券卡券号
        intent.putExtra("infoValidStartDate", response.getInfoValidStartDate());//权益券有效开始日期
        intent.putExtra("infoValidEndDate", response.getInfoValidEndDate());//权益券有效结束日期
        intent.putExtra("applicableType", response.getApplicableType());
        intent.putExtra("cumVin", response.getCumVin());
        setResult(36, intent);
        finish();
    }

    @Override
    public void onRefreshDone() {
        // Closes the scanner screen without setting a result.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the scanner after the activity's own teardown.
        scanner.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        scanner.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        scanner.onResume();
    }

    @Override
    public boolean onScanResult(String code) {
        // Only JSON with type "parts" and a non-empty id loads a parts order. Every other case
        // falls back to a coupon query using the full raw text. This includes another type, an
        // empty id, text that is not JSON, and a missing "type" or "id" key, which makes getString
        // throw JSONException. For example, {"type":"parts","id":"42"} loads order 42, while a
        // plain string like "ABC" is queried as a coupon.
        try {
            JSONObject obj = new JSONObject(code);
            String type = obj.getString("type");
            if ("parts".equals(type)) {
                if (!StringUtils.isEmpty(obj.getString("id"))) {
                    goodsId = obj.getString("id");
                    presenter.loadPartsOrder(goodsId);
                } else {
                    queryCoupon(code);
                }
            } else {
                queryCoupon(code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            queryCoupon(code);
        }
        // Every branch returns true, including the fallback paths.
        return true;
    }

    @Override
    public void onExchangeSuccess() {

    }

    @Override
    public void onExchangeConfirmed() {

    }
}
