/*
 * Drives one work order's detail screen through the order-detail service: loading the detail,
 * handing over the car, finishing the order and adding contact records. Loaded data reaches the
 * view through showOrderDetail. bindDetail then writes it into the binding and refills
 * talkInfoAdapter. Hand-over and contact-record calls reload the detail after the server answers,
 * so the screen shows the changed state. Error handling is left to BaseObserver's defaults.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ixdenia.jac.station.net.bean.order.AddContactRecordBean;
import com.ixdenia.jac.station.net.bean.order.OrderDetailResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import d.s.a.util.ToastUtils;
import app.order.detail.OrderDetailService;
import app.order.detail.OrderDetailServiceImpl;
import app.order.detail.OrderDetailView;
import app.order.detail.adapter.TalkInfoAdapter;
import app.ui.binding.OrderDetailBinding;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView, OrderDetailService> {

    /** The contact-record list's adapter; the screen attaches it once, each detail load refills it. */
    public final TalkInfoAdapter talkInfoAdapter;

    public OrderDetailPresenter(OrderDetailView view) {
        super(view);
        talkInfoAdapter = new TalkInfoAdapter();
    }

    @Override
    public OrderDetailService createModel() {
        return new OrderDetailServiceImpl();
    }

    /**
     * 加载工单详情
     *
     * @param woCode 工单号
     */
    public void loadOrderDetail(String woCode) {
        // The detail arrives asynchronously and is handed to the view, not bound here. Binding
        // happens when something calls bindDetail with the response.
        model.loadOrderDetail(woCode, new BaseObserver<OrderDetailResponse>(this) {
            @Override
            public void onSuccess(BaseResponse<OrderDetailResponse> response) {
                view.showOrderDetail(response.getData());
            }

            @Override
            public void handleError(Throwable e, BaseResponse<OrderDetailResponse> response) {
                super.handleError(e, response);
            }
        });
    }

    public void handOverCar(String woCode) {
        model.handOverCar(woCode, new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // Only the result code "200" counts as success. For any other code the server's
                // message is shown and the detail is not reloaded.
                if (response.getResultCode().equals("200")) {
                    ToastUtils.showAppToast("交车成功");
                    // Reloads so the screen reflects the handed-over state.
                    loadOrderDetail(woCode);

                } else {
                    ToastUtils.showAppToast(response.getMessage());
                }
            }
        });
    }

    public void finishOrder(String woCode) {
        // Calls the service's acceptOrder and reports any success callback to the view's
        // onHandOverSuccess. Unlike handOverCar, it does not check the result code.
        model.acceptOrder(woCode, new BaseObserver<Object>(this) {

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.onHandOverSuccess();
            }

            @Override
            public void handleError(Throwable e, BaseResponse<Object> response) {
                super.handleError(e, response);
            }
        });
    }

    public void addContactRecord(int contactresult, String remark, String woCode) {
        model.addContactRecord(contactresult, remark, woCode, new BaseObserver<AddContactRecordBean>(this) {
            @Override
            public void onSuccess(BaseResponse<AddContactRecordBean> response) {

                // The reload runs on every success callback, before the code check, so the contact
                // list refreshes even for a non-"200" code. The dialog is hidden only for "200".
                loadOrderDetail(woCode);
                if (response.getResultCode().equals("200")) {
                    ToastUtils.showAppToast("添加联系记录成功");
                    view.hideContactDialog();
                }

            }

            @Override
            public void handleError(Throwable e, BaseResponse<AddContactRecordBean> response) {
                super.handleError(e, response);
            }
        });
    }

    /**
     * Hides the placeholder and reveals the contact, customer and phone sections. Name and phone
     * fall back to "--" when empty. Every other field is written only when non-empty, with a label
     * prefix. For example, a car location of "A1" shows as "车辆位置: A1". An empty field keeps
     * whatever text the view already held.
     */
    @SuppressLint("SetTextI18n")
    public void bindDetail(OrderDetailBinding binding, OrderDetailResponse response) {
        binding.layoutPlaceholder.setVisibility(View.GONE);
        binding.layoutContact.setVisibility(View.VISIBLE);
        binding.layoutCustomer.setVisibility(View.VISIBLE);
        binding.phoneLayout.setVisibility(View.VISIBLE);

        // getInfo() is read for every field, so the response must carry a non-null info object.
        if (!TextUtils.isEmpty(response.getInfo().getAppoUserName())) {
            binding.tvUserName.setText(response.getInfo().getAppoUserName());
        } else {
            binding.tvUserName.setText("--");
        }
        if (!TextUtils.isEmpty(response.getInfo().getAppoUserPhone())) {
            binding.factoryPhoneText.setText(response.getInfo().getAppoUserPhone());
        } else {
            binding.factoryPhoneText.setText("--");
        }

        // The listener reads the phone number at click time from the raw response, not the "--"
        // shown on screen. ACTION_DIAL only opens the dialer with the number filled in, so no call
        // permission is needed.
        binding.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + response.getInfo().getAppoUserPhone()));
                binding.getRoot().getContext().startActivity(intent);
            }
        });
        if (!TextUtils.isEmpty(response.getInfo().getCarLocation())) {
            binding.carLocation.setText("车辆位置: "+response.getInfo().getCarLocation());
        }
        if (!TextUtils.isEmpty(response.getInfo().getServiceRegion())) {
            binding.serviceAreaText.setText("服务区域: "+response.getInfo().getServiceRegion());
        }
        if (!TextUtils.isEmpty(response.getInfo().getAppoStationName())) {
            binding.serviceStationText.setText("服务站: "+response.getInfo().getAppoStationName());
        }
        if (!TextUtils.isEmpty(response.getInfo().getFactoryWoTypeName())) {
            binding.factoryOrderType.setText("厂端工单类型: "+response.getInfo().getFactoryWoTypeName());
        }
        if (!TextUtils.isEmpty(response.getInfo().getFaultTypeName())) {
            binding.faultCategory.setText("故障类别: "+response.getInfo().getFaultTypeName());
        }
        if (!TextUtils.isEmpty(response.getInfo().getFaultDescription())) {
            binding.faultDescription.setText("故障描述: "+response.getInfo().getFaultDescription());
        }
        if (!TextUtils.isEmpty(response.getInfo().getAdvice())) {
            binding.maintainPlanText.setText("建议维修方案: "+response.getInfo().getAdvice());
        }

        if (!TextUtils.isEmpty(response.getInfo().getChassisNum())) {
            binding.chassisNumber.setText("底盘号: "+response.getInfo().getChassisNum());
        }
        if (!TextUtils.isEmpty(response.getInfo().getDeiviceMillage())) {
            binding.issuedMileage.setText("下发里程: "+response.getInfo().getDeiviceMillage());
        }
        if (!TextUtils.isEmpty(response.getInfo().getSeriseName())) {
            binding.carPlatform.setText("整车平台: "+response.getInfo().getSeriseName());
        }

        if (!TextUtils.isEmpty(response.getInfo().getCarSaleDate())) {
            binding.buyCarDate.setText("购车日期: "+response.getInfo().getCarSaleDate());
        }
        // Refills the adapter the screen attached, so the contact-record list follows each bind.
        talkInfoAdapter.setItems(response.getSwtVOList());

    }

}
