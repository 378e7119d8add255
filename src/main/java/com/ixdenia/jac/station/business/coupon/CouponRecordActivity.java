/*
 * Shows a paged, pull-to-refresh list of coupon records and lets the user narrow it by phone
 * number and by a start and end date chosen in a dropdown filter popup. Every refresh or load-more
 * builds a CouponApprovalRequest from the current filter fields and the page counter, then hands
 * it to CouponRecordPresenter.loadCoupons. The presenter answers through showCoupons or showEmpty,
 * which replace or add to the shared couponItems list behind the adapter. The filter view binding
 * is inflated in loadData and must exist before initListeners wires its buttons, while the date
 * pickers write startDate and endDate as soon as the user picks. Tapping an item opens
 * CouponDetailActivity with the item's fields as extras.
 */
package com.ixdenia.jac.station.business.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;
import com.melvator.common.base.toolbar.CommonToolbar;

import app.common.kit.popup.PopWindowCallback;
import d.s.a.util.DateUtil;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.common.core.ui.widget.picker.DatePicker;
import app.common.core.ui.widget.picker.PickerConfig;
import app.station.base.BasePresenterActivity;
import app.ui.binding.CouponFilterBinding;
import app.ui.binding.CouponRecordBinding;
import app.station.coupon.api.CouponListView;
import app.station.coupon.adapter.CouponAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class CouponRecordActivity extends BasePresenterActivity<CouponRecordBinding, CouponRecordPresenter> implements CouponListView {


    /**
     * Backed by couponItems, so the list is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private CouponAdapter couponAdapter;
    private List<CouponItemBean> couponItems = new ArrayList<>();//优惠券列表
    /**
     * Both are overwritten by every showCoupons call; totalCount also decides in showEmpty whether
     * the no-data view appears.
     */
    private Integer totalCount = 0, pageItemCount = 0;//  pageItemCount 每页数量， totalCount总数量
    /**
     * One-based page sent with each request: reset to 1 on refresh and incremented before a
     * load-more request, so showCoupons reads 1 as a fresh first page.
     */
    private Integer pageNumber = 1;//加载的页
    private CouponFilterBinding searchBinding;//筛选弹窗
    private PopWindowCallback dropdownPopup;//筛选弹窗
    /**
     * An empty or null value means that filter is not sent; startDate and endDate are set as soon
     * as a date is picked, but userPhone only when the filter is confirmed.
     */
    private String userPhone, startDate, endDate;//筛选关键字
    private DatePicker startDatePicker;//开始日期
    private DatePicker endDatePicker;//结束日期
    /**
     * Zero means no date was picked; the ordering check in the confirm handler only runs when both
     * are above zero.
     */
    private long startTimeMillis = 0;
    private long endTimeMillis = 0;

    @Override
    public void initViews() {
        initDatePickers();
    }

    @Override
    public void initListeners() {
        // The right toolbar button opens the filter popup.
        binding.toolbar.setRightBtnClickListener(new CommonToolbar.ToolbarClickListener() {
            @Override
            public void onClick(View view) {
                showFilterPopup();
            }
        });
        //开始时间
        searchBinding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDatePicker.show();
            }
        });
        //结束时间
        searchBinding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endDatePicker.show();
            }
        });
        //筛选取消
        searchBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every filter input and field to its unset state, rebuilds the pickers so
                // they reopen on today's date, and reloads the unfiltered first page; the popup
                // itself is left open.
                searchBinding.etTel.setText("");
                //可申请时间
                searchBinding.tvEndTime.setTextColor(Color.parseColor("#BDBDBD"));
                searchBinding.tvEndTime.setText("请选择结束时间");
                searchBinding.tvStartTime.setTextColor(Color.parseColor("#BDBDBD"));
                searchBinding.tvStartTime.setText("请选择开始时间");
                //设置默认的时间
                initDatePickers();
                userPhone = "";
                startDate = "";
                endDate = "";
                startTimeMillis = 0;
                endTimeMillis = 0;
                binding.refreshLayout.autoRefresh();
            }
        });
        searchBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects confirmation when the phone box and both dates are all empty; the phone
                // box is read directly, so typed but unconfirmed text counts as a condition.
                if (StringUtils.isEmpty(startDate) && StringUtils.isEmpty(endDate) && StringUtils.isEmpty(searchBinding.etTel.getText().toString())) {
                    ToastUtils.showAppToast("请至少输入一个查询条件!");
                    return;
                }
                // A phone entry shorter than 11 characters is refused, so 10 digits fails while 11
                // or more passes; an empty box skips this check.
                if (!StringUtils.isEmpty(searchBinding.etTel.getText().toString()) && searchBinding.etTel.getText().toString().length() < 11) {
                    ToastUtils.showAppToast("手机号码有误!");
                    return;
                }
                //是否开始日期大于结束日期
                if (startTimeMillis > 0 && endTimeMillis > 0 && startTimeMillis > endTimeMillis) {
                    ToastUtils.showAppToast("开始日期不能大于结束日期");
                    return;
                }
                // Only after all checks pass is the typed phone committed, then the filtered first
                // page is reloaded and the popup closed.
                userPhone = searchBinding.etTel.getText().toString();
                binding.refreshLayout.autoRefresh();
                dropdownPopup.dismiss();
            }
        });
    }

    @Override
    public void loadData() {
        // initListeners dereferences this binding, so it has to be inflated before the listeners
        // are wired.
        searchBinding = CouponFilterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showEmpty() {
        // Called by the presenter when a request fails: it stops both indicators without delay,
        // disables load-more and empties the list.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        // The no-data view follows the last successful total, so after an earlier non-empty result
        // it stays hidden while the list is cleared.
        if (totalCount == 0) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
        }
        couponItems.clear();
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built over couponItems and attached through binding, which must already
        // be available once super.onCreate returns.
        couponItems.clear();
        couponAdapter = new CouponAdapter(this, couponItems, R.layout.item_coupon_list);
        binding.couponList.setAdapter(couponAdapter);
        couponAdapter.setListener(new CouponAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CouponItemBean item, int position) {
                // The detail screen receives each field of the tapped item as its own extra under
                // a fixed key, plus a type of "system".
                Intent intent = new Intent(CouponRecordActivity.this, CouponDetailActivity.class);
                intent.putExtra("type", "system");
                intent.putExtra("infoName", item.getInfoName());
                intent.putExtra("userPhone", item.getUserPhone());
                intent.putExtra("infoContent", item.getInfoContent());
                intent.putExtra("infoValidDate", item.getInfoValidDate());
                intent.putExtra("cumGiveTime", item.getCumGiveTime());
                intent.putExtra("infoId", item.getInfoId());
                intent.putExtra("cumId", item.getCumId());
                intent.putExtra("cumExchangeTime", item.getCumExchangeTime());
                intent.putExtra("infoValidStartDate", item.getInfoValidStartDate());
                intent.putExtra("infoValidEndDate", item.getInfoValidEndDate());
                intent.putExtra("applicableType", item.getApplicableType());
                intent.putExtra("cumVin", item.getCumVin());
                startActivity(intent);
            }
        });

        // Set up last, so the automatic first refresh starts only after the adapter is attached.
        initRefresh();
    }

    private void initRefresh() {
        // Configures the header, footer and both request paths; the closing autoRefresh triggers
        // the refresh listener and so loads page 1.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        ClassicsHeader headerView = new ClassicsHeader(this);
        binding.refreshLayout.setRefreshHeader(headerView);
        ClassicsFooter footerView = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footerView);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request, so after the first page the next call
                // asks for page 2; the filter fields are copied the same way as in onRefresh.
                pageNumber++;
                CouponApprovalRequest couponApprovalRequest = new CouponApprovalRequest();
                if (!StringUtils.isEmpty(userPhone)) {
                    couponApprovalRequest.setUserPhone(userPhone);
                }
                if (!StringUtils.isEmpty(startDate)) {
                    couponApprovalRequest.setCumApprovalTimeStart(startDate);
                }
                if (!StringUtils.isEmpty(endDate)) {
                    couponApprovalRequest.setCumApprovalTimeEnd(endDate);
                }
                couponApprovalRequest.setPage_number(pageNumber);
                presenter.loadCoupons(couponApprovalRequest);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 so that showCoupons clears the old items
                // before adding the new ones.
                pageNumber = 1;
                CouponApprovalRequest couponApprovalRequest = new CouponApprovalRequest();
                if (!StringUtils.isEmpty(userPhone)) {
                    couponApprovalRequest.setUserPhone(userPhone);
                }
                if (!StringUtils.isEmpty(startDate)) {
                    couponApprovalRequest.setCumApprovalTimeStart(startDate);
                }
                if (!StringUtils.isEmpty(endDate)) {
                    couponApprovalRequest.setCumApprovalTimeEnd(endDate);
                }
                couponApprovalRequest.setPage_number(pageNumber);
                presenter.loadCoupons(couponApprovalRequest);
            }
        });
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showCoupons(List<CouponItemBean> list, int pageNum, int total) {
        // Both indicators are stopped because either a refresh or a load-more may have produced
        // this result.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
        totalCount = total;
        if (null != list) {
            pageItemCount = list.size();
        } else {
            pageItemCount = 0;
        }
        // A total of zero clears the list and shows the no-data view, leaving only refresh
        // enabled.
        if (totalCount == 0) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(true);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            couponItems.clear();
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
            // Page 1 replaces the list; any later page is appended.
            if (pageNumber == 1) {
                couponItems.clear();
            }
            // A page with fewer than 20 items is treated as the last: with 45 in total, pages of
            // 20, 20 and 5 arrive and the third turns load-more off.
            if (pageItemCount < 20) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
            }
            if (null != list) {
                couponItems.addAll(list);
            }
        }
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public CouponRecordPresenter createPresenter() {
        return new CouponRecordPresenter(this);
    }

    @Override
    public CouponRecordBinding createBinding() {
        return CouponRecordBinding.inflate(getLayoutInflater());
    }

    /**
     * A DatePicker is passed in here, so it is a PickerConfig; null is ignored.
     */
    public void styleDatePicker(PickerConfig style) {
        // The same settings are applied to both pickers, so a change here affects the start and
        // end pickers alike.
        if (style == null) {
            return;
        }
        style.setTextColor(getResources().getColor(R.color.colorText));
        style.setCancelTextColor(getResources().getColor(R.color.colorPrimary));
        style.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        style.setHeight(600);
        style.setTitleTextSize(16);
        style.setCancelTextSize(16);
        style.setSubmitTextSize(16);
        style.setTextSize(16);
        style.setSelectedTextColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorText));
        style.setDividerColor(getResources().getColor(R.color.colorPrimary));
        style.setLineColor(getResources().getColor(R.color.colorPrimary));
    }

    private void initDatePickers() {
        // The current time is formatted as yyyy-MM-dd HH:mm and cut by fixed positions: characters
        // 0-3 give the year, 5-6 the month and 8-9 the day, so the pattern and the substrings must
        // change together.
        String now = DateUtil.formatNow("yyyy-MM-dd HH:mm");
        String currentYear = now.substring(0, 4);
        String currentMonth = now.substring(5, 7);
        String currentDay = now.substring(8, 10);
        // Each call builds new picker objects, which is how the cancel handler returns both
        // pickers to today's date.
        startDatePicker = new DatePicker(this, 0);
        styleDatePicker(startDatePicker);
        startDatePicker.setCyclic(false);
        startDatePicker.setTitle("开始时间");
        // Selectable dates begin on 1 January five years before the current year, so a current
        // year of Y allows Y-5 onward.
        startDatePicker.setRangeStart(Integer.valueOf(currentYear) - 5, 1, 1);
        startDatePicker.setSelectedDate(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        startDatePicker.setSelectedDate(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        startDatePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {

            @Override
            public void onDateSelected(String year, String month, String day) {

                // Picking a date updates the label and commits startDate at once, without waiting
                // for confirmation; startTimeMillis feeds only the ordering check.
                searchBinding.tvStartTime.setTextColor(Color.parseColor("#333333"));
                searchBinding.tvStartTime.setText(year + "-" + month + "-" + day);
                startDate = year + "-" + month + "-" + day;
                startTimeMillis = DateUtil.parseDate(year, month, day);
            }
        });
        endDatePicker = new DatePicker(this, 0);
        styleDatePicker(endDatePicker);
        endDatePicker.setCyclic(false);
        endDatePicker.setTitle("结束时间");
        endDatePicker.setRangeStart(Integer.valueOf(currentYear) - 5, 1, 1);
        endDatePicker.setSelectedDate(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        endDatePicker.setSelectedDate(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        endDatePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                // Mirrors the start picker for the end of the range, committing endDate and
                // endTimeMillis at once.
                searchBinding.tvEndTime.setTextColor(Color.parseColor("#333333"));
                searchBinding.tvEndTime.setText(year + "-" + month + "-" + day);
                endDate = year + "-" + month + "-" + day;
                endTimeMillis = DateUtil.parseDate(year, month, day);

            }
        });
    }

    private void showFilterPopup() {
        // The popup is built once around the filter view and reused on later calls through show.
        if (dropdownPopup == null) {
            PopWindowCallback.Builder builder = new PopWindowCallback.Builder(this);
            builder.setAnimation(PopWindowCallback.PopAnimation.PopDown);
            builder.setContentView(searchBinding.getRoot());

            dropdownPopup = builder.build(binding.toolbar);
        } else {
            dropdownPopup.show(binding.toolbar);
        }
        // The left toolbar icon switches to a close icon while the popup is up, and the dismiss
        // listener restores the back icon.
        binding.toolbar.setLeftImage(R.mipmap.icon_close01);

        dropdownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.toolbar.setLeftImage(R.drawable.icon_back);
            }
        });
    }
}
