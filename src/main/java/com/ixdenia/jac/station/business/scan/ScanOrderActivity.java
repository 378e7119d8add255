/*
 * Runs a camera scanner, turns the scanned text into an order code and sends the user to the
 * matching order. loadData builds the ScanHelper and the list adapter, and the lifecycle callbacks
 * forward to the scanner. A scan result goes through OrderScanPresenter, and showScanOrder then
 * lists several matches, shows an empty state, or opens the single match and closes this screen.
 * The same routing applies to a tapped row and to a single match: a status "230" order opens
 * MaintainListActivity when the stored user's role code is "2" or the order is assigned to the
 * current account, and every other case opens OrderDetailActivity.
 */
package com.ixdenia.jac.station.business.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.maintain.MaintainListActivity;
import com.ixdenia.jac.station.net.bean.order.OrderListItemBean;
import com.ixdenia.jac.station.net.bean.order.ScanOrderResponse;

import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import modules.scanner.core.ScanHelper;
import modules.scanner.core.ScanResultListener;
import app.station.base.BasePresenterActivity;
import app.order.list.adapter.OrderListAdapter;
import app.scanorder.ScanOrderView;
import app.ui.binding.OrderScanBinding;

import java.util.ArrayList;
import java.util.List;

public class ScanOrderActivity extends BasePresenterActivity<OrderScanBinding, OrderScanPresenter> implements ScanOrderView, ScanResultListener {

