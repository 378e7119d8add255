/*
 * Shows paged work-order results for the vin passed in the intent. loadData binds the adapter to
 * orderList, routes item taps and sets up the refresh layout, which refreshes at once.
 * Pull-to-refresh resets pageIndex to 1 and load-more increments it; both call
 * presenter.loadOrders, whose callbacks arrive in showOrderList or showError. Those callbacks use
 * pageIndex, totalCount and loadedCount to decide whether rows replace or extend the list and
 * whether more pages may be pulled. A zero total or a failed request shows the no-data view and a
 * dialog offering a call to customer service.
 */
package com.ixdenia.jac.station.business.fastsearch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.maintain.MaintainListActivity;
import com.ixdenia.jac.station.net.bean.User;
import com.ixdenia.jac.station.net.bean.order.OrderListItemBean;
import com.ixdenia.jac.station.net.bean.order.OrderListResponse;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import app.station.base.BasePresenterActivity;
import app.ui.binding.ActivityFastSearchResultBinding;
import app.order.list.adapter.OrderListAdapter;
import app.order.list.OrderListView;
import ui.dialog.ConfirmDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class FastSearchResultActivity extends BasePresenterActivity<ActivityFastSearchResultBinding, FastSearchResultPresenter> implements OrderListView {
    /**
     * The adapter is built over this same list, which is only cleared and filled in place.
     * Reassigning it would detach it from the adapter.
     */
    public List<OrderListItemBean> orderList = new ArrayList<>();
    public OrderListAdapter orderAdapter;
    public String vin;//底盘号
    /**
     * Holds the total from the latest successful response and stays 0 until one arrives.
     */
    public Long totalCount = 0L;
    /**
     * Number of rows in the latest response only, not the running total in orderList.
     */
    public Integer loadedCount = 0;
    /**
     * 1-based number of the page last requested.
     */
    public Integer pageIndex = 1;


    @Override
    public void loadData() {
        // getStringExtra returns null if the extra is missing, and that null is then passed to
        // every loadOrders call.
        vin = getIntent().getStringExtra("vin");

        orderList.clear();
        orderAdapter = new OrderListAdapter(this, orderList, R.layout.item_order_list, false, 0);
        binding.listOrder.setAdapter(orderAdapter);
        orderAdapter.setItemListener(new OrderListAdapter.OrderItemClickListener() {
            // Status "230" combined with role code "2" on the locally stored user opens the
            // maintenance list with the order's fields as extras. Every other tap opens the order
            // detail by woCode alone. Both are started with request code 360.
            @Override
            public void onItemClick(OrderListItemBean data, int position) {
                //获取本地存储的用户信息
                if ("230".equals(data.getWoStatus()) && "2".equals(((User) DriverApplication.getDaoSession().getUserDao().queryBuilder().unique()).getRoleCode())){
                    Intent intent = new Intent(FastSearchResultActivity.this, MaintainListActivity.class);
                    intent.putExtra("woCode",data.getWoCode());
                    intent.putExtra("woStatus",data.getWoStatus());
                    intent.putExtra("carNumber",data.getCarNumber());
                    //维修类型
                    intent.putExtra("woType",data.getWoType());
                    //预约类型
                    intent.putExtra("appointmentType",data.getAppointmentType());
                    intent.putExtra("protocolMark", data.getProtocolMark());
                    //维修耗时
                    intent.putExtra("workTime", data.getWorkTime());
                    //车辆位置
                    intent.putExtra("carLocation", data.getCarLocation());
                    //车架号
                    intent.putExtra("chassisNum", data.getChassisNum());

                    startActivityForResult(intent, 360);

                }else {
                    Intent intent = new Intent(FastSearchResultActivity.this, OrderDetailActivity.class);
                    intent.putExtra("woCode",data.getWoCode());
                    startActivityForResult(intent, 360);
                }
            }
        });

        initRefreshLayout();
    }

    @Override
    public void showError() {
        // A delay of 0 stops the refresh and load-more indicators immediately.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        // Before any successful load, totalCount is still 0, so a failure on the first request
        // shows the no-data view.
        if (totalCount == 0) {
            binding.lnlNoData.setVisibility(View.VISIBLE);
        } else {
            binding.lnlNoData.setVisibility(View.GONE);
        }
        //无搜索结果弹窗
        showNoOrderDialog();

        // A failure on page 1 empties the list; a failed later page keeps the loaded rows and steps
        // pageIndex back.
        if (pageIndex > 1) {
            pageIndex -= 1;
        } else {
            orderList.clear();
        }
        // Needed because orderList may have just been cleared in place.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public FastSearchResultPresenter createPresenter() {
        return new FastSearchResultPresenter(this);
    }

    @Override
    public ActivityFastSearchResultBinding createBinding() {
        return ActivityFastSearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    //刷新和加载
    public final void initRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        //下拉刷新头部
        ClassicsHeader headerView = new ClassicsHeader(this);
        binding.refreshLayout.setRefreshHeader(headerView);
        //上拉刷新尾部
        ClassicsFooter footerView = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footerView);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The increment happens before the request, so showOrderList sees pageIndex above
                // 1 and appends. For example, pages 1 and 2 loaded means this requests page 3.
                pageIndex++;

                //请求服务器数据
                presenter.loadOrders(vin, pageIndex);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes showOrderList replace the list. Load-more is
                // re-enabled because a short page or an error may have switched it off.
                pageIndex = 1;
                binding.refreshLayout.setEnableLoadMore(true);
                //请求服务器数据
                presenter.loadOrders(vin, pageIndex);
            }
        });
        //开始自动刷新
        binding.refreshLayout.autoRefresh();
    }

    //无工单弹窗
    public final void showNoOrderDialog() {
        ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(this);
        dialogBuilder.setMessage("车辆在本站无工单，请联系客服建单或指导用户通过用户APP建单！");
        dialogBuilder.setNegativeText("联系客服");
        dialogBuilder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:4000000000"));
                startActivity(intent);
            }
        });
        // A new dialog is built and shown on every call, so each empty result and each failed
        // request brings up another one.
        dialogBuilder.create().show();
    }

    @Override
    public void showOrderList(OrderListResponse response) {
        binding.refreshLayout.finishRefresh(0);//结束下拉刷新
        binding.refreshLayout.finishLoadMore(0);
        totalCount = response.getTotal();
        if (response.getList() != null) {
            loadedCount = response.getList().size();
        } else {
            loadedCount = 0;
        }
        // totalCount is a Long and is unboxed for this comparison with 0.
        if (totalCount == 0) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(false);
            binding.lnlNoData.setVisibility(View.VISIBLE);
            //无搜索结果清空列表并且弹窗
            orderList.clear();
            showNoOrderDialog();
        } else {
            binding.lnlNoData.setVisibility(View.GONE);
            // Page 1 replaces the rows and later pages append. For example, with a total of 45 and
            // pages of 20, the rows go 20, then 40, then 45.
            if (pageIndex == 1) {
                orderList.clear();
            }
            // A page with fewer than 20 rows is taken as the last one, so load-more is turned off.
            // In the 45-row example this happens on page 3, which has 5 rows.
            if (loadedCount < 20) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            if (response.getList() != null) {
                orderList.addAll(response.getList());
            }
        }
        // Runs on both branches, so the cleared list is shown when the total is zero.
        orderAdapter.notifyDataSetChanged();
    }
}
