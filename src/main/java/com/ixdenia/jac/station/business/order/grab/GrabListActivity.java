/*
 * Lists work orders that are open to grab, paged through a pull-to-refresh layout. A refresh loads
 * page 1 and a load-more loads the next page, both through the presenter; the results come back in
 * showOrderList or onOrderListFailed. Those callbacks stop the refresh spinners, decide whether
 * more pages may load, and fill the list the adapter shares. Tapping a row opens the order detail
 * screen. Any RESULT_OK coming back from that screen triggers a fresh reload.
 */
package com.ixdenia.jac.station.business.order.grab;

import android.content.Intent;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.main.MainActivity;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.net.bean.order.QueryOrderItemBean;
import com.ixdenia.jac.station.net.bean.order.QueryOrderListRequest;
import com.ixdenia.jac.station.net.bean.order.QueryOrderListResponse;

import app.station.base.BasePresenterActivity;
import app.ui.binding.ActivityGrabListBinding;
import app.order.query.ui.QueryOrderAdapter;
import app.order.query.ui.QueryOrderView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class GrabListActivity extends BasePresenterActivity<ActivityGrabListBinding, GrabListPresenter> implements QueryOrderView {

    /**
     * The adapter holds this same list instance, so every update changes it in place and then
     * calls notifyDataSetChanged.
     */
    public List<QueryOrderItemBean> orderItems = new ArrayList<>();
    public QueryOrderAdapter adapter;
    /**
     * The total from the last successful response; the failure handler reuses it to decide whether
     * the empty layout shows.
     */
    public Long total = 0L;
    public Integer itemCount = 0;
    /**
     * One-based page index. Load-more raises it before sending the request, refresh resets it to
     * 1, and a failed later page lowers it back.
     */
    public Integer pageNumber = 1;

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {
        binding.titleOrderList.setTitle("待抢工单");
        // 初始化待抢工单列表
        orderItems.clear();
        adapter = new QueryOrderAdapter(this, orderItems, R.layout.item_order_list);
        binding.listOrder.setAdapter(adapter);

        // 设置工单项点击监听，跳转到工单详情
        adapter.setItemListener((orderItem, position) -> {
            Intent intent = new Intent(GrabListActivity.this, OrderDetailActivity.class);
            intent.putExtra("woCode", orderItem.getWoCode());
            // 标记为从待抢工单页面进入
            intent.putExtra("grab", 1);
            // onActivityResult does not check this code; any RESULT_OK reloads the list.
            startActivityForResult(intent, 360); // 请求码360
        });

        // 设置刷新并加载待抢工单
        setupRefresh();

        // Sets a static flag on MainActivity each time the list is loaded.
        MainActivity.pendingHistoryRefresh = true;
    }

    @Override
    public GrabListPresenter createPresenter() {
        return new GrabListPresenter(this);
    }

    @Override
    public ActivityGrabListBinding createBinding() {
        return ActivityGrabListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showOrderList(QueryOrderListResponse orderList) {
        // Both spinners are stopped because the same callback serves refresh and load-more
        // responses.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);

        total = orderList.getTotal();
        if (orderList.getList() != null) {
            itemCount = orderList.getList().size();
        } else {
            itemCount = 0;
        }

        if (total == 0) {
            // 显示空数据
            binding.lnlNoData.setVisibility(View.VISIBLE);
            orderItems.clear();
        } else {
            binding.lnlNoData.setVisibility(View.GONE);
            // Page 1 replaces the list while later pages append, so a pull-to-refresh does not
            // duplicate rows.
            if (pageNumber == 1) {
                orderItems.clear();
            }
            // Pages are taken to hold 20 rows. A page with 7 rows is the last one. A full page of
            // 20 on page 3 with a page total of 3 also stops load-more, while page 2 of 3 keeps it
            // on.
            if (itemCount < 20) { //是否是最后一页
                binding.refreshLayout.setEnableLoadMore(false);//禁用加载更多
            } else {
                try {
                    if (pageNumber >= orderList.getPage_total()) {
                        binding.refreshLayout.setEnableLoadMore(false);//禁用加载更多
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);//启用加载更多
                    }
                } catch (NumberFormatException e) {
                    binding.refreshLayout.setEnableLoadMore(false);//禁用加载更多
                }
            }
            if (orderList.getList() != null) {
                orderItems.addAll(orderList.getList());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderListFailed() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);

        // On failure the empty layout follows the last successful total. The list is cleared only
        // when page 1 was loading; a failed later page keeps the shown rows and steps back.
        if (total == 0) {
            binding.lnlNoData.setVisibility(View.VISIBLE);
        } else {
            binding.lnlNoData.setVisibility(View.GONE);
        }
        if (pageNumber > 1) {
            pageNumber -= 1;
        } else {
            orderItems.clear();
        }
        adapter.notifyDataSetChanged();
    }

    public final void setupRefresh() {
        // Load-more stays off until the first response shows whether another page exists.
        binding.refreshLayout.setEnableLoadMore(false);//禁用加载更多
        binding.refreshLayout.setEnableRefresh(true);//启用刷新

        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        binding.refreshLayout.setRefreshHeader(mClassicsHeader);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(mClassicsFooter);
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                QueryOrderListRequest request = new QueryOrderListRequest();
                request.setPage_number(pageNumber);
                presenter.loadOrders(request);
            }
        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout j1) {
                pageNumber = 1;
                QueryOrderListRequest request = new QueryOrderListRequest();
                request.setPage_number(pageNumber);
                presenter.loadOrders(request);
            }
        });
        // Triggers the refresh listener above, so the first page-1 request starts as soon as the
        // listeners are in place.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from the detail screen reloads from page 1 through the refresh
        // listener.
        if (resultCode == RESULT_OK) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
