/*
 * Shows a paged, filterable order list with pull-to-refresh and load-more, and opens an order's
 * detail screen when a row is tapped. A refresh sets pageNumber back to 1 and a load-more raises
 * it by one. Both build an OrderListRequest from the current keyword and date strings and pass it
 * to the presenter. The presenter then calls showOrderList or onOrderListFailed, which merge the
 * page into orderList, set the empty placeholder and decide whether load-more stays enabled. The
 * popup's date pickers and search box only change the filter fields. Each change takes effect
 * through binding.refreshLayout.autoRefresh(), which runs the refresh listener.
 */
package app.home.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.list.OrderListPresenter;
import com.ixdenia.jac.station.net.bean.order.OrderListItemBean;
import com.ixdenia.jac.station.net.bean.order.OrderListRequest;
import com.ixdenia.jac.station.net.bean.order.OrderListResponse;

import app.common.kit.popup.PopWindowCallback;
import com.app.core.helper.KeyboardUtils;
import app.common.core.ui.widget.picker.DatePicker;
import app.common.core.ui.widget.picker.PickerConfig;
import d.s.a.util.StringUtils;
import d.s.a.util.DateUtil;
import d.s.a.util.ToastUtils;
import app.station.base.BaseFragment;
import app.order.list2.OrderListView;
import app.order.list.adapter.OrderListAdapter;
import app.ui.binding.HistoryOrderBinding;
import app.ui.binding.OrderFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<OrderFragmentBinding, OrderListPresenter>
        implements OrderListView {

    /**
     * Android recreates fragments through a public no-argument constructor, so all state is set up
     * in fields and the init methods rather than passed in here.
     */
    public OrderListFragment() {

    }

    /**
     * Stays null until showPopup first runs; the close, cancel and OK listeners call it, and those
     * buttons sit inside the popup content, so they can only be tapped once it exists.
     */
    private PopWindowCallback filterPopup;
    private DatePicker startPicker;
    private DatePicker endPicker;
    /**
     * The filter panel (date fields, cancel and OK), inflated in initViewsData and used as the
     * popup's content view.
     */
    private HistoryOrderBinding headerBinding;
    private OrderListAdapter orderAdapter;
    /**
     * Passed to the adapter in initViewsData; every change below is followed by
     * orderAdapter.notifyDataSetChanged() so the list on screen matches.
     */
    private List<OrderListItemBean> orderList = new ArrayList<>();
    /**
     * Set from the total of each successful response; onOrderListFailed reads it to choose the
     * placeholder, so it keeps the last successful value.
     */
    private Long totalCount = 0L;//订单总数
    /**
     * Number of items in the latest response page, not a requested size; compared against 20 to
     * detect the last page.
     */
    private Integer pageSize = 0;//订单大小
    /**
     * 1-based; the refresh listener resets it to 1 and the load-more listener raises it before
     * sending the request.
     */
    private Integer pageNumber = 1;//页码
    private String keyword;
    /**
     * Zero means no date has been picked; these values are only used to compare start against end,
     * while the date strings are what is sent.
     */
    private long startTimeMillis = 0L;
    private long endTimeMillis = 0L;

    /**
     * Built as year-month-day without zero padding, so month 3 and day 5 give "-3-5"; an empty
     * string leaves the filter out of the request.
     */
    private String startDate;
    private String endDate;

    /**
     * 用于外部调用实现刷新列表的操作
     */
    public void refreshList() {
        // The null checks make this a no-op when called before the view binding exists;
        // autoRefresh runs the refresh listener, which reloads from page 1.
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public OrderFragmentBinding createBinding() {
        return OrderFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public void onPageReady() {
    }

    @Override
    public void showOrderList(OrderListResponse response) {
        // Both indicators are stopped because this callback does not know whether it answers a
        // refresh or a load-more.
        binding.refreshLayout.finishRefresh(0);//传入0立即停止刷新
        binding.refreshLayout.finishLoadMore(0);//传入0立即停止加载

        totalCount = response.getTotal();
        if (response.getList() != null) {
            pageSize = response.getList().size();
        } else {
            pageSize = 0;
        }
        // A zero total shows the placeholder and clears the list, so a filtered search with no
        // matches leaves no stale rows.
        if (totalCount == 0) {
            binding.rllNull.setVisibility(View.VISIBLE);
            orderList.clear();
        } else {
            binding.rllNull.setVisibility(View.GONE);

            // Page 1 replaces the list; later pages are appended after the existing rows.
            if (pageNumber == 1) {
                orderList.clear();
            }

            // A page with fewer than 20 items is taken as the last one; otherwise the page total
            // decides, e.g. page_total 3 with pageNumber 2 keeps load-more on, and pageNumber 3
            // turns it off.
            if (pageSize < 20) {//数据不足20条
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                try {
                    if (pageNumber >= response.getPage_total()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } catch (NumberFormatException e) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
            if (response.getList() != null) {
                orderList.addAll(response.getList());
            }
        }
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the shared colours, height and text sizes to a picker; initData calls it for both
     * the start and end pickers, and null is ignored.
     */
    public void stylePicker(PickerConfig picker) {
        if (picker == null) {
            return;
        }
        picker.setTextColor(getResources().getColor(R.color.colorText));
        picker.setLineColor(getResources().getColor(R.color.colorPrimary));
        picker.setTitleTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setHeight(600);
        picker.setTextSize(16);
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        picker.setTitleTextSize(16);
        picker.setSelectedTextColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorText));
        picker.setDividerColor(getResources().getColor(R.color.colorPrimary));
        picker.setSelectedTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void showPopup() {
        // The first call builds the popup from headerBinding's root, anchored to lnlSearch; later
        // calls show the same instance, so picked dates stay visible between openings.
        if (filterPopup == null) {
            PopWindowCallback.Builder builder = new PopWindowCallback.Builder(getActivity());
            builder.setAnimation(PopWindowCallback.PopAnimation.PopDown);
            builder.setContentView(headerBinding.getRoot());
            filterPopup = builder.build(binding.lnlSearch);
        } else {
            filterPopup.show(binding.lnlSearch);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onOrderListFailed() {
        // Load-more is switched off so a failed page cannot be retried by scrolling until a
        // refresh succeeds.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.finishRefresh(0);//传入0立即停止刷新
        binding.refreshLayout.finishLoadMore(0);//传入0立即停止加载

        // The placeholder depends on the total from the last successful load, while the list below
        // is cleared in every case.
        if (totalCount == 0) {
            binding.rllNull.setVisibility(View.VISIBLE);
        } else {
            binding.rllNull.setVisibility(View.GONE);
        }
        orderList.clear();
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void initListeners() {
        headerBinding.ivClose.setOnClickListener(v -> filterPopup.dismiss());
        headerBinding.tvStartTime.setOnClickListener(v -> startPicker.show());
        headerBinding.tvEndTime.setOnClickListener(v -> endPicker.show());
        // Cancel puts both labels back to their grey hint text, clears both the date strings and
        // the millisecond values, and reloads without a date filter.
        headerBinding.tvCancel.setOnClickListener(v -> {
            headerBinding.tvStartTime.setTextColor(Color.parseColor("#BDBDBD"));
            headerBinding.tvStartTime.setText("请选择开始时间");
            headerBinding.tvEndTime.setTextColor(Color.parseColor("#BDBDBD"));
            headerBinding.tvEndTime.setText("请选择结束时间");
            // The date strings and the millisecond fields are cleared together.
            startDate = "";
            endDate = "";
            startTimeMillis = 0L;
            endTimeMillis = 0L;

            binding.refreshLayout.autoRefresh();
            filterPopup.dismiss();
        });
        headerBinding.tvOk.setOnClickListener(v -> {
            //日期选择范围的判断
            if (startTimeMillis > 0 && endTimeMillis > 0 && startTimeMillis > endTimeMillis) {
                ToastUtils.showAppToast("开始日期不能大于结束日期");
                return;
            }

            // The refresh listener reads startDate and endDate at the moment it runs, so the
            // chosen dates apply from this reload on.
            binding.refreshLayout.autoRefresh();
            filterPopup.dismiss();
        });
        binding.ivDate.setOnClickListener(v -> showPopup());
        // Clearing the box only empties the keyword; the shown results stay until the next refresh
        // or search.
        binding.etFirstPageSearch.setOnClearContent(() -> keyword = "");
        binding.etFirstPageSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search reads the box text, hides the keyboard and reloads from page 1;
                // returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = binding.etFirstPageSearch.getText().toString();
                    KeyboardUtils.hideKeyboard(binding.etFirstPageSearch);
                    binding.refreshLayout.autoRefresh();
                }
                return false;
            }
        });
    }

    @Override
    public void initViewsData() {
        headerBinding = HistoryOrderBinding.inflate(getLayoutInflater());
        orderAdapter = new OrderListAdapter(getActivity(), orderList, R.layout.item_order_list_history, true, 240);
        binding.listOrder.setAdapter(orderAdapter);
        orderAdapter.setItemListener(new OrderListAdapter.OrderItemClickListener() {
            @Override
            public void onItemClick(OrderListItemBean order, int position) {
                // The detail screen receives the order's woCode and outOfInsurance flag as intent
                // extras.
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("woCode", order.getWoCode());
                intent.putExtra("outOfInsurance", order.getOutOfInsurance());
                startActivity(intent);
            }
        });


        // Load-more starts off and is switched on only by showOrderList, once a full page arrives
        // and more pages remain.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        ClassicsHeader refreshHeader = new ClassicsHeader(getActivity());
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        ClassicsFooter refreshFooter = new ClassicsFooter(getActivity());
        binding.refreshLayout.setRefreshFooter(refreshFooter);
        //设置上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so showOrderList sees a value
                // above 1 and appends instead of replacing.
                pageNumber++;
                OrderListRequest request = new OrderListRequest();
                // Empty filters are left off the request; woType and woStatus are fixed and match
                // the values the refresh listener sends.
                if (!StringUtils.isEmpty(keyword)) {
                    request.setKeyValue(keyword);
                }
                if (!StringUtils.isEmpty(startDate)) {
                    request.setTimeCloseStart(startDate);
                }
                if (!StringUtils.isEmpty(endDate)) {
                    request.setTimeCloseEnd(endDate);
                }
                request.setWoType(0);
                request.setWoStatus(240);
                request.setPage_number(pageNumber);//当前是第几页
                OrderListFragment.this.presenter.loadOrderList(request);
            }
        });
        //设置下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showOrderList clear the old rows before adding the new
                // ones.
                pageNumber = 1;
                OrderListRequest request = new OrderListRequest();
                if (!StringUtils.isEmpty(keyword)) {
                    request.setKeyValue(keyword);
                }
                if (!StringUtils.isEmpty(startDate)) {
                    request.setTimeCloseStart(startDate);
                }
                if (!StringUtils.isEmpty(endDate)) {
                    request.setTimeCloseEnd(endDate);
                }
                request.setWoType(0);
                request.setWoStatus(240);
                request.setPage_number(pageNumber);
                OrderListFragment.this.presenter.loadOrderList(request);
            }
        });
        // Starts the first load through the refresh listener, showing the header animation.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        // 当前时间，格式 yyyy-MM-dd HH:mm，按位置截取年月日
        String nowText = DateUtil.formatNow("yyyy-MM-dd HH:mm");
        String yearText = nowText.substring(0, 4);
        String monText = nowText.substring(5, 7);
        String dayText = nowText.substring(8, 10);

        startPicker = new DatePicker(getActivity(), 0);
        stylePicker(startPicker);
        startPicker.setCyclic(false);
        startPicker.setTitle("开始时间");
        // The range runs from January 1 three years before the current year up to today, and today
        // is preselected, e.g. current year Y allows Y-3-1-1 through today.
        startPicker.setRangeStart(Integer.valueOf(yearText) - 3, 1, 1);//起始时间
        startPicker.setSelectedDate(Integer.valueOf(yearText), Integer.valueOf(monText), Integer.valueOf(dayText));
        startPicker.setRangeEnd(Integer.valueOf(yearText), Integer.valueOf(monText), Integer.valueOf(dayText));
        // A selection updates the label, the request string and the millisecond value together;
        // the cancel button resets all three, so they stay in step.
        startPicker.setOnDateSelectedListener((year1, month1, day1) -> {
            headerBinding.tvStartTime.setTextColor(Color.parseColor("#333333"));
            headerBinding.tvStartTime.setText(year1 + "-" + month1 + "-" + day1);
            startDate = year1 + "-" + month1 + "-" + day1;
            startTimeMillis = DateUtil.parseDate(year1, month1, day1);
        });

        // Configured like the start picker, with the same range and default; its selection fills
        // endDate and endTimeMillis.
        endPicker = new DatePicker(getActivity(), 0);
        stylePicker(endPicker);
        endPicker.setCyclic(false);
        endPicker.setTitle("结束时间");
        endPicker.setRangeStart(Integer.valueOf(yearText) - 3, 1, 1);//起始时间
        endPicker.setSelectedDate(Integer.valueOf(yearText), Integer.valueOf(monText), Integer.valueOf(dayText));
        endPicker.setRangeEnd(Integer.valueOf(yearText), Integer.valueOf(monText), Integer.valueOf(dayText));
        endPicker.setOnDateSelectedListener((year1, month1, day1) -> {
            headerBinding.tvEndTime.setTextColor(Color.parseColor("#333333"));
            headerBinding.tvEndTime.setText(year1 + "-" + month1 + "-" + day1);
            endDate = year1 + "-" + month1 + "-" + day1;
            endTimeMillis = DateUtil.parseDate(year1, month1, day1);
        });
    }
}
