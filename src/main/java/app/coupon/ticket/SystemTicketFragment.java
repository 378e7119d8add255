/*
 * Lists system coupon approval records page by page in a pull-to-refresh list. It follows the
 * goods fragment, but each load builds a CouponApprovalRequest carrying the phone and time range
 * only when they are non-empty, plus the page number, and passes it to
 * presenter.loadSystemTickets. The presenter answers through showRecords or showEmpty. An item
 * click opens CouponDetailActivity with the full coupon fields and type "system"; this list has no
 * export.
 */
package app.coupon.ticket;

import android.content.Intent;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.coupon.CouponDetailActivity;
import com.ixdenia.jac.station.business.coupon.coupon_record.SystemTicketPresenter;
import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;

import d.s.a.util.StringUtils;
import app.station.base.BaseFragment;
import app.station.coupon.adapter.CouponAdapter;
import app.ui.binding.TicketFragmentBinding;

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
public class SystemTicketFragment extends BaseFragment<TicketFragmentBinding, SystemTicketPresenter> implements SystemTicketView {

    /**
     * pageNumber is a boxed Integer, so ++ and -- unbox, change and rebox it.
     */
    public Integer total = 0,pageCount = 0,pageNumber = 1;

    public String phone,startTime,endTime;
    
    public CouponAdapter adapter;

    /**
     * Shared with the adapter; changed in place, then notifyDataSetChanged.
     */
    public List<CouponItemBean> items = new ArrayList<>();


    @Override
    public SystemTicketPresenter createPresenter() {
        return new SystemTicketPresenter(this);
    }

    @Override
    public TicketFragmentBinding createBinding() {
        return TicketFragmentBinding.inflate(getLayoutInflater());
    }

    /**
     * Called from initViewsData once the adapter exists; autoRefresh at the end loads page 1.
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
                // Incremented before the request; showEmpty steps it back if the page fails.
                pageNumber++;
                CouponApprovalRequest requestBody = new CouponApprovalRequest();
                // Empty filters are left unset on the request, not sent as empty values.
                if(!StringUtils.isEmpty(phone)){
                    requestBody.setUserPhone(phone);
                }
                if(!StringUtils.isEmpty(startTime)){
                    requestBody.setCumApprovalTimeStart(startTime);
                }
                if(!StringUtils.isEmpty(endTime)){
                    requestBody.setCumApprovalTimeEnd(endTime);
                }
                // Only the page number is set; no page size is put on the request here.
                requestBody.setPage_number(pageNumber);
                presenter.loadSystemTickets(requestBody);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so showRecords will replace the list rather
                // than append.
                pageNumber = 1;
                CouponApprovalRequest requestBody = new CouponApprovalRequest();
                if(!StringUtils.isEmpty(phone)){
                    requestBody.setUserPhone(phone);
                }
                if(!StringUtils.isEmpty(startTime)){
                    requestBody.setCumApprovalTimeStart(startTime);
                }
                if(!StringUtils.isEmpty(endTime)){
                    requestBody.setCumApprovalTimeEnd(endTime);
                }
                requestBody.setPage_number(pageNumber);
                presenter.loadSystemTickets(requestBody);
            }
        });
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initListeners() {
        // Unlike the goods list, the adapter is CouponAdapter and its listener is set through
        // setListener.
        this.adapter.setListener(new CouponAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CouponItemBean item, int position) {
                Intent intent = new Intent(getActivity(), CouponDetailActivity.class);
                intent.putExtra("infoName",item.getInfoName());
                intent.putExtra("userPhone",item.getUserPhone());
                intent.putExtra("infoContent",item.getInfoContent());
                intent.putExtra("infoValidDate",item.getInfoValidDate());
                intent.putExtra("cumGiveTime",item.getCumGiveTime());
                intent.putExtra("infoId",item.getInfoId());
                intent.putExtra("cumId",item.getCumId());
                intent.putExtra("cumExchangeTime",item.getCumExchangeTime());
                intent.putExtra("infoValidStartDate",item.getInfoValidStartDate());
                intent.putExtra("infoValidEndDate",item.getInfoValidEndDate());
                intent.putExtra("applicableType",item.getApplicableType());
                intent.putExtra("cumVin",item.getCumVin());
                // Tells CouponDetailActivity these extras come from the system list.
                intent.putExtra("type","system");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViewsData() {
        // Clears the existing list instance before it is handed to the new adapter.
        items.clear();
        adapter = new CouponAdapter(getActivity(),items, R.layout.item_coupon_list);
        binding.listCoupon.setAdapter(adapter);
        initRefreshLayout();
    }

    @Override
    public void initData() {
    }


    /**
     * Stores the filters and replaces the refresh listener. Inside the new listener, phone and
     * endTime resolve to this call's parameters, not the fields, while startTime is the field;
     * they match because the fields are set from them just above.
     */
    public void search(String phone, String starTime, String endTime){
        items.clear();
        adapter.notifyDataSetChanged();
        this.phone = phone;
        this.startTime = starTime;
        this.endTime = endTime;
        // The load-more listener from initRefreshLayout is kept and reads the updated fields.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                CouponApprovalRequest requestBody = new CouponApprovalRequest();
                if(!StringUtils.isEmpty(phone)){
                    requestBody.setUserPhone(phone);
                }
                if(!StringUtils.isEmpty(startTime)){
                    requestBody.setCumApprovalTimeStart(startTime);
                }
                if(!StringUtils.isEmpty(endTime)){
                    requestBody.setCumApprovalTimeEnd(endTime);
                }
                requestBody.setPage_number(pageNumber);
                presenter.loadSystemTickets(requestBody);
            }
        });
        // Triggers the new refresh listener, which queries page 1 with the new filters.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showRecords(List<CouponItemBean> records, int pageNumber, int pageSize) {
        // The third argument is stored in total; zero shows the no-data view and adds nothing.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
        total = pageSize;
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
        }
        else{
            binding.lnlNoData.setVisibility(View.GONE);
            // The field, not the argument, decides replace or append: page 1 clears the old rows.
            if(this.pageNumber == 1){
                items.clear();
            }
            // The fixed 20 is the assumed page size: 20 rows keep load-more on, and 7 rows turn it
            // off as the last page.
            if(pageCount < 20){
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
    public void showEmpty() {
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
        // Load-more stays off until a later showRecords returns a full page.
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
        items.clear();
        adapter.notifyDataSetChanged();
    }
}
