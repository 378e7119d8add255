/*
 * Builds and submits a coupon-issuing form: coupon name, content, optional value, validity type, a
 * VIN and either all stations or a chosen station list. loadData creates the date pickers, both
 * station adapters and the bottom-sheet binding, and initListeners dereferences all of them, so
 * loadData must have run before initListeners. The form state lives in fields (validType,
 * allStations, selectedStations, startTime, endTime) that the click handlers and pickers update.
 * The submit handler reads that state into an AddCouponRequest for the presenter. The VIN and the
 * station list come back from other pages through onActivityResult.
 */
package com.ixdenia.jac.station.business.coupon.send;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.coupon.send.record.CouponSendRecordActivity;
import com.ixdenia.jac.station.business.order.add.CheckVinActivity;
import com.ixdenia.jac.station.net.bean.coupon.AddCouponRequest;
import com.ixdenia.jac.station.net.bean.coupon.QueryStationResponse;
import com.melvator.common.base.toolbar.CommonToolbar;

import app.base.BaseAdapter2;
import app.coupon.station.StationEmptyView;
import app.coupon.station.StationSelectAdapter;
import app.station.base.BasePresenterActivity;
import app.ui.binding.SendCouponBinding;
import app.ui.binding.StationSelectFilterBinding;
import d.s.a.util.DateUtil;
import d.s.a.util.DimenUtil;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.common.core.ui.widget.picker.DatePicker;
import app.common.core.ui.widget.picker.PickerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 优惠券发送
 */
public class SendCouponActivity extends BasePresenterActivity<SendCouponBinding, CouponSendPresenter> implements StationEmptyView {

    /**
     * Created lazily on the first showBottomSheet call and reused afterwards, so it stays null
     * until the "check all" layout is first tapped.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Content of the bottom sheet that lists every selected station; inflated in loadData rather
     * than in createBinding.
     */
    public StationSelectFilterBinding filterBinding;
    /**
     * Adapter for the inline list on the main form, which shows at most five of the selected
     * stations.
     */
    public StationSelectAdapter listAdapter;
    /**
     * Adapter for the bottom-sheet list, which shows all selected stations.
     */
    public StationSelectAdapter selectedAdapter;

    /**
     * Single source of truth for custom station selection; both adapters are given this list (or a
     * subList view of it), and onActivityResult replaces it wholesale.
     */
    public ArrayList<QueryStationResponse> selectedStations = new ArrayList<>();

    // 有效期类型
    public int validType = 1;
    // 网点类型
    public boolean allStations = true;

    /**
     * Both pickers are built in loadData and opened from the date rows, which are only visible
     * while validType is 3.
     */
    public DatePicker startPicker;
    public DatePicker endPicker;
    /**
     * Set from the picker callbacks through DateUtil.parseDate; zero means no date picked, and the
     * submit check compares the two values only when both are positive.
     */
    public long startTime = 0L;
    public long endTime = 0;

    @Override
    public CouponSendPresenter createPresenter() {
        return new CouponSendPresenter(this);
    }

