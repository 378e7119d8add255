/*
 * Shows a paged list of work orders for the status and type passed in the launching intent.
 * Pull-to-refresh loads page 1 and load-more fetches later pages. The refresh listeners send a
 * request through OrderListPresenter, which answers with showOrderList or onOrderListFailed. Those
 * two methods keep pageNumber, total and orderItems in step and decide whether load-more stays on.
 * Tapping an item opens the order detail or the maintenance list, depending on the item's status,
 * the list's status, the stored user's role and the assignee. A RESULT_OK return reloads from page
 * 1.
 */
package com.ixdenia.jac.station.business.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.main.MainActivity;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.maintain.MaintainListActivity;
import com.ixdenia.jac.station.net.bean.User;
import com.ixdenia.jac.station.net.bean.order.OrderListItemBean;
import com.ixdenia.jac.station.net.bean.order.OrderListRequest;
import com.ixdenia.jac.station.net.bean.order.OrderListResponse;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import app.station.base.BasePresenterActivity;
import app.ui.binding.OrderListBinding;
import app.order.list2.OrderListView;
import app.order.list.adapter.OrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BasePresenterActivity<OrderListBinding, OrderListPresenter> implements OrderListView {
    public OrderListAdapter orderAdapter;
    public List<OrderListItemBean> orderItems = new ArrayList<>();
    /**
     * Page last requested, starting at 1. Load-more raises it before sending, and a failed later
     * page lowers it again.
     */
    public Integer pageNumber = 1;
    /**
     * Total from the last successful response; 0 shows the no-data view.
     */
    public Long total = 0l;
    /**
     * Item count of the last page received, used to tell a full page of 20 from the final one.
     */
    public Integer pageItemCount = 0;
    public Integer woStatus;
    public Integer woType;

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public OrderListBinding createBinding() {
        return OrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {
    }

    /**
     * Installs header, footer and listeners, then starts a refresh. It runs from onResume, so
     * every return to the screen reloads page 1.
     */
    public final void initRefresh() {
        // Load-more starts off; showOrderList switches it on only after a full page that is not
        // the last.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        ClassicsHeader header = new ClassicsHeader(OrderListActivity.this);
        binding.refreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(OrderListActivity.this);
        binding.refreshLayout.setRefreshFooter(footer);
        //加载下一页
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(
                    RefreshLayout refreshLayout
            ) {
                // The page is raised before the request is sent; onOrderListFailed steps it back
                // if this page fails.
                pageNumber += 1;
                OrderListRequest request = new OrderListRequest();
                request.setWoType(woType);
                request.setWoStatus(woStatus);
                request.setPage_number(pageNumber);
                presenter.loadOrderList(request);
            }
        });
        //刷新时从第一页重新加载
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(
                    RefreshLayout refreshLayout
            ) {
                pageNumber = 1;
                OrderListRequest request = new OrderListRequest();
                request.setWoType(woType);
                request.setWoStatus(woStatus);
                request.setPage_number(pageNumber);
                presenter.loadOrderList(request);
            }
        });
        // autoRefresh fires the refresh listener, so the first load goes through the same path as
        // a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showOrderList(OrderListResponse response) {
        // Both indicators are stopped with no delay, because the response may answer either a
        // refresh or a load-more.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
        total = response.getTotal();
        if (response.getList() != null) {
            pageItemCount = response.getList().size();
        } else {
            pageItemCount = 0;
        }
        if (total == 0) {
            binding.lnlNoData.setVisibility(View.VISIBLE);
            orderItems.clear();
        } else {
            binding.lnlNoData.setVisibility(View.GONE);
            // Page 1 replaces the list; later pages are appended to it.
            if (pageNumber == 1) orderItems.clear();
            // Load-more stays on only for a full page below page_total. With page_total 3, page 2
            // with 20 items enables it, while page 3, or any page with fewer than 20 items, turns
            // it off.
            if (pageItemCount < 20) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                try {
                    if (pageNumber >= response.getPage_total()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } catch (NumberFormatException e) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
            if (response.getList() != null) {
                orderItems.addAll(response.getList());
            }
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderListFailed() {
        // Load-more is turned off after any failure and only comes back through a later successful
        // full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
        if (total == 0) {
            binding.lnlNoData.setVisibility(View.VISIBLE);
        } else {
            binding.lnlNoData.setVisibility(View.GONE);
        }
        // On error the list is emptied only when page 1 was loading; a failed later page keeps the
        // shown items and steps pageNumber back. The no-data view depends on the
        // total from the last successful response.
        if (pageNumber > 1) {
            pageNumber -= 1;
        } else {
            orderItems.clear();
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning RESULT_OK triggers a reload, whatever the request code.
        if (resultCode == RESULT_OK) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        // Status defaults to 100 and type to 0 when the intent lacks them. The status picks the
        // title, and unknown codes fall back to the title used for 100.
        woStatus = getIntent().getIntExtra("woStatus", 100);
        woType = getIntent().getIntExtra("woType", 0);
        switch (woStatus) {
            case 100:
                binding.titleOrderList.setTitle("待接受工单");
                break;
            case 130:
                binding.titleOrderList.setTitle("待出发工单");
                break;
            case 140:
                binding.titleOrderList.setTitle("待接车工单");
                break;
            case 220:
                binding.titleOrderList.setTitle("待检查工单");
                break;
            case 230:
                binding.titleOrderList.setTitle("待维修工单");
                break;
            case 250:
                binding.titleOrderList.setTitle("待交车工单");
                break;
            default:
                binding.titleOrderList.setTitle("待接受工单");
                break;
        }

        orderItems.clear();

        // The adapter receives orderItems and the list status. showOrderList and onOrderListFailed
        // change orderItems and then call notifyDataSetChanged.
        orderAdapter = new OrderListAdapter(OrderListActivity.this, orderItems, R.layout.item_order_list, false, woStatus);
        binding.listOrder.setAdapter(orderAdapter);
        orderAdapter.setItemListener(new OrderListAdapter.OrderItemClickListener() {
            @Override
            public void onItemClick(
                    OrderListItemBean orderListItemBean,
                    int position
            ) {
                // Status "190" always opens the detail screen, whichever list the item appears in.
                if ("190".equals(orderListItemBean.getWoStatus())) {
                    Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                    intent.putExtra("woCode", orderListItemBean.getWoCode());
                    startActivityForResult(intent, 360);
                } else {
                    // In the 230 list, role code "2" or being the item's assignee opens the
                    // maintenance list with the item's fields as extras; anyone else gets the
                    // detail screen. Items in every other list open the detail screen.
                    if (woStatus == 230) {
                        // Reads the single stored User row to get its role code.
                        User user = DriverApplication.getDaoSession().getUserDao().queryBuilder().unique();
                        if ("2".equals(user.getRoleCode())) {
                            Intent intent = new Intent(OrderListActivity.this, MaintainListActivity.class);
                            intent.putExtra("woCode", orderListItemBean.getWoCode());
                            intent.putExtra("woStatus", orderListItemBean.getWoStatus());
                            intent.putExtra("carNumber", orderListItemBean.getCarNumber());
                            intent.putExtra("woType", orderListItemBean.getWoType());
                            intent.putExtra("appointmentType", orderListItemBean.getAppointmentType());
                            intent.putExtra("protocolMark", orderListItemBean.getProtocolMark());
                            intent.putExtra("workTime", orderListItemBean.getWorkTime());
                            intent.putExtra("carLocation", orderListItemBean.getCarLocation());
                            intent.putExtra("chassisNum", orderListItemBean.getChassisNum());
                            // Every launch uses request code 360, and onActivityResult does not
                            // check it.
                            startActivityForResult(intent, 360);
                        } else {
                            //指派人是当前用户才能进行详情页
                            if (DriverApplication.getCurrentUser().getAccountId().equals(orderListItemBean.getAssignTo())) {
                                Intent intent = new Intent(OrderListActivity.this, MaintainListActivity.class);
                                intent.putExtra("woCode", orderListItemBean.getWoCode());
                                intent.putExtra("woStatus", orderListItemBean.getWoStatus());
                                intent.putExtra("carNumber", orderListItemBean.getCarNumber());
                                intent.putExtra("woType", orderListItemBean.getWoType());
                                intent.putExtra("appointmentType", orderListItemBean.getAppointmentType());
                                intent.putExtra("protocolMark", orderListItemBean.getProtocolMark());
                                intent.putExtra("workTime", orderListItemBean.getWorkTime());
                                intent.putExtra("carLocation", orderListItemBean.getCarLocation());
                                intent.putExtra("chassisNum", orderListItemBean.getChassisNum());
                                startActivityForResult(intent, 360);
                            } else {
                                Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                                intent.putExtra("woCode", orderListItemBean.getWoCode());
                                startActivityForResult(intent, 360);
                            }
                        }
                    } else {
                        Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                        intent.putExtra("woCode", orderListItemBean.getWoCode());
                        startActivityForResult(intent, 360);
                    }
                }
            }
        });
        // Sets MainActivity's static pendingHistoryRefresh flag each time this screen is created.
        MainActivity.pendingHistoryRefresh = true;

    }


    @Override
    public void onResume() {
        super.onResume();
        initRefresh();
    }
}
