/*
 * Lists goods coupon write-off records page by page in a pull-to-refresh list and starts their
 * export. Refresh resets pageNumber to 1 and load-more increments it; both call
 * presenter.loadGoodsTickets with the current phone and time filters. The presenter answers with
 * showRecords or showEmpty, which end the refresh animation, replace or append items, and toggle
 * the no-data view, the export button and load-more. The export button asks the presenter to
 * verify, and showDownloadUrl hands the URL to CouponExporter, which needs the host activity to be
 * a CouponRecordNewActivity.
 */
package app.coupon.ticket;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.coupon.CouponDetailActivity;
import com.ixdenia.jac.station.business.coupon.coupon_record.CouponRecordNewActivity;
import com.ixdenia.jac.station.business.coupon.coupon_record.GoodsTicketPresenter;

import d.s.a.util.ToastUtils;
import app.station.base.BaseFragment;
import app.ui.binding.GoodsTicketBinding;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 优惠券核销记录
 */
public class GoodsTicketFragment extends BaseFragment<GoodsTicketBinding, GoodsTicketPresenter> implements GoodsTicketView {

    /**
     * total keeps the last value given to showRecords, and showEmpty sets it back to zero.
     */
    public Integer total = 0,pageCount = 0;
    /**
     * pageNumber is the page last requested. pageSize (20) is sent with each request and compared
     * with the returned count to decide whether another page exists.
     */
    public int pageNumber = 1,pageSize = 20;

    /**
     * Search filters, null until search is called; they are passed to the presenter as they are.
     */
    public String phone,startTime,endTime;
    
    public CouponRecordAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and then followed
     * by notifyDataSetChanged.
     */
    public List<CouponRecordPage.CouponRecordItem> items = new ArrayList<>();


    @Override
    public GoodsTicketPresenter createPresenter() {
        return new GoodsTicketPresenter(this);
    }

    @Override
    public GoodsTicketBinding createBinding() {
        return GoodsTicketBinding.inflate(getLayoutInflater());
    }

    /**
     * Called from initViewsData after the adapter exists; the autoRefresh at the end triggers the
     * first page load.
     */
    public final void initRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(true); //是否启用上拉加载功能
        binding.refreshLayout.setEnableRefresh(true); //是否启用下拉刷新功能
        ClassicsHeader header = new ClassicsHeader(getActivity());
        binding.refreshLayout.setRefreshHeader(header);
        ClassicsFooter loadmorefooter = new ClassicsFooter(getActivity());
        binding.refreshLayout.setRefreshFooter(loadmorefooter);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. If that page fails, showEmpty steps it back.
                pageNumber++;
                presenter.loadGoodsTickets(phone, DriverApplication.getCurrentUser().getServiceStationId(), pageNumber, pageSize, startTime, endTime);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                presenter.loadGoodsTickets(phone, DriverApplication.getCurrentUser().getServiceStationId(), pageNumber, pageSize, startTime, endTime);

            }
        });
        // autoRefresh plays the header animation and invokes the refresh listener set above.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initListeners() {
        // The adapter is created in initViewsData, so that must have run before this line.
        this.adapter.setOnItemClickListener(new CouponRecordAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CouponRecordPage.CouponRecordItem item, int position) {
                Intent intent = new Intent(getActivity(), CouponDetailActivity.class);
                intent.putExtra("infoName",item.getInfoName());
                intent.putExtra("userPhone",item.getUserPhone());
                intent.putExtra("cumVin",item.getCumVin());
                intent.putExtra("cumGiveTime",item.getSubmitTime());
                // Marks the extras as goods coupon data; the system list sends "system" with more
                // fields.
                intent.putExtra("type","goods");
                startActivity(intent);
            }
        });

        binding.tvExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Verifies with the current filters; the export URL arrives later through
                // showDownloadUrl.
                presenter.verifyGoodsTicket(DriverApplication.getCurrentUser().getServiceStationId(),phone,startTime,endTime);
            }
        });
    }

    @Override
    public void initViewsData() {
        // Clears rather than replacing the list, keeping the instance the adapter will hold.
        items.clear();
        adapter = new CouponRecordAdapter(getActivity(),items, R.layout.item_goods_ticket);
        binding.listTicket.setAdapter(adapter);
        initRefreshLayout();
    }

    @Override
    public void initData() {
    }

    @Override
    public void showExportError() {
        ToastUtils.showAppToast("导出失败，请稍后再再试！");
    }

    public void search(String searchText, String starTime, String endTime){
        // The old rows disappear at once, before the new refresh answers.
        items.clear();
        adapter.notifyDataSetChanged();
        phone = searchText;
        startTime = starTime;
        this.endTime = endTime;
        // Re-registers a load-more listener identical to the one in initRefreshLayout. The refresh
        // listener from there stays and reads the fields updated here.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNumber++;
                presenter.loadGoodsTickets(phone, DriverApplication.getCurrentUser().getServiceStationId(), pageNumber, pageSize, startTime, endTime);
            }
        });
        // Triggers the refresh listener, which resets pageNumber to 1 and queries with the new
        // filters.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showRecords(List<CouponRecordPage.CouponRecordItem> records, int pageNumber) {
        // The second argument is stored in total; a zero value means nothing to show, whatever the
        // records list holds.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
        total = pageNumber;
        if(records != null){
            pageCount = records.size();
        }
        else{
            pageCount = 0;
        }
        if(total == 0){
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(true);
            binding.lnlNoData.setVisibility(View.VISIBLE);
            binding.tvExport.setVisibility(View.GONE);
        }
        else{
            binding.lnlNoData.setVisibility(View.GONE);
            binding.tvExport.setVisibility(View.VISIBLE);
            // The field, not the argument, decides whether to replace or append: page 1 replaces
            // the list, later pages append to it.
            if(this.pageNumber == 1){
                items.clear();
            }
            // A full page of 20 rows keeps load-more on; a short page, for example 13 rows, marks
            // the last page and turns it off.
            if(pageCount < pageSize){
                binding.refreshLayout.setEnableLoadMore(false);
            }
            else{
                binding.refreshLayout.setEnableLoadMore(true);
            }
            items.addAll(records);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDownloadUrl(String url) {
        Log.e("下载地址：",url.toString());
        // The cast requires the host activity to be a CouponRecordNewActivity.
        CouponExporter.startExport((CouponRecordNewActivity) getActivity(),url);
    }

    @Override
    public void showEmpty() {
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
        // Load-more stays off until a later showRecords with a full page turns it back on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        // A failed later page keeps the records already shown and steps the page back.
        if (pageNumber > 1) {
            pageNumber--;
            return;
        }
        // The list is cleared, so total is reset to zero and the no-data view is shown.
        total = 0;
        binding.lnlNoData.setVisibility(View.VISIBLE);
        binding.tvExport.setVisibility(View.GONE);
        items.clear();
        adapter.notifyDataSetChanged();
    }
}