    @Override
    public SendCouponBinding createBinding() {
        return SendCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Validates in a fixed order and stops at the first failure with a toast: name, content,
        // dates (custom validity only), VIN, stations (custom selection only); the cost field is
        // never required.
        setClickListener(binding.submitText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(binding.nameInput.getText().toString())) {
                    ToastUtils.showAppToast("请输入优惠券名称");
                    return;
                }
                if (StringUtils.isEmpty(binding.contentInput.getText().toString())) {
                    ToastUtils.showAppToast("请输入优惠券内容");
                    return;
                }

                if (validType == 3) {
                    if (StringUtils.isEmpty(binding.dateStartText.getText().toString())) {
                        ToastUtils.showAppToast("请选择开始时间");
                        return;
                    }
                    if (StringUtils.isEmpty(binding.dateEndText.getText().toString())) {
                        ToastUtils.showAppToast("请选择结束时间");
                        return;
                    }
                    // If startTime and endTime are equal the check passes, so a single-day range
                    // is accepted.
                    if (startTime > 0 && endTime > 0) {
                        if (startTime > endTime) {
                            ToastUtils.showAppToast("结束时间不能早于开始时间");
                            return;
                        }
                    }
                }

                // vinText is filled only by onActivityResult, so an empty text here means no VIN
                // has come back from CheckVinActivity yet.
                if (StringUtils.isEmpty(binding.vinText.getText().toString())) {
                    ToastUtils.showAppToast("请添加底盘号");
                    return;
                }

                if (!allStations) {
                    if (selectedStations == null || selectedStations.size() == 0) {
                        ToastUtils.showAppToast("请添加网点");
                        return;
                    }
                }

                // Fields are copied from the current screen state; the dates are sent as the
                // "yyyy-MM-dd" text shown in the date rows rather than as the parsed long values.
                AddCouponRequest r = new AddCouponRequest();
                r.setCouponName(binding.nameInput.getText().toString());
                r.setCouponMessage(binding.contentInput.getText().toString());
                if (!StringUtils.isEmpty(binding.costInput.getText().toString())) {
                    r.setCouponValue(binding.costInput.getText().toString());
                }
                // Only 1 and 3 are ever assigned to validType in this class, so the request
                // carries "1" or "3".
                r.setCouponValid(String.valueOf(validType));
                if (validType == 3) {
                    r.setStartTime(binding.dateStartText.getText().toString());
                    r.setEndTime(binding.dateEndText.getText().toString());
                }
                r.setVin(binding.vinText.getText().toString());
                // With all stations, isAll is "1" and no station list is set; otherwise only the
                // station ids are sent, in selection order.
                if (allStations) {
                    r.setIsAll("1");
                } else {
                    r.setIsAll("0");
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < selectedStations.size(); i++) {
                        list.add(selectedStations.get(i).getId());
                    }
                    r.setStationList(list);
                }

                r.setServiceCode(DriverApplication.getCurrentUser().getServiceCode());

