/*
 * Shows a vehicle check report for one chassis number and can export it as a download. initViews
 * reads the chassis number from the launching intent and asks the presenter to load the report.
 * The presenter answers through showCheckCar, which picks the fuel, hybrid or electric section by
 * vehicle type and fills the adapters and labels. The adapters are created in loadData, and
 * showCheckCar uses them without null checks, so the base activity must run loadData before a load
 * result arrives. Export goes from the toolbar's right button to a day-range picker, then to
 * presenter.exportReport, and the result comes back through showMessage.
 */
package com.ixdenia.jac.station.business.check_car;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.main.fragments.EdittextPopup;
import com.ixdenia.jac.station.net.bean.CheckCarBean;

import app.ui.mvp.BaseMvpActivity;
import d.s.a.util.ToastUtils;
import app.station.checkcar.CheckCarView;
import app.station.checkcar.ExportDownloader;
import app.station.core.module.business.checkcar.ExportTimeHelper;
import app.station.checkcar.StatusTranslator;
import app.station.fault.adapter.BatteryVoltageAdapter;
import app.station.fault.adapter.BmsFaultAdapter;
import app.station.fault.adapter.CarPhyFaultAdapter;
import app.station.fault.adapter.MculistFaultAdapter;
import app.station.fault.adapter.MotorDataAdapter;
import app.station.fault.adapter.OtherListFaultAdapter;
import app.station.fault.adapter.VehicleFaultAdapter;
import app.ui.binding.CheckCarBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CheckCarActivity extends BaseMvpActivity<CheckCarBinding, CheckCarPresenter> implements CheckCarView {

    /**
     * List adapters, one per RecyclerView section. Each stays null until loadData runs, and is
     * refilled with setItems on every report that carries data for its section.
     */
    public CarPhyFaultAdapter carPhyFaultAdapter;
    public BmsFaultAdapter bmsFaultAdapter;
    public MculistFaultAdapter mculistFaultAdapter;
    public VehicleFaultAdapter vehicleFaultAdapter;
    public OtherListFaultAdapter otherListFaultAdapter;
    public BatteryVoltageAdapter batteryVoltageAdapter;
    /**
     * Feeds motorRecycler, which has its own empty-state layout separate from the numbered fault
     * lists.
     */
    public MotorDataAdapter motorDataAdapter;

    /**
     * The chassis number used by every load, refresh and export, and shown in the header label. It
     * starts from the intent extra and is replaced when the user commits a new value in the edit
     * dialog.
     */
    public String  chassisNumber;
    /**
     * Holds the edit-chassis popup set in showEditChassisDialog. showCheckCar dismisses it when a
     * report arrives, so a committed edit closes its dialog only once the reload answers.
     */
    public BasePopupView loadingPopup;
    @Override
    public void initViews() {
        // If the extra is absent, getStringExtra returns null, and that null is what the first
        // load and later refreshes send.
        chassisNumber = getIntent().getStringExtra("chassisNumber");
        // 1.请求数据
        presenter.loadCheckCar(chassisNumber,true);
    }

    /**
     * The three listeners each reach the presenter: editing the chassis and pull-to-refresh reload
     * the report, and the toolbar button starts the export flow.
     */
    @Override
    public void initListeners() {
        // 1.修改底盘号
        binding.startPopLayout.setOnClickListener(view -> showEditChassisDialog());
        // 2.点击导出按钮
        binding.titleToolbar.setRightBtnClickListener(view -> showExportTimeDialog());
        //3.刷新数据
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh passes false as the second argument, where the first load and
            // chassis edits pass true. The spinner is stopped only in showCheckCar, so a load that
            // never calls back leaves it spinning.
            presenter.loadCheckCar(chassisNumber,false);
        });
    }

    /**
     * Builds the adapter-to-list pairing that the show methods rely on: one is BMS, two is MCU,
     * three is vehicle faults, four is other faults, five is the physical-exam list of the fuel
     * part, and six is battery voltages. Changing this pairing means changing the visibility
     * toggles in each show method to match.
     */
    @Override
    public void loadData() {
        // 1.创建适配器
        bmsFaultAdapter = new BmsFaultAdapter();
        mculistFaultAdapter = new MculistFaultAdapter();
        vehicleFaultAdapter = new VehicleFaultAdapter();
        otherListFaultAdapter = new OtherListFaultAdapter();
        carPhyFaultAdapter = new CarPhyFaultAdapter();
        batteryVoltageAdapter = new BatteryVoltageAdapter();

        // 2.设置LayoutManager
        binding.oneRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.twoRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.threeRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.fourRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.fiveRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.sixRecycler.setLayoutManager(new LinearLayoutManager(this));

        //3.设置适配器
        binding.oneRecycler.setAdapter(bmsFaultAdapter);
        binding.twoRecycler.setAdapter(mculistFaultAdapter);
        binding.threeRecycler.setAdapter(vehicleFaultAdapter);
        binding.fourRecycler.setAdapter(otherListFaultAdapter);
        binding.fiveRecycler.setAdapter(carPhyFaultAdapter);
        binding.sixRecycler.setAdapter(batteryVoltageAdapter);

        // 电机数据
        motorDataAdapter = new MotorDataAdapter();
        binding.motorRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.motorRecycler.setAdapter(motorDataAdapter);
    }




    /**
     * Entry point for a loaded report. It sets the time and export button, ends loading
     * indicators, fills the type-specific section, and then fills the extremum and whole-vehicle
     * fields from the first remote entry.
     */
    @Override
    public void showCheckCar(CheckCarBean checkCarBean) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stored date is in seconds; multiplying by 1000.0 gives milliseconds as a double.
        // DateFormat.format(Object) accepts a Number and uses its long value, so for example 1.7e9
        // seconds becomes 1.7e12 ms. The text uses the device's default time zone.
        binding.timeText.setText(simpleDateFormat.format(checkCarBean.getDate()*1000.0));
        // The export label appears only when the report says an export is allowed and the vehicle
        // type is not 0, which the switch below labels as fuel. Otherwise the label is set to
        // empty text.
        if (!checkCarBean.isExcel()||checkCarBean.getVehicleType()==0){
            binding.titleToolbar.setRightText("");
        }else {
            binding.titleToolbar.setRightText("导出");
        }
        // Null only before the edit dialog has ever been opened; after that the same popup is
        // dismissed on every later load.
        if (loadingPopup!=null)
            loadingPopup.dismiss();
        binding.refreshLayout.setRefreshing(false);
        // There is no default branch. A type other than 0, 1 or 2 updates neither the header label
        // nor the section layouts, so whatever the previous report showed stays on screen.
        switch (checkCarBean.getVehicleType()) {
            case 0:
                binding.chassisNumText.setText(chassisNumber+"(燃油车)");
                showFuelVehicleInfo(checkCarBean);
                break;
            case 1:
                binding.chassisNumText.setText(chassisNumber+"(混动车)");
                showHybridVehicleInfo(checkCarBean);
                break;
            case 2:
                binding.chassisNumText.setText(chassisNumber+"(纯电车)");
                showElectricVehicleInfo(checkCarBean);
                break;
        }
        // 设置极值和整车数据
        if (checkCarBean.getQueryRemoteInfoSelectPojos().size()>0){
            CheckCarBean.QueryRemoteInfoSelectPojosDTO.ExtremumDataDTO extremumDataDTO = checkCarBean.getQueryRemoteInfoSelectPojos().get(0).getExtremumData();
            binding.maxSubSystemNumText.setText(extremumDataDTO.getMaxSubSystemNum());
            binding.maxIndividualCodeText.setText(extremumDataDTO.getMaxIndividualCode());
            binding.maxVoltageText.setText(extremumDataDTO.getMaxVoltage()+"V");
            binding.minSubSystemNumText.setText(extremumDataDTO.getMinSubSystemNum());
            binding.minIndividualCodeText.setText(extremumDataDTO.getMinIndividualCode());
            binding.minVoltageText.setText(extremumDataDTO.getMinVoltage()+"V");
            binding.maxTempSubSystemNumText.setText(extremumDataDTO.getMaxTempSubSystemNum());
            binding.maxTempProbeNumText.setText(extremumDataDTO.getMaxTempProbeNum());
            binding.maxTempValueText.setText(extremumDataDTO.getMaxTempValue()+"℃");
            binding.minTempSubSystemNumText.setText(extremumDataDTO.getMinTempSubSystemNum());
            binding.minTempProbeNumText.setText(extremumDataDTO.getMinTempProbeNum());
            binding.minTempValueText.setText(extremumDataDTO.getMinTempValue()+"℃");

            CheckCarBean.QueryRemoteInfoSelectPojosDTO.VehicleDataDTO vehicleDataDTO = checkCarBean.getQueryRemoteInfoSelectPojos().get(0).getVehicleData();
            // StatusTranslator turns raw status codes into display text; the speed, mileage and
            // other numeric fields just have their units appended.
            binding.vehicleStatusText.setText(StatusTranslator.toCarStartStatus(vehicleDataDTO.getCarStatus()));
            binding.chartStatusText.setText(StatusTranslator.toChargingStatus(vehicleDataDTO.getChargingStatus()));
            binding.runStatusText.setText(StatusTranslator.toEngineMode(vehicleDataDTO.getRunningStatus()));
            binding.vehicleSpeedText.setText(vehicleDataDTO.getSpeed()+"km/h");
            binding.totalMileageText.setText(vehicleDataDTO.getMileage()+"km");
            binding.totalVoltageText.setText(vehicleDataDTO.getTotalVoltage()+"V");
            binding.totalCurrentText.setText(vehicleDataDTO.getTotalCurrent()+"A");
            binding.socText.setText(vehicleDataDTO.getSoc()+"%");
            binding.dcStatusText.setText(StatusTranslator.toStationStatus(vehicleDataDTO.getDc()));
            binding.gearsText.setText(vehicleDataDTO.getGears());
            binding.brakeText.setText(StatusTranslator.toValidityText(vehicleDataDTO.getBrake()));
            binding.resistanceText.setText(vehicleDataDTO.getResistance()+"kΩ");
            binding.acceleratorText.setText(vehicleDataDTO.getAccelerator()+"%");
        }else {
            binding.maxSubSystemNumText.setText("--");
            binding.maxIndividualCodeText.setText("--");
            binding.maxVoltageText.setText("--");
            binding.minSubSystemNumText.setText("--");
            binding.minIndividualCodeText.setText("--");
            binding.minVoltageText.setText("--");
            binding.maxTempSubSystemNumText.setText("--");
            binding.maxTempProbeNumText.setText("--");
            binding.maxTempValueText.setText("--");
            binding.minTempSubSystemNumText.setText("--");
            binding.minTempProbeNumText.setText("--");
            binding.minTempValueText.setText("--");
            binding.vehicleStatusText.setText("--");
            binding.chartStatusText.setText("--");
            binding.runStatusText.setText("--");
            binding.vehicleSpeedText.setText("--");
            binding.totalMileageText.setText("--");
            binding.totalVoltageText.setText("--");
            binding.totalCurrentText.setText("--");
            binding.socText.setText("--");
            binding.dcStatusText.setText("--");
            binding.gearsText.setText("--");
            binding.brakeText.setText("--");
            binding.resistanceText.setText("--");
            binding.acceleratorText.setText("--");
        }

    }

    /**
     * Receives the export result. Any non-empty message is passed to ExportDownloader to start the
     * download, while a null or empty one shows a download-failed toast, since TextUtils.isEmpty
     * treats both as empty.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)){
            ExportDownloader.downloadFromCheckCar(this, message);
        }else {
            Toast.makeText(this,"下载失败",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public CheckCarPresenter createPresenter() {
        // Passes this activity as the presenter's view, which is how loadCheckCar and exportReport
        // results reach showCheckCar and showMessage.
        return new CheckCarPresenter(this);
    }

    @Override
    public CheckCarBinding createBinding() {
        return CheckCarBinding.inflate(getLayoutInflater());
    }


    /**
     * Electric layout: shows both electric layouts and hides the fuel part. For each list it sets
     * the adapter items, then shows either the list or its "bad" or no-data view depending on
     * whether the list is empty.
     */
    public final void showElectricVehicleInfo(CheckCarBean checkCarBean){
        binding.eleBottomLayout.setVisibility(View.VISIBLE);
        binding.elePartLayout.setVisibility(View.VISIBLE);
        binding.oilPartLayout.setVisibility(View.GONE);
        if (checkCarBean.getQueryRemoteInfoSelectPojos().size()>0){
            // Only the first remote entry feeds the lists, matching the extremum data read in
            // showCheckCar.
            CheckCarBean.QueryRemoteInfoSelectPojosDTO dto = checkCarBean.getQueryRemoteInfoSelectPojos().get(0);
            bmsFaultAdapter.setItems(dto.getBmslist());
            mculistFaultAdapter.setItems(dto.getMculist());
            vehicleFaultAdapter.setItems(dto.getVehicleList());
            otherListFaultAdapter.setItems(dto.getOtherList());
            batteryVoltageAdapter.setItems(dto.getBatteryVoltageData().getSubBatteryVoltageList());
            // Logs the battery voltage list as JSON at error level each time an electric report is
            // shown.
            Log.e("数据：",new Gson().toJson(dto.getBatteryVoltageData().getSubBatteryVoltageList()));
            // Each list and its placeholder are always set to opposite visibility, so exactly one
            // of the pair shows for every report.
            if (dto.getBmslist().size()>0){
                binding.oneRecycler.setVisibility(View.VISIBLE);
                binding.badOneText.setVisibility(View.GONE);
            }else {
                binding.oneRecycler.setVisibility(View.GONE);
                binding.badOneText.setVisibility(View.VISIBLE);
            }
            if (dto.getMculist().size()>0){
                binding.twoRecycler.setVisibility(View.VISIBLE);
                binding.badTwoText.setVisibility(View.GONE);
            }else {
                binding.twoRecycler.setVisibility(View.GONE);
                binding.badTwoText.setVisibility(View.VISIBLE);
            }
            if (dto.getVehicleList().size()>0){
                binding.threeRecycler.setVisibility(View.VISIBLE);
                binding.badThreeText.setVisibility(View.GONE);
            }else {
                binding.threeRecycler.setVisibility(View.GONE);
                binding.badThreeText.setVisibility(View.VISIBLE);
            }
            if (dto.getOtherList().size()>0){
                binding.fourRecycler.setVisibility(View.VISIBLE);
                binding.badFourText.setVisibility(View.GONE);
            }else {
                binding.fourRecycler.setVisibility(View.GONE);
                binding.badFourText.setVisibility(View.VISIBLE);
            }
            // 设置电机数据
            motorDataAdapter.setItems(dto.getMotorData().getList());
            if (dto.getBatteryVoltageData().getSubBatteryVoltageList().size()>0){
                binding.sixRecycler.setVisibility(View.VISIBLE);
                binding.noBtDataLayout.setVisibility(View.GONE);
            }else {
                binding.sixRecycler.setVisibility(View.GONE);
                binding.noBtDataLayout.setVisibility(View.VISIBLE);
            }
            if (dto.getMotorData().getList().size()>0){
                binding.motorRecycler.setVisibility(View.VISIBLE);
                binding.noMotorDataLayout.setVisibility(View.GONE);
            }else {
                binding.motorRecycler.setVisibility(View.GONE);
                binding.noMotorDataLayout.setVisibility(View.VISIBLE);
            }
        }else {
            binding.oneRecycler.setVisibility(View.GONE);
            binding.badOneText.setVisibility(View.VISIBLE);
            binding.twoRecycler.setVisibility(View.GONE);
            binding.badTwoText.setVisibility(View.VISIBLE);
            binding.threeRecycler.setVisibility(View.GONE);
            binding.badThreeText.setVisibility(View.VISIBLE);
            binding.fourRecycler.setVisibility(View.GONE);
            binding.badFourText.setVisibility(View.VISIBLE);
            binding.sixRecycler.setVisibility(View.GONE);
            binding.noBtDataLayout.setVisibility(View.VISIBLE);
            binding.motorRecycler.setVisibility(View.GONE);
            binding.noMotorDataLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hybrid layout: the electric and fuel parts are both visible. It fills the physical-exam list
     * plus the same remote-entry lists as the electric layout, without the voltage log.
     */
    public final void showHybridVehicleInfo(CheckCarBean checkCarBean){
        binding.eleBottomLayout.setVisibility(View.VISIBLE);
        binding.elePartLayout.setVisibility(View.VISIBLE);
        binding.oilPartLayout.setVisibility(View.VISIBLE);
        // The physical-exam adapter is updated only when the list is non-empty. On an empty list
        // the old items remain in the adapter but fiveRecycler is hidden, whereas the fuel layout
        // always calls setItems.
        if (checkCarBean.getCarPhyExaFaultDetailDtos().size()>0){
            carPhyFaultAdapter.setItems(checkCarBean.getCarPhyExaFaultDetailDtos());
            binding.fiveRecycler.setVisibility(View.VISIBLE);
            binding.badOilText.setVisibility(View.GONE);
        }else {
            binding.fiveRecycler.setVisibility(View.GONE);
            binding.badOilText.setVisibility(View.VISIBLE);
        }
        // The same first-entry handling as showElectricVehicleInfo. A change to one layout's list
        // handling usually needs the same change here.
        if (checkCarBean.getQueryRemoteInfoSelectPojos().size()>0){
            CheckCarBean.QueryRemoteInfoSelectPojosDTO dto = checkCarBean.getQueryRemoteInfoSelectPojos().get(0);
            bmsFaultAdapter.setItems(dto.getBmslist());
            mculistFaultAdapter.setItems(dto.getMculist());
            vehicleFaultAdapter.setItems(dto.getVehicleList());
            otherListFaultAdapter.setItems(dto.getOtherList());
            batteryVoltageAdapter.setItems(dto.getBatteryVoltageData().getSubBatteryVoltageList());
            if (dto.getBmslist().size()>0){
                binding.oneRecycler.setVisibility(View.VISIBLE);
                binding.badOneText.setVisibility(View.GONE);
            }else {
                binding.oneRecycler.setVisibility(View.GONE);
                binding.badOneText.setVisibility(View.VISIBLE);
            }
            if (dto.getMculist().size()>0){
                binding.twoRecycler.setVisibility(View.VISIBLE);
                binding.badTwoText.setVisibility(View.GONE);
            }else {
                binding.twoRecycler.setVisibility(View.GONE);
                binding.badTwoText.setVisibility(View.VISIBLE);
            }
            if (dto.getVehicleList().size()>0){
                binding.threeRecycler.setVisibility(View.VISIBLE);
                binding.badThreeText.setVisibility(View.GONE);
            }else {
                binding.threeRecycler.setVisibility(View.GONE);
                binding.badThreeText.setVisibility(View.VISIBLE);
            }
            if (dto.getOtherList().size()>0){
                binding.fourRecycler.setVisibility(View.VISIBLE);
                binding.badFourText.setVisibility(View.GONE);
            }else {
                binding.fourRecycler.setVisibility(View.GONE);
                binding.badFourText.setVisibility(View.VISIBLE);
            }
            // 设置电机数据
            motorDataAdapter.setItems(dto.getMotorData().getList());
            if (dto.getBatteryVoltageData().getSubBatteryVoltageList().size()>0){
                binding.sixRecycler.setVisibility(View.VISIBLE);
                binding.noBtDataLayout.setVisibility(View.GONE);
            }else {
                binding.sixRecycler.setVisibility(View.GONE);
                binding.noBtDataLayout.setVisibility(View.VISIBLE);
            }
            if (dto.getMotorData().getList().size()>0){
                binding.motorRecycler.setVisibility(View.VISIBLE);
                binding.noMotorDataLayout.setVisibility(View.GONE);
            }else {
                binding.motorRecycler.setVisibility(View.GONE);
                binding.noMotorDataLayout.setVisibility(View.VISIBLE);
            }
        }else {
            binding.oneRecycler.setVisibility(View.GONE);
            binding.badOneText.setVisibility(View.VISIBLE);
            binding.twoRecycler.setVisibility(View.GONE);
            binding.badTwoText.setVisibility(View.VISIBLE);
            binding.threeRecycler.setVisibility(View.GONE);
            binding.badThreeText.setVisibility(View.VISIBLE);
            binding.fourRecycler.setVisibility(View.GONE);
            binding.badFourText.setVisibility(View.VISIBLE);
            binding.sixRecycler.setVisibility(View.GONE);
            binding.noBtDataLayout.setVisibility(View.VISIBLE);
            binding.motorRecycler.setVisibility(View.GONE);
            binding.noMotorDataLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fuel layout: hides both electric layouts and shows only the physical-exam list, or its
     * placeholder when the list is empty.
     */
    public final void showFuelVehicleInfo(CheckCarBean checkCarBean){
        binding.eleBottomLayout.setVisibility(View.GONE);
        binding.elePartLayout.setVisibility(View.GONE);
        binding.oilPartLayout.setVisibility(View.VISIBLE);
        carPhyFaultAdapter.setItems(checkCarBean.getCarPhyExaFaultDetailDtos());
        if ( checkCarBean.getCarPhyExaFaultDetailDtos().size()>0){
            binding.fiveRecycler.setVisibility(View.VISIBLE);
            binding.badOilText.setVisibility(View.GONE);
        }else {
            binding.fiveRecycler.setVisibility(View.GONE);
            binding.badOilText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens a single-level picker of day ranges. On submit, the chosen index becomes a start date
     * through ExportTimeHelper, today's date becomes the end date, and doExport runs with both.
     */
    public final void showExportTimeDialog(){
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            String startDay = ExportTimeHelper.startDateFor(getExportDayOptions().get(options1));
            String today = ExportTimeHelper.todayDate();
            doExport(startDay,today);
        })

                .setCancelText("×")
                .setSubmitColor(Color.parseColor("#BF2626"))
                .setCancelColor(Color.parseColor("#666666"))
                .build();

        pvNoLinkOptions.setPicker(getExportDayOptions());
        pvNoLinkOptions.setTitleText("选择导出时间");

        pvNoLinkOptions.show();
        // Looked up after show(). It restyles the picker's own cancel button, which shows "×", to
        // 36sp (setTextSize(float) uses scaled pixels) in a light sans-serif face.
        TextView cancelBtn = (TextView) pvNoLinkOptions.findViewById(R.id.btnCancel);
        cancelBtn.setTextSize(36);
        int fontType = Typeface.NORMAL;
        Typeface font = Typeface.create("sans-serif-light", fontType);
        cancelBtn.setTypeface(font);
    }



    /**
     * Shows a toast telling the user not to leave the app, then starts the export for the current
     * chassis number. The result arrives asynchronously through showMessage.
     */
    public final void doExport(String startDay,String endDay){
        ToastUtils.showAppToast("导出中，请稍后。导出过程中请不要退出程序");
        presenter.exportReport(chassisNumber,startDay,endDay);
    }

    /**
     * The order of these labels sets the index the picker callback resolves, so adding or
     * reordering entries changes which range each index exports.
     */
    public final List<String> getExportDayOptions(){
        List<String> list = new ArrayList<>();
        list.add("一天");
        list.add("三天");
        list.add("七天");
        return list;
    }

    /**
     * Opens a text-entry popup. On commit it replaces chassisNumber and reloads with true, so the
     * header, lists and later exports all use the new number.
     */
    public final void showEditChassisDialog(){
        // This local builder shadows the field of the same name, so the field is only set through
        // this.loadingPopup below.
        XPopup.Builder loadingPopup = new XPopup.Builder(this);
        EdittextPopup popup = new EdittextPopup(this, "更改底盘号", "确认更改", new EdittextPopup.CommitListener() {
            @Override
            public void onCommit(String text) {
                chassisNumber = text;
                presenter.loadCheckCar(chassisNumber,true);
            }
        });
        loadingPopup.asCustom(popup);
        // Storing the popup lets showCheckCar dismiss it once the reload for the new chassis
        // number returns.
        this.loadingPopup = popup;
        popup.show();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
