/*
 * Shows a paged list of system coupon records, fetched through the presenter with optional phone
 * and approval-time filters. Pull-to-refresh resets mPageNum to 1, and load-more increments it.
 * Each one builds a fresh CouponApprovalRequest from the current filter fields and passes it to
 * getSystemTicket. Results arrive in showTicketOfSystem, which replaces the list on page 1 and
 * appends to it on later pages. Errors arrive in requestFail. lstCoupon is shared with the
 * adapter, so it is changed in place and followed by notifyDataSetChanged.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

import android.content.Intent;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.coupon.CouponDetailActivity;
import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import d.l.a.a.a.c_2;
import d.l.a.a.b.d.g.a_2;
import d.l.a.a.c.l1;
import d.p.a.q.i_2;

import java.util.ArrayList;
import java.util.List;

public class SystemTicketFragment extends
        c_2<l1, SystemTicketPresenter> implements SystemTicketContract.View {
    /**
     * Size of the last page received; it is 0 when the page list was null. It is compared against
     * 20 to decide whether load-more stays on.
     */
    private Integer mRecordSize = 0;
    /**
     * Total from the last successful response. It starts at 0, so a failure before any success
     * makes viewBinding.c visible.
     */
    private Integer mTotal = 0;
    /**
     * One-based page of the request in flight or the page last loaded.
     */
    private Integer mPageNum = 1;
    /**
     * The adapter holds this same instance, so it must be cleared or filled in place, never
     * reassigned.
     */
    private List<CouponItemBean> lstCoupon = new ArrayList<>();
    private a_2 adapter;

    private String userPhone;//车主手机
    private String cumApprovalTimeStart;//从
    private String cumApprovalTimeEnd;//到

    /**
     * 初始化上拉加载和下拉刷新
     */
    private void initListView() {
        viewBinding.d.setEnableLoadMore(true);
        viewBinding.d.setEnableRefresh(true);
        ClassicsHeader refreshHeader = new ClassicsHeader(getActivity());
        viewBinding.d.setRefreshHeader(refreshHeader);
        ClassicsFooter refreshFooter = new ClassicsFooter(getActivity());
        viewBinding.d.setRefreshFooter(refreshFooter);
        viewBinding.d.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request is sent; if it fails, requestFail steps it back,
                // e.g. 3 becomes 4 and then 3 again.
                mPageNum++;
                CouponApprovalRequest request = new CouponApprovalRequest();
                // Each filter is put on the request only when i_2.a returns false for it;
                // otherwise that field is left unset.
                if (!i_2.a(userPhone)) {
                    request.setUserPhone(userPhone);
                }
                if (!i_2.a(cumApprovalTimeStart)) {
                    request.setCumApprovalTimeStart(cumApprovalTimeStart);
                }
                if (!i_2.a(cumApprovalTimeEnd)) {
                    request.setCumApprovalTimeEnd(cumApprovalTimeEnd);
                }
                request.setPage_number(mPageNum);
                mPresenter.getSystemTicket(request);
            }
        });

        viewBinding.d.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showTicketOfSystem clear the list before adding the first
                // page.
                mPageNum = 1;
                CouponApprovalRequest request = new CouponApprovalRequest();
                if (!i_2.a(userPhone)) {
                    request.setUserPhone(userPhone);
                }
                if (!i_2.a(cumApprovalTimeStart)) {
                    request.setCumApprovalTimeStart(cumApprovalTimeStart);
                }
                if (!i_2.a(cumApprovalTimeEnd)) {
                    request.setCumApprovalTimeEnd(cumApprovalTimeEnd);
                }
                request.setPage_number(mPageNum);
                mPresenter.getSystemTicket(request);
            }
        });
        // Starts the first load, so both listeners must already be attached above.
        viewBinding.d.autoRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Needs the adapter created in initView; calling this first would dereference a null
        // adapter.
        adapter.b(new a_2.b_2() {
            @Override
            public void onItemClick(CouponItemBean data, int positon) {
                Intent intent = new Intent(getActivity(), CouponDetailActivity.class);
                intent.putExtra("infoName", data.getInfoName());
                intent.putExtra("userPhone", data.getUserPhone());
                intent.putExtra("infoContent", data.getInfoContent());
                intent.putExtra("infoValidDate", data.getInfoValidDate());
                intent.putExtra("cumGiveTime", data.getCumGiveTime());
                intent.putExtra("infoId", data.getInfoId());
                intent.putExtra("cumId", data.getCumId());
                intent.putExtra("cumExchangeTime", data.getCumExchangeTime());
                intent.putExtra("infoValidStartDate", data.getInfoValidStartDate());
                intent.putExtra("infoValidEndDate", data.getInfoValidEndDate());
                intent.putExtra("applicableType", data.getApplicableType());
                intent.putExtra("cumVin", data.getCumVin());
                // The fixed value "system" goes along with the record fields copied into the
                // extras.
                intent.putExtra("type", "system");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        lstCoupon.clear();
        adapter = new a_2(getActivity(), lstCoupon, R.layout.item_coupon_list);
        viewBinding.b.setAdapter(adapter);
        // Runs after the adapter is set, because the autoRefresh inside can deliver results that
        // call adapter.notifyDataSetChanged.
        initListView();
    }

    @Override
    public SystemTicketPresenter createPresenter() {
        return new SystemTicketPresenter(this);
    }

    @Override
    public l1 getViewBinging() {
        return l1.c(getLayoutInflater());
    }

    @Override
    public void requestFail() {
        // Both finish calls use zero delay; only one of them corresponds to the request that was
        // running.
        viewBinding.d.finishRefresh(0);
        viewBinding.d.finishLoadMore(0);
        viewBinding.d.setEnableLoadMore(false);
        viewBinding.d.setEnableRefresh(true);
        // mTotal keeps the total from the last success, so a failed refresh of a non-empty list
        // hides viewBinding.c.
        if (mTotal == 0) {
            viewBinding.c.setVisibility(View.VISIBLE);
        } else {
            viewBinding.c.setVisibility(View.GONE);
        }
        // A failure on a later page keeps the records already shown and steps the page back.
        if (mPageNum > 1) {
            mPageNum--;
        } else {
            lstCoupon.clear();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Needs viewBinding, so it must run after initView. The new refresh listener captures the
     * parameters, which shadow the fields, while the load-more listener reads the fields, so both
     * use the new filters.
     */
    public void setData(String userPhone, String cumApprovalTimeStart, String cumApprovalTimeEnd) {
        // The adapter is not notified here, so the cleared list shows only after the refresh
        // result calls notifyDataSetChanged.
        lstCoupon.clear();
        this.userPhone = userPhone;
        this.cumApprovalTimeStart = cumApprovalTimeStart;
        this.cumApprovalTimeEnd = cumApprovalTimeEnd;

        viewBinding.d.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageNum = 1;
                CouponApprovalRequest request = new CouponApprovalRequest();
                if (!i_2.a(userPhone)) {
                    request.setUserPhone(userPhone);
                }
                if (!i_2.a(cumApprovalTimeStart)) {
                    request.setCumApprovalTimeStart(cumApprovalTimeStart);
                }
                if (!i_2.a(cumApprovalTimeEnd)) {
                    request.setCumApprovalTimeEnd(cumApprovalTimeEnd);
                }
                request.setPage_number(mPageNum);
                mPresenter.getSystemTicket(request);
            }
        });
        viewBinding.d.autoRefresh();
    }

    @Override
    public void showTicketOfSystem(List<CouponItemBean> lstTicket, int page, int total) {

        viewBinding.d.finishRefresh(0);
        viewBinding.d.finishLoadMore(0);
        mTotal = total;
        if (lstTicket != null) {
            mRecordSize = lstTicket.size();
        } else {
            mRecordSize = 0;
        }
        // A total of 0 clears the list whatever page was requested.
        if (mTotal == 0) { //无数据
            lstCoupon.clear();
            viewBinding.d.setEnableLoadMore(false);
            viewBinding.d.setEnableRefresh(true);
            viewBinding.c.setVisibility(View.VISIBLE);
        } else {
            viewBinding.c.setVisibility(View.GONE);
            // For example, a page-1 response of 20 records replaces the list and keeps load-more
            // on. A page-2 response of 7 then appends to make 27 and turns load-more off.
            if (mPageNum == 1) {
                lstCoupon.clear();
            }

            // A page of fewer than 20 records is taken as the last one. A page of exactly 20 keeps
            // load-more enabled, so one more load can still follow.
            if (mRecordSize < 20) {
                viewBinding.d.setEnableLoadMore(false);
            } else {
                viewBinding.d.setEnableLoadMore(true);
            }
            if (lstTicket != null) {
                lstCoupon.addAll(lstTicket);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