                presenter.submitCoupon(r);
            }
        });

        binding.titleToolbar.setRightBtnClickListener(new CommonToolbar.ToolbarClickListener() {
            @Override
            public void onClick(View v) {
                startPage(CouponSendRecordActivity.class);
            }
        });

        // Each of the two station radio rows returns early if its mode is already active, so
        // repeated taps do not redo the UI work.
        setClickListener(binding.stationAllLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allStations) {
                    return;
                }
                // Switching to all stations hides the inline list and the "check all" row but
                // keeps selectedStations, so switching back to custom shows the earlier selection
                // again.
                allStations = true;
                binding.list.setVisibility(View.GONE);
                binding.selectStationLayout.setVisibility(View.GONE);
                binding.checkAllLayout.setVisibility(View.GONE);

                binding.stationAllIcon.setImageDrawable(ContextCompat.getDrawable(SendCouponActivity.this, R.mipmap.icon_dx01_48));
                binding.stationCustomIcon.setImageDrawable(ContextCompat.getDrawable(SendCouponActivity.this, R.mipmap.icon_dx02_48));
            }
        });

        setClickListener(binding.stationCustomLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!allStations) {
                    return;
                }
                allStations = false;

                // Rebuilds the inline list from whatever is already in selectedStations before the
                // selection area is shown.
                refreshSelectedState();

                binding.selectStationLayout.setVisibility(View.VISIBLE);

                binding.stationCustomIcon.setImageDrawable(ContextCompat.getDrawable(SendCouponActivity.this, R.mipmap.icon_dx01_48));
                binding.stationAllIcon.setImageDrawable(ContextCompat.getDrawable(SendCouponActivity.this, R.mipmap.icon_dx02_48));
            }
        });

        // The two validity rows act as a radio pair: one sets validType to 1 and hides the date
        // rows, the other sets 3 and shows them; the icons are swapped to mark the choice.
        setClickListener(binding.validLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validType == 1) {
                    return;
                }
                validType = 1;

                binding.dateStartLayout.setVisibility(View.GONE);
                binding.dateEndLayout.setVisibility(View.GONE);

                binding.validIcon.setImageDrawable(ContextCompat.getDrawable(SendCouponActivity.this, R.mipmap.icon_dx01_48));
                binding.validCustomIcon.setImageDrawable(ContextCompat.getDrawable(SendCouponActivity.this, R.mipmap.icon_dx02_48));
            }
        });

        setClickListener(binding.validCustomLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validType == 3) {
                    return;
                }
                validType = 3;

                binding.dateStartLayout.setVisibility(View.VISIBLE);
                binding.dateEndLayout.setVisibility(View.VISIBLE);

                binding.validIcon.setImageDrawable(ContextCompat.getDrawable(SendCouponActivity.this, R.mipmap.icon_dx02_48));
                binding.validCustomIcon.setImageDrawable(ContextCompat.getDrawable(SendCouponActivity.this, R.mipmap.icon_dx01_48));
            }
        });

        // These rows are plain listeners (not setClickListener) and only open the pickers built in
        // loadData.
        binding.dateStartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPicker.show();
            }
        });

        binding.dateEndLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPicker.show();
            }
        });

        setClickListener(binding.vinLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendCouponActivity.this, CheckVinActivity.class);
                // The result is read in onActivityResult by result code 33 and the "vin" extra;
                // the request code is not checked there.
                startActivityForResult(intent, 21);
            }
        });

        setClickListener(binding.convertStationLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendCouponActivity.this, ConvertStationActivity.class);
                // The current selection is passed as the "data" extra so the next page can start
                // from it; it returns a list under the same key with result code 34.
                intent.putExtra("data", selectedStations);
                startActivityForResult(intent, 22);
            }
        });

        setClickListener(binding.checkAllLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheet();
            }
        });

        setClickListener(filterBinding.ivClose, v -> onDismissClick(v));
        setClickListener(filterBinding.lnlNoData, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Clears every selection; refreshSelectedState then shows the empty state in the sheet and
        // hides the inline list.
        setClickListener(filterBinding.ivDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStations.clear();
                listAdapter.notifyDataSetChanged();
                selectedAdapter.notifyDataSetChanged();

                refreshSelectedState();
            }
        });

        // Both adapters handle only the delete icon: the bean is marked unselected and removed
        // from selectedStations by id.
        listAdapter.setChildClickListener(new BaseAdapter2.ChildClickListener<QueryStationResponse>() {
            @Override
            public void onChildClick(View child, int position, QueryStationResponse bean) {
                if (child.getId() == R.id.iv_del) {
                    bean.setHasSelect(false);
                    updateSelectedStation(bean);
                }
            }
        });
        selectedAdapter.setChildClickListener(new BaseAdapter2.ChildClickListener<QueryStationResponse>() {
            @Override
            public void onChildClick(View child, int position, QueryStationResponse bean) {
                if (child.getId() == R.id.iv_del) {
                    bean.setHasSelect(false);
                    updateSelectedStation(bean);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Must be created here, before initListeners attaches listeners to filterBinding and to
        // both adapters.
        filterBinding = StationSelectFilterBinding.inflate(getLayoutInflater());
        selectedAdapter = new StationSelectAdapter();
        filterBinding.rvList.setAdapter(selectedAdapter);

        // The sheet has no confirm button because deletions apply to selectedStations immediately.
        filterBinding.tvConfirm.setVisibility(View.GONE);

        // The year, month and day are cut by fixed positions in the "yyyy-MM-dd HH:mm" text:
        // characters 0–3, 5–6 and 8–9.
        String time = DateUtil.formatNow("yyyy-MM-dd HH:mm");
        String year = time.substring(0, 4);
        String month = time.substring(5, 7);
        String day = time.substring(8, 10);

        startPicker = new DatePicker(this, 0);
        configureDatePicker(startPicker);
        startPicker.setCyclic(false);
        startPicker.setTitle("开始时间");
        // Both pickers open on today and start their range at today, so past dates cannot be
        // chosen; the range ends at the last day of 2099.
        startPicker.setSelectedDate(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
        startPicker.setRangeEnd(2099, 12, 31);
        startPicker.setRangeStart(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
        startPicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                // The text colour is changed to the normal dark colour once a date is picked.
                binding.dateStartText.setTextColor(Color.parseColor("#333333"));
                binding.dateStartText.setText(year + "-" + month + "-" + day);

                startTime = DateUtil.parseDate(year, month, day);
            }
        });

        endPicker = new DatePicker(this, 0);
        configureDatePicker(endPicker);
        endPicker.setCyclic(false);
        endPicker.setTitle("结束时间");
        endPicker.setSelectedDate(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
        endPicker.setRangeEnd(2099, 12, 31);
        endPicker.setRangeStart(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
        endPicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                binding.dateEndText.setTextColor(Color.parseColor("#333333"));
                binding.dateEndText.setText(year + "-" + month + "-" + day);

                endTime = DateUtil.parseDate(year, month, day);
            }
        });

        // Created last in loadData, and initListeners also needs it because it registers a child
        // click listener on it.
        listAdapter = new StationSelectAdapter();
        binding.list.setAdapter(listAdapter);
    }

    @Override
    public void showEmpty() {
        ToastUtils.showAppToast("优惠券发放成功");
        finish();
    }

    /**
     * Applies one style to any picker; a null argument is ignored. setSelectedTextColor is called
     * twice, and the second call, with two colours, comes last.
     */
    public void configureDatePicker(PickerConfig pickerConfig) {
        if (pickerConfig == null) {
            return;
        }
        pickerConfig.setTextColor(getResources().getColor(R.color.colorText));
        pickerConfig.setSelectedTextColor(getResources().getColor(R.color.colorPrimary));
        pickerConfig.setDividerColor(getResources().getColor(R.color.colorPrimary));
        pickerConfig.setHeight(600);
        pickerConfig.setTextSize(16);
        pickerConfig.setCancelTextSize(16);
        pickerConfig.setTitleTextSize(16);

        pickerConfig.setSubmitTextSize(16);
        pickerConfig.setSelectedTextColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorText));
        pickerConfig.setCancelTextColor(getResources().getColor(R.color.colorPrimary));
        pickerConfig.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * On first use, builds a dialog whose content and peek height both equal the full screen
     * height; skipCollapsed and the peek height make it open fully expanded. Later calls only show
     * the existing dialog again.
     */
    public final void showBottomSheet() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(filterBinding.getRoot());

            double height = DimenUtil.getScreenHeight(this) * 1.0;
            filterBinding.getRoot().getLayoutParams().height = (int) height;

            // design_bottom_sheet is the Material container that holds the content, and making it
            // transparent lets the content's own background show.
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            behavior.setSkipCollapsed(true);
            behavior.setHideable(true);
            behavior.setPeekHeight((int) height);
        }
        bottomSheetDialog.show();
    }

    private void onDismissClick(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * An unselected bean is removed by matching id (first match only); a selected bean is appended
     * without a duplicate check. Both adapters are then refreshed and the visibility state is
     * rebuilt.
     */
    public final void updateSelectedStation(QueryStationResponse bean) {
        if (bean == null) {
            return;
        }
        if (!bean.isHasSelect()) {
            for (int i = 0; i < selectedStations.size(); i++) {
                if (selectedStations.get(i).getId().equals(bean.getId())) {
                    selectedStations.remove(i);
                    break;
                }
            }
        } else {
            selectedStations.add(bean);
        }
        listAdapter.notifyDataSetChanged();
        selectedAdapter.notifyDataSetChanged();

        refreshSelectedState();
    }

    /**
     * Resets the inline list and the "check all" row to hidden first, so each call starts from a
     * known state before showing what the current selection needs.
     */
    public final void refreshSelectedState() {
        binding.list.setVisibility(View.GONE);
        binding.checkAllLayout.setVisibility(View.GONE);

        // Empty case: the add button text resets, the sheet title shows a count of zero, and the
        // no-data layout replaces the sheet list.
        if (selectedStations == null || selectedStations.size() == 0) {
            binding.addStationText.setText("添加");
            filterBinding.tvTitle.setText("已选0项");
            filterBinding.lnlBottom.setVisibility(View.VISIBLE);
            filterBinding.rvList.setVisibility(View.GONE);
            return;
        }

        // The sheet always receives the whole list, so its title count and rows match
        // selectedStations exactly.
        selectedAdapter.setItems(selectedStations);
        filterBinding.tvTitle.setText("已选" + selectedStations.size() + "项");
        filterBinding.lnlBottom.setVisibility(View.GONE);
        filterBinding.rvList.setVisibility(View.VISIBLE);

        binding.list.setVisibility(View.VISIBLE);
        binding.addStationText.setText("继续添加");

        // Six or more: show the first five and offer the full list in the bottom sheet
        if (selectedStations.size() < 6) {
            listAdapter.setItems(selectedStations);
        } else {
            // subList is a view backed by selectedStations. Example: with 7 stations the inline
            // list shows items 0–4, the "check all" row appears, and the sheet title shows 7.
            listAdapter.setItems(selectedStations.subList(0, 5));
            binding.checkAllLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: 33 carries a "vin" string and 34 carries the new
        // station list under "data"; results without an Intent are ignored.
        if (data != null) {
            if (resultCode == 33) {
                binding.vinText.setText(data.getStringExtra("vin"));
                binding.vinText.setTextColor(Color.parseColor("#333333"));
            } else if (resultCode == 34) {
                // Replaces the list object itself, so later calls and the convert-station page
                // work with the returned list.
                selectedStations = data.getParcelableArrayListExtra("data");
                refreshSelectedState();
            }
        }
    }
}
