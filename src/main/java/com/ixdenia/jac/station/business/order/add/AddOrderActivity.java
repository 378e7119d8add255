/*
 * Runs the screen that creates a service work order for one vehicle. loadData reads an optional
 * "vin" extra. initViews sets up the arrival-time picker, asks the presenter for the maintenance
 * and repair item lists, and looks up the car when vin is set. The vehicle is confirmed either by
 * that lookup (showOrderCar) or by a CheckVinActivity result (onActivityResult); both fill carId
 * and checkedVin. Submit validates the form and asks the presenter for open orders.
 * showUnfinishedOrders then calls submitOrder, either directly or after the dialog is confirmed.
 * submitOrder builds the request, and onEmptyResult closes the screen once the order is created.
 */
package com.ixdenia.jac.station.business.order.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.order.AddOrderRequest;
import com.ixdenia.jac.station.net.bean.order.MaintenanceItem;
import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;

import app.station.base.BasePresenterActivity;
import app.ui.binding.AddOrderBinding;
import app.order.orders.OrderView;
import core.common.lib.widget.picker.wheel.DateTimePicker;
import app.common.core.ui.widget.picker.PickerConfig;
import d.s.a.util.DateUtil;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import app.station.client.main.dialog.UnfinishedOrdersDialog;

import java.util.Calendar;
import java.util.List;

public class AddOrderActivity extends BasePresenterActivity<AddOrderBinding, AddOrderPresenter> implements OrderView, View.OnClickListener {
    /**
     * Null until showMaintenanceItem runs; submitOrder skips the maintenance list while it is
     * null, so an order sent before the items load carries an empty maintenance string.
     */
    public TagAdapter<MaintenanceItem.MaintainListBean> maintainAdapter;
    public TagAdapter<MaintenanceItem.RepairListBean> repairAdapter;
    /**
     * Chassis number from the "vin" extra, cut by loadData, or null when the extra is missing or
     * empty; initViews only looks the car up when it is set.
     */
    public String vin;
    public DateTimePicker timePicker;
    /**
     * Id of the looked-up vehicle; the submit handler stops while it is empty, and only
     * showOrderCar or a CheckVinActivity result sets it.
     */
    public String carId;
    /**
     * Chassis number confirmed by a lookup; this, not the raw vin, is what the unfinished-order
     * check receives.
     */
    public String checkedVin;
    public UnfinishedOrdersDialog unfinishedDialog;
    @Override
    public void initViews() {
        timePicker = new DateTimePicker(this, 3);
        applyPickerStyle(timePicker);
        timePicker.setTitle("到站时间");
        // default arrival time: 30 minutes from now
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE,30);
        String time = DateUtil.formatCalendar(calendar,"yyyy-MM-dd HH:mm");
        // The formatted string has a fixed layout, so fixed offsets pick out each field, skipping
        // separators: year 0-4, month 5-7, day 8-10, hour 11-13, minute 14-16; Integer.valueOf
        // turns a zero-padded part such as "07" into 7.
        String year = time.substring(0,4);
        String month = time.substring(5,7);
        String day = time.substring(8,10);
        String hour = time.substring(11,13);
        String minute = time.substring(14,16);
        timePicker.setSelectedDate(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
        timePicker.setSelectedTime(Integer.valueOf(hour),Integer.valueOf(minute));
        // The latest selectable date is 31 December of the year after the default date's year.
        timePicker.setRangeEnd(Integer.valueOf(year)+1,12,31);
        timePicker.setOnDateTimeSelectedListener(new DateTimePicker.OnDateTimeSelectedListener() {
            @Override
            public void onDateTimeSelected(String year, String month, String day, String hour, String minute) {
                // tvDate gets text only here in this code, so the empty-date check on submit
                // passes only after a pick; the text has no seconds, which submitOrder adds.
                binding.tvDate.setText(year+"-"+month+"-"+day+" "+hour+":"+minute);
            }
        });
        // The reply arrives through showMaintenanceItem, which builds the two tag lists.
        presenter.loadMaintenanceItems();
        if (!StringUtils.isEmpty(vin)){
            presenter.queryCarByVin(vin);
        }
    }

    private void showTimePicker(View view) {
        timePicker.show();
    }