    public ScanHelper scanHelper;
    public OrderListAdapter adapter;
    /**
     * showScanOrder appends to this list in place and then notifies the adapter, which was built
     * with this same list.
     */
    public List<OrderListItemBean> orderList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // scanHelper is assigned only in loadData, so this call and the onPause and onResume calls
        // need loadData to have run first.
        scanHelper.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        scanHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        scanHelper.onResume();
    }

    @Override
    public void initViews() {

    }

    @Override
    public OrderScanPresenter createPresenter() {
        return new OrderScanPresenter(this);
    }

    @Override
    public OrderScanBinding createBinding() {
        return OrderScanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {

        // Creates the scanner over the preview surface, viewfinder overlay and torch icon, and
        // registers this activity so scans arrive in onScanResult.
        scanHelper = new ScanHelper(this, binding.surfaceView, binding.viewfinderView,
                binding.ivTorch);
        scanHelper.setScanResultListener(this);
        scanHelper.onCreate();
        // Clearing before the adapter is built means a repeated loadData starts from an empty
        // list.
        orderList.clear();
        adapter = new OrderListAdapter(this, orderList, R.layout.item_order_list, false, 0);
        binding.listOrder.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        // adapter is created in loadData, so that must run before this listener is attached.
        adapter.setItemListener(new OrderListAdapter.OrderItemClickListener() {
            @Override
            public void onItemClick(OrderListItemBean bean, int position) {
                // Only status "230" orders can open the maintenance list; every other status goes
                // straight to the detail page with just the woCode.
                if ("230".equals(bean.getWoStatus())) {
                    // Reads the role code of the single user record in the local database; role
                    // "2" gets the maintenance list whoever the order is assigned to.
                    boolean b = "2".equals(DriverApplication.getDaoSession()
                            .getUserDao().queryBuilder().unique().getRoleCode());
                    if (b) {
                        Intent intent = new Intent(ScanOrderActivity.this, MaintainListActivity.class);
                        intent.putExtra("woCode", bean.getWoCode());
                        intent.putExtra("woStatus", bean.getWoStatus());
                        intent.putExtra("carNumber", bean.getCarNumber());
                        intent.putExtra("woType", bean.getWoType());
                        intent.putExtra("appointmentType", bean.getAppointmentType());
                        intent.putExtra("protocolMark", bean.getProtocolMark());
                        intent.putExtra("workTime", bean.getWorkTime());
                        intent.putExtra("carLocation", bean.getCarLocation());
                        intent.putExtra("chassisNum", bean.getChassisNum());
                        // After a tap this screen stays open, unlike the single-match path in
                        // showScanOrder, which finishes it.
                        startActivityForResult(intent, 360);
                    } else {
                        // Other roles get the maintenance list only when the order's assignTo
                        // equals the logged-in account id.
                        if (DriverApplication.getCurrentUser().getAccountId().equals(bean.getAssignTo())) {
                            Intent intent = new Intent(ScanOrderActivity.this, MaintainListActivity.class);
                            intent.putExtra("woCode", bean.getWoCode());
                            intent.putExtra("woStatus", bean.getWoStatus());
                            intent.putExtra("carNumber", bean.getCarNumber());
                            intent.putExtra("woType", bean.getWoType());
                            intent.putExtra("appointmentType", bean.getAppointmentType());
                            intent.putExtra("protocolMark", bean.getProtocolMark());
                            intent.putExtra("workTime", bean.getWorkTime());
                            intent.putExtra("carLocation", bean.getCarLocation());
                            intent.putExtra("chassisNum", bean.getChassisNum());
                            startActivityForResult(intent, 360);
                        } else {
                            // The order is not assigned to this account, so only the detail page
                            // is opened.
                            Intent intent = new Intent(ScanOrderActivity.this, OrderDetailActivity.class);
                            intent.putExtra("woCode", bean.getWoCode());
                            startActivityForResult(intent, 360);
                        }
                    }
                } else {
                    Intent intent = new Intent(ScanOrderActivity.this, OrderDetailActivity.class);
                    intent.putExtra("woCode", bean.getWoCode());
                    startActivityForResult(intent, 360);
                }
            }
        });


    }

    @Override
    public boolean onScanResult(String s) {
        // An empty or null result shows an error toast and closes the screen without querying.
        if (StringUtils.isEmpty(s)) {
            ToastUtils.showAppToast("无效的二维码");
            finish();
            return true;
        }
        // Longer codes are cut down to their last 8 characters
        if (s.length() > 8) {
            // For example "ABC123456789" (12 characters) becomes substring(4) = "23456789"; codes
            // of 8 or fewer characters are sent unchanged.
            presenter.scanOrder(s.substring(s.length() - 8));
        } else {
            presenter.scanOrder(s);
        }
        return true;
    }

    @Override
    public void showScanOrder(ScanOrderResponse data) {
        // Any response hides the hint text and the camera frame and reveals the result area, so
        // the scanner preview is no longer visible after a lookup.
        binding.tvExp.setVisibility(View.GONE);
        binding.fCamera.setVisibility(View.GONE);
        binding.rllContent.setVisibility(View.VISIBLE);

        // Null data, a null list and an empty list all show the no-data panel and leave the screen
        // open.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            binding.lnlNoData.setVisibility(View.VISIBLE);
            binding.listOrder.setVisibility(View.GONE);
            return;
        }

        // Several orders are listed; a single one opens its page directly
        if (data.getList().size() > 1) {
            // Appends to whatever orderList already holds; only loadData clears it.
            orderList.addAll(data.getList());
            adapter.notifyDataSetChanged();
        } else {
            // A single match follows the same routing as a tapped row, but each branch also
            // finishes this activity, so going back skips the scan screen.
            if ("230".equals(data.getList().get(0).getWoStatus())) {
                boolean b = "2".equals(DriverApplication.getDaoSession()
                        .getUserDao().queryBuilder().unique().getRoleCode());
                if (b) {
                    Intent intent = new Intent(ScanOrderActivity.this, MaintainListActivity.class);
                    intent.putExtra("woCode", data.getList().get(0).getWoCode());
                    intent.putExtra("woStatus", data.getList().get(0).getWoStatus());
                    intent.putExtra("carNumber", data.getList().get(0).getCarNumber());
                    intent.putExtra("woType", data.getList().get(0).getWoType());
                    intent.putExtra("appointmentType", data.getList().get(0).getAppointmentType());
                    intent.putExtra("protocolMark", data.getList().get(0).getProtocolMark());
                    intent.putExtra("workTime", data.getList().get(0).getWorkTime());
                    intent.putExtra("carLocation", data.getList().get(0).getCarLocation());
                    intent.putExtra("chassisNum", data.getList().get(0).getChassisNum());
                    startActivityForResult(intent, 360);
                    finish();
                } else {
                    if (DriverApplication.getCurrentUser().getAccountId().equals(data.getList().get(0).getAssignTo())) {
                        Intent intent = new Intent(ScanOrderActivity.this, MaintainListActivity.class);
                        intent.putExtra("woCode", data.getList().get(0).getWoCode());
                        intent.putExtra("woStatus", data.getList().get(0).getWoStatus());
                        intent.putExtra("carNumber", data.getList().get(0).getCarNumber());
                        intent.putExtra("woType", data.getList().get(0).getWoType());
                        intent.putExtra("appointmentType", data.getList().get(0).getAppointmentType());
                        intent.putExtra("protocolMark", data.getList().get(0).getProtocolMark());
                        intent.putExtra("workTime", data.getList().get(0).getWorkTime());
                        intent.putExtra("carLocation", data.getList().get(0).getCarLocation());
                        intent.putExtra("chassisNum", data.getList().get(0).getChassisNum());
                        startActivityForResult(intent, 360);
                        finish();
                    } else {
                        Intent intent = new Intent(ScanOrderActivity.this, OrderDetailActivity.class);
                        intent.putExtra("woCode", data.getList().get(0).getWoCode());
                        startActivityForResult(intent, 360);
                        finish();
                    }
                }
            } else {
                Intent intent = new Intent(ScanOrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("woCode", data.getList().get(0).getWoCode());
                startActivityForResult(intent, 360);
                finish();
            }
        }
    }

    @Override
    public void dismissLoading() {
        // OrderScanPresenter calls this from its error path, so a failed order query ends the scan
        // screen.
        finish();
    }

}
