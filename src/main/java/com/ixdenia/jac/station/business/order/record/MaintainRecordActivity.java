/*
 * Shows a paged list of maintenance records for one chassis number taken from the launching
 * intent, with pull-to-refresh and pull-up load-more. onCreate connects the adapter to the records
 * list and then calls initRefreshLayout. That method's refresh and load-more listeners set page
 * and ask the presenter for that page. The presenter calls back showRepairHistory on success,
 * which merges the page into records and decides whether load-more stays on, or showEmpty on
 * failure. page, records and the refresh layout's load-more flag are the state these callbacks
 * share.
 */
package com.ixdenia.jac.station.business.order.record;

import android.os.Bundle;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.order.RepairHistoryBean;
import com.ixdenia.jac.station.net.bean.order.RepairHistoryResponse;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.station.base.BasePresenterActivity;
import app.order.repairhistory.RepairHistoryView;
import app.order.repairhistory.adapter.RepairHistoryAdapter;
import app.ui.binding.MaintainRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 维保记录
 */
public class MaintainRecordActivity extends BasePresenterActivity<MaintainRecordBinding, MaintainRecordPresenter> implements RepairHistoryView {
    public String chassisNum; //车架号
    /**
     * Only cleared and refilled in place, never reassigned, so it stays the same list object
     * handed to the adapter in onCreate.
     */
    public List<RepairHistoryBean> records = new ArrayList<>();

    public RepairHistoryAdapter adapter;

    public Long total = 0L;//总数
    /**
     * Compared against 20 in showRepairHistory; a response with a null list counts as 0.
     */
    public Integer listSize = 0;//这次请求返回的列表条数，如果不足20，就表示是最后一页了。

    /**
     * Starts at 1; load-more adds 1 before each request and pull-to-refresh resets it to 1.
     */
    public Integer page = 1;//请求的是第几页。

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
     * 请求失败时清空列表
     */
    @Override
    public void showEmpty() {
        // Turning off load-more and finishing both indicators with no delay leaves an empty list
        // that only pull-to-refresh can request again.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);

        total.longValue();

        records.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public MaintainRecordPresenter createPresenter() {
        return new MaintainRecordPresenter(this);
    }

    @Override
    public MaintainRecordBinding createBinding() {
        return MaintainRecordBinding.inflate(getLayoutInflater());
    }

    public final void initRefreshLayout() {
        // Load-more starts off; showRepairHistory turns it on only when a full page came back and
        // more pages remain.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        //设置 Header
        ClassicsHeader header = new ClassicsHeader(this);
        binding.refreshLayout.setRefreshHeader(header);
        //设置 Footer
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footer);

        //上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves forward before the request; if that request fails, showEmpty clears
                // the list and the next pull-to-refresh starts again from page 1.
                page += 1;
                presenter.loadRepairHistory(chassisNum, page);
            }
        });

        //下拉刷新，从第一页重新请求
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadRepairHistory(chassisNum, page);
            }
        });

        // Runs after both listeners are set, so the automatic refresh goes through onRefresh and
        // requests page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // May be null if the intent has no such extra; it is passed as it is to every request.
        chassisNum = getIntent().getStringExtra("chassisNum");

        records.clear();
        adapter = new RepairHistoryAdapter(this, records, R.layout.item_maintain_record);
        binding.listOrder.setAdapter(adapter);

        adapter.setListener(new RepairHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RepairHistoryBean bean, final int position) {
            }
        });

        // Must run after the adapter exists, since the automatic refresh it starts can deliver
        // rows into records.
        initRefreshLayout();
    }

    @Override
    public void showRepairHistory(RepairHistoryResponse response) {
        total = response.getTotal();

        binding.tvTotal.setText("维保记录: " + response.getTotal());

        // Both indicators are finished whichever gesture started the request.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);

        if (response.getList() != null) {
            listSize = response.getList().size();
        } else {
            listSize = 0;
        }

        // With a total of 0 the list is emptied even when page is above 1, and load-more keeps
        // whatever state it had before.
        if (total != 0) {
            //总条数不为0，则会有数据。

            if (page == 1) {
                //第1页则先把列表清空
                records.clear();
            }

            // Example: page 2 returns 20 rows with a page total of 3, so load-more stays on; page
            // 3 with 20 rows then turns it off, as would any page of 7 rows.
            if (listSize < 20) {
                //如果列表小于20条，则说明这次请求已经到底了
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                //如果列表大于等于20条，则有可能到底了，还是没到底。
                try {
                    if (page >= response.getPage_total()) {
                        //如果请求的页码大于等于总页码了，说明到底了。
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        //如果请求的页码还在总页码范围内，说明没到底
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } catch (NumberFormatException npe) {
                    //总页码解析出错时，当成是到底处理。
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            if (response.getList() != null) {
                // Rows are appended after the page-1 clear, so page 1 replaces the list and later
                // pages extend it.
                records.addAll(response.getList());
            }
        } else {
            //否则清空列表
            records.clear();
        }

        adapter.notifyDataSetChanged();
    }
}