    @Override
    public void initListeners() {
        // A null key listener blocks typing, so the date comes only from the picker and the
        // chassis number only from CheckVinActivity or the initial lookup.
        binding.tvDate.setKeyListener(null);
        binding.etVin.setFocusable(true);
        binding.etVin.requestFocus();
        binding.etVin.setKeyListener(null);
        binding.etVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddOrderActivity.this, CheckVinActivity.class);
                // onActivityResult matches on the result code alone, so request code 21 is not
                // what routes the reply back.
                startActivityForResult(intent, 21);
            }
        });
        binding.rlVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddOrderActivity.this, CheckVinActivity.class);
                startActivityForResult(intent, 21);
            }
        });
        binding.rlDate.setOnClickListener(v->{
            showTimePicker(v);
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in on-screen order and stop at the first failure, each with its own
                // toast; the two remarks checks reject empty text and text shorter than five
                // characters.
                if (StringUtils.isEmpty(carId)){
                    ToastUtils.showAppToast("请输入底盘号");
                    return;
                }
                if (StringUtils.isEmpty(binding.etName.getText().toString())){
                    ToastUtils.showAppToast("请输入报修人姓名");
                    return;
                }
                if (StringUtils.isEmpty(binding.etPhone.getText().toString())){
                    ToastUtils.showAppToast("请输入报修人手机号");
                    return;
                }
                if (StringUtils.isEmpty(binding.tvDate.getText().toString())){
                    ToastUtils.showAppToast("请选择时间");
                    return;
                }
                if (StringUtils.isEmpty(binding.etMileage.getText().toString())){
                    ToastUtils.showAppToast("请输入行驶里程");
                    return;
                }
                if (StringUtils.isEmpty(binding.etRemarks.getContentText())){
                    ToastUtils.showAppToast("故障描述至少5个字");
                    return;
                }
                if (binding.etRemarks.getContentText().length()<5){
                    ToastUtils.showAppToast("故障描述至少5个字");
                    return;
                }
                // Submission continues only through showUnfinishedOrders. checkedVin is set by
                // the CheckVinActivity result or by the lookup of the "vin" extra.
                presenter.checkUnfinishedOrders(checkedVin);
            }
        });
    }

    @Override
    public AddOrderPresenter createPresenter() {
        return new AddOrderPresenter(this);
    }

    @Override
    public AddOrderBinding createBinding() {
        return AddOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        String vinStr = getIntent().getStringExtra("vin");
        // A 17-character number ends up as its final 8 characters; a missing extra leaves vin
        // null, which skips the lookup in initViews.
        if (!StringUtils.isEmpty(vinStr)){
            vin = vinStr;
            // keep only the last 8 characters
            if (vin.length()>8){
                vin = vin.substring(vin.length()-8,vin.length());
            }
        }else{
            vin = null;
        }
    }

    @Override
    public void showMaintenanceItem(MaintenanceItem bean) {
        // Each item becomes one tag inflated from item_grid_selector showing its name; submitOrder
        // later maps the selected positions back to these items.
        maintainAdapter = new TagAdapter<MaintenanceItem.MaintainListBean>(bean.getMaintainList()) {
            @Override
            public View getView(FlowLayout parent, int position, MaintenanceItem.MaintainListBean maintain) {
                TextView tv =(TextView)getLayoutInflater().inflate(R.layout.item_grid_selector,parent, false);
                tv.setText(maintain.getItemName());
                return tv;
            }
        };
        binding.flBaoyang.setAdapter(maintainAdapter);
        repairAdapter = new TagAdapter<MaintenanceItem.RepairListBean>(bean.getRepairList()) {
            @Override
            public View getView(FlowLayout parent, int position, MaintenanceItem.RepairListBean repair) {
                TextView tv =(TextView)getLayoutInflater().inflate(R.layout.item_grid_selector,parent, false);
                tv.setText(repair.getItemName());
                return tv;
            }
        };
        binding.flWeixiu.setAdapter(repairAdapter);
    }

    @Override
    public void onEmptyResult() {
        // Reached only after the create request succeeds.
        ToastUtils.showAppToast("新建工单成功");
        finish();
    }

    @Override
    public void showOrderCar(OrderCarResponse carBean) {
        // Reached from the lookup of the "vin" extra; copying vin into checkedVin marks that
        // trimmed number as confirmed for the unfinished-order check.
        carId = carBean.getCarId();
        checkedVin = vin;
        binding.etVin.setText(vin);
        String km = carBean.getMileage();
        // An empty mileage from the server leaves the field as it was.
        if (!StringUtils.isEmpty(km)){
            binding.etMileage.setText(km);
        }
    }

    public final void submitOrder(){
        String maintainItem = "";
        String repairItem = "";
        // Selected indices are turned back into item names and joined with commas, e.g. choosing
        // items named A and C gives "A,C"; no selection gives an empty string.
        if (maintainAdapter !=null){
            for (int index : binding.flBaoyang.getSelectedList()){
                if (TextUtils.isEmpty(maintainItem)){
                    maintainItem = maintainAdapter.getItem(index).getItemName();
                }else{
                    maintainItem = maintainItem +","+maintainAdapter.getItem(index).getItemName();
                }
            }
        }
        if (repairAdapter != null){
            for (int index : binding.flWeixiu.getSelectedList()){
                if (TextUtils.isEmpty(repairItem)){
                    repairItem = repairAdapter.getItem(index).getItemName();
                }else{
                    repairItem = repairItem +","+repairAdapter.getItem(index).getItemName();
                }
            }
        }
        AddOrderRequest mAddOrder = new AddOrderRequest();
        mAddOrder.setCarId(carId);
        mAddOrder.setAppoUserName(binding.etName.getText().toString());
        mAddOrder.setAppoUserPhone(binding.etPhone.getText().toString());
        mAddOrder.setMileage(binding.etMileage.getText().toString());
        // The picker text stops at minutes, so ":00" supplies the seconds.
        mAddOrder.setAppoArriveTime(binding.tvDate.getText().toString()+":00");
        mAddOrder.setRepairItem(repairItem);
        mAddOrder.setMaintainItem(maintainItem);
        mAddOrder.setUserComment(binding.etRemarks.getContentText());
        presenter.createOrder(mAddOrder);
    }

    /**
     * Returns early on null, otherwise applies resource colours and fixed sizes; initViews calls
     * it before setting the title and selection.
     */
    public void applyPickerStyle(PickerConfig pickerStyle) {
        if (pickerStyle == null) {
            return;
        }
        pickerStyle.setTextColor(getResources().getColor(R.color.colorText));
        pickerStyle.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        pickerStyle.setCancelTextColor(getResources().getColor(R.color.colorPrimary));
        pickerStyle.setHeight(600);
        pickerStyle.setTitleTextSize(16);
        pickerStyle.setCancelTextSize(16);
        pickerStyle.setSubmitTextSize(16);
        pickerStyle.setTextSize(16);
        pickerStyle.setSelectedTextColor(getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorText));
        pickerStyle.setSelectedTextColor(getResources().getColor(R.color.colorPrimary));
        pickerStyle.setLineColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void showUnfinishedOrders(List<UnfinishedOrderBean> unfinishedOrders) {
        // With open orders, submitOrder runs only from the dialog's confirm listener; with none,
        // the order is sent straight away.
        if (!unfinishedOrders.isEmpty()){
            unfinishedDialog = new UnfinishedOrdersDialog(this,R.style.CustomDialog);
            unfinishedDialog.setLayout(R.layout.dialog_unfinished_orders);
            unfinishedDialog.setGravity(1);
            unfinishedDialog.setCancelEnabled(true);
            unfinishedDialog.setCancelText("取消");
            unfinishedDialog.setConfirmText("确定");
            unfinishedDialog.setMessage("当前车辆还有其他未完成工单");
            unfinishedDialog.setOrders(unfinishedOrders);
            unfinishedDialog.show();
            unfinishedDialog.setOnConfirmListener(new UnfinishedOrdersDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    submitOrder();
                }
            });
        }else{
            submitOrder();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 33 is the result code set by CheckVinActivity
        if (resultCode == 33&&data !=null){
            carId = data.getStringExtra("carId");
            checkedVin = data.getStringExtra("vin");
            binding.etVin.setText(data.getStringExtra("vin"));
            String mileage = data.getStringExtra("mileage");
            if (!StringUtils.isEmpty(mileage)){
                // Drops a decimal part, e.g. "12345.6" becomes "12345"; a leading dot (position 0)
                // or no dot leaves the text unchanged.
                int dotPos = mileage.indexOf(".");
                if (dotPos >= 1){
                    mileage = mileage.substring(0,dotPos);
                }
                if (!StringUtils.isEmpty(mileage)){
                    binding.etMileage.setText(mileage);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        // Opens the same picker as the date row, for a view with id action_time.
        if (v.getId() == R.id.action_time) {
            timePicker.show();
        }
    }
}
