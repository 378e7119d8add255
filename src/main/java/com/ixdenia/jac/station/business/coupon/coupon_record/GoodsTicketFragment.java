package com.ixdenia.jac.station.business.coupon.coupon_record;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.coupon.CouponDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import d.l.a.a.a.BaseMvpFragment;
import d.l.a.a.c.FragmentGoodsTicketBinding;
import d.p.a.q.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品券
 */
public class GoodsTicketFragment extends BaseMvpFragment<FragmentGoodsTicketBinding, GoodsTicketPresenter>
        implements GoodsTicketContract.View {

    private String cumApprovalTimeEnd;
    private String cumApprovalTimeStart;
    private String userPhone;
    /**
     * Holds the pages value from the last successful response, and requestFail reads it to decide
     * whether to show the empty view.
     */
    private Integer mTotal = 0;
    private Integer mRecordSize = 0;
    private int mPageNum = 1;
    /**
     * The adapter holds this same list instance, so the list is cleared and refilled in place and
     * never replaced.
     */
    private List<GoodsTicketBean.ListDTO> goodsTicket = new ArrayList<>();
    private GoodsTicketAdapter adapter;
    /**
     * This page size is sent with every request, while showGoodsTicket compares against a literal
     * 20 to decide whether more pages remain.
     */
    private int size = 20;

    @Override
    public GoodsTicketPresenter createPresenter() {
        return new GoodsTicketPresenter(this);
    }

    @Override
    public FragmentGoodsTicketBinding getViewBinging() {
        return FragmentGoodsTicketBinding.c(getLayoutInflater());
    }

    @Override
    public void initView() {
        goodsTicket.clear();
        adapter = new GoodsTicketAdapter(getActivity(), goodsTicket, R.layout.item_goods_ticket);
        viewBinding.recyclerView.setAdapter(adapter);
        initListView();
    }

    private void initListView() {
        viewBinding.refreshLayout.setEnableLoadMore(true);
        viewBinding.refreshLayout.setEnableRefresh(true);
        // 设置Header
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        viewBinding.refreshLayout.setRefreshHeader(classicsHeader);
        //设置Footer
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        viewBinding.refreshLayout.setRefreshFooter(classicsFooter);
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, and because the list is cleared
                // only on page one, the response is appended to the rows already shown.
                mPageNum += 1;
                mPresenter.getGoodsTicket(userPhone, DriverApplication.getCurrentUser().getServiceStationId(), mPageNum, size, cumApprovalTimeStart, cumApprovalTimeEnd);
            }
        });
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageNum = 1;
                mPresenter.getGoodsTicket(userPhone, DriverApplication.getCurrentUser().getServiceStationId(), mPageNum, size, cumApprovalTimeStart, cumApprovalTimeEnd);
            }
        });
        // Fires the refresh listener above, so page one loads as soon as the view is set up, with
        // null filters until setData is called.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {

        adapter.setOnItemClickListener(new GoodsTicketAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsTicketBean.ListDTO model, int position) {
                Intent intent = new Intent(getActivity(), CouponDetailActivity.class);
                // These extras, plus type set to goods, are all that CouponDetailActivity receives
                // about the tapped coupon.
                intent.putExtra("infoName", model.getGoodsName());
                intent.putExtra("userPhone", model.getUserAccount());
                intent.putExtra("cumVin", model.getChassisNumber());
                intent.putExtra("cumGiveTime", model.getCreateTime());
                intent.putExtra("type", "goods");
                startActivity(intent);
            }
        });

        viewBinding.exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The export request sends the station and the current filters but no page number
                // or size.
                mPresenter.getFileAddress(DriverApplication.getCurrentUser().getServiceStationId(), userPhone, cumApprovalTimeStart, cumApprovalTimeEnd);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void showGoodsTicket(List<GoodsTicketBean.ListDTO> data, int pages) {
        viewBinding.refreshLayout.finishRefresh(0);
        viewBinding.refreshLayout.finishLoadMore(0);
        // A pages value of 0 is treated as no results at all, which shows the empty view, hides
        // export and disables load-more.
        this.mTotal = pages;
        if (data != null) {
            this.mRecordSize = data.size();
        } else {
            this.mRecordSize = 0;
        }

        if (mTotal == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.emptyView.setVisibility(View.VISIBLE);
            viewBinding.exportButton.setVisibility(View.GONE);
        } else {
            viewBinding.emptyView.setVisibility(View.GONE);
            viewBinding.exportButton.setVisibility(View.VISIBLE);

            if (mPageNum == 1) {
                goodsTicket.clear();
            }
            // A page shorter than 20 is taken as the last one. For example, 20 records keep
            // load-more on, while 7 turn it off.
            if (mRecordSize < 20) {
                viewBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                viewBinding.refreshLayout.setEnableLoadMore(true);
            }
            // Records are appended here for every page, and the earlier clear means that page one
            // replaces the old contents.
            goodsTicket.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestFail() {
        viewBinding.refreshLayout.finishRefresh(0);
        viewBinding.refreshLayout.finishLoadMore(0);
        // On failure of the first page the list is cleared, and the empty view depends on mTotal
        // from the last success.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableRefresh(true);
        if (mTotal == 0) {

            viewBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.emptyView.setVisibility(View.GONE);
        }
        if (mPageNum == 1) {
            goodsTicket.clear();
        }
        adapter.notifyDataSetChanged();
    }

    public void setData(String userPhone, String cumApprovalTimeStart, String cumApprovalTimeEnd) {
        goodsTicket.clear();
        this.userPhone = userPhone;
        this.cumApprovalTimeStart = cumApprovalTimeStart;
        this.cumApprovalTimeEnd = cumApprovalTimeEnd;
        // The load-more listener is re-registered so that it captures the new parameters, while
        // the refresh listener from initListView keeps reading the fields set just above.
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageNum += 1;
                mPresenter.getGoodsTicket(userPhone, DriverApplication.getCurrentUser().getServiceStationId(), mPageNum, size, cumApprovalTimeStart, cumApprovalTimeEnd);
            }
        });
        // Runs the refresh listener, which resets mPageNum to 1 and fetches page one with the new
        // filters.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void toDownLoadFile(String downloadUrl) {
        Log.e("下载地址：", downloadUrl .toString());
        // The hosting activity must be a CouponRecordNewActivity, or this cast throws
        // ClassCastException.
        DownLoadFileUtil.downLoadFile((CouponRecordNewActivity) getActivity(), downloadUrl);
    }

    @Override
    public void showGetAddressFail() {
        ToastUtils.showToast("导出失败，请稍后再再试！");
    }
}
