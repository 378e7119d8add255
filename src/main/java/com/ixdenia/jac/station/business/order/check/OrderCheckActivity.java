/*
 * Runs a vehicle check screen for one work order. It reads the order code, order type and VIN from
 * the launching intent and asks the presenter for the vehicle authenticity state. It then collects
 * a repair staff choice, an estimated finish time, a mileage, an inspection note, an optional
 * extra photo and driving licence data. On submit it validates the inputs: with no photo it sends
 * a start-repair request at once, and with a photo it uploads it first and builds the request in
 * showRepairError. Both paths share operateId, estimateTime, assignTo and the two check-result
 * beans, which putCheckResults copies into the request, while photo addresses come from a
 * background service bound in onResume and unbound in onPause.
 */
package com.ixdenia.jac.station.business.order.check;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.business.order.detail.TakeDrivingLicenseActivity;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.net.bean.order.AuthenticationStateBean;
import com.ixdenia.jac.station.net.bean.order.AuthenticationStateRequest;
import com.ixdenia.jac.station.net.bean.order.OcrIdentifyBean;
import com.ixdenia.jac.station.net.bean.order.StaffItemBean;
import com.ixdenia.jac.station.net.bean.order.StartRepairRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequestItem;

import ui.dialog.PickerDialog;
import app.ui.choice.ChoiceItem;
import d.s.a.util.DateUtil;
import d.s.a.util.DeviceUtils;
import d.s.a.util.ImageLoadUtils;
import d.s.a.util.LocationManager;
import d.s.a.util.LogUtils;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import com.app.core.helper.ImageUtils;
import core.common.lib.widget.picker.wheel.DateTimePicker;
import app.common.core.ui.widget.picker.PickerConfig;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import app.station.base.BasePresenterActivity;
import app.order.repair.RepairView;
import app.order.detail.adapter.PhotoUrl;
import app.ui.binding.OrderCheckBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class OrderCheckActivity extends BasePresenterActivity<OrderCheckBinding, OrderCheckPresenter>
        implements RepairView {
    public String woCode;//工单代码
    public String woType;//工单代码类型
    /**
     * Filled only in showRepairError, which clears it before adding, so it holds at most one item.
     */
    public List<UploadPhotoRequestItem> photoItems = new ArrayList<>();//进站检查的所有照片
    public DateTimePicker datePicker;//日期选择器
    /**
     * The front, side and rear paths are only read here, by the photo click handlers that choose
     * between opening the camera and opening a preview.
     */
    public String frontPhotoPath;
    /**
     * Seconds since the epoch as text, created on the first submit or upload and then kept, so the
     * photo item and the request built in the same pass carry the same value.
     */
    public String operateId;//长传图片作业标识
    /**
     * Set only when the user confirms the picker. The default time the picker opens at is never
     * copied here, so no estimate is sent until the user makes a pick.
     */
    public String estimateTime;//预计完工时间
    /**
     * Required at submit only when woType is "1"; it takes the code of the item chosen in the
     * staff dialog.
     */
    public String assignTo;//指派人员的代号
    public List<StaffItemBean> staffList = new ArrayList<>();//指派人员列表
    /**
     * Two-digit text pieces of the default picker time, cut out in initViews.
     */
    public String pickYear,pickMonth,pickDay,pickHour,pickMinute;
    /**
     * Null until the service connection delivers the binder; uploadOtherPhoto and showRepairError
     * read the current address from it.
     */
    public BackService backService;//获取定位地址
    /**
     * Both coordinates are set once in loadData and are sent only with the authenticity check
     * request.
     */
    public String lat;
    public String lon;
    public String vehicleVin;
    public String sidePhotoPath;
    public String rearPhotoPath;
    /**
     * Blank means no extra photo, and that decides whether submit uploads first. The delete button
     * resets it to "".
     */
    public String inspectPhotoPath;//其他照片路径
    //车辆真实性认证状态
    public AuthenticationStateBean authenticationState = new AuthenticationStateBean();
    //拍摄行驶证的ocr识别的内容
    public OcrIdentifyBean ocrIdentify = new OcrIdentifyBean();

    @Override
    public void loadData() {
        woCode = getIntent().getStringExtra("woCode");//工单号
        woType = getIntent().getStringExtra("woType");//差异化工单类型
        vehicleVin = getIntent().getStringExtra("vehicle_vin");//车辆vin号
        // Type "2" gets the rescue title and hides the staff row. Any other value, null included,
        // gets the station title and shows the staff row. The three photo rows are hidden in both
        // cases.
        if ("2".equals(woType)) {
            binding.toolbar.setTitle("外出救援检查中");
            binding.yjdLayout.setVisibility(View.GONE);
            binding.sxrLayout.setVisibility(View.GONE);
            binding.hcphLayout.setVisibility(View.GONE);
            binding.staffLayout.setVisibility(View.GONE);
        } else {
            binding.toolbar.setTitle("进站检查中");
            binding.yjdLayout.setVisibility(View.GONE);
            binding.sxrLayout.setVisibility(View.GONE);
            binding.hcphLayout.setVisibility(View.GONE);
            binding.staffLayout.setVisibility(View.VISIBLE);
        }
        binding.mileageInput.setInputType(InputType.TYPE_CLASS_NUMBER);//限制输入的是数字
        // Captured once here, for the authenticity check request only. MainActivity stores the
        // latitude under longitude and the reverse, so they are read crosswise as everywhere else.
        lat = String.valueOf(LocationManager.getInstance().getLongitude());//获取纬度
        lon = String.valueOf(LocationManager.getInstance().getLatitude());//获取经度
        //调用车辆真实性检测接口
        AuthenticationStateRequest request = new AuthenticationStateRequest();
        // The request carries the coordinates read just above and the VIN and order code taken
        // from the intent.
        request.setLat(lat);
        request.setLon(lon);
        request.setVin(vehicleVin);
        request.setWoCode(woCode);
        presenter.checkAuthenticationState(request);
    }

    @Override
    public void initViews() {
        datePicker = new DateTimePicker(this, 3);
        styleDatePicker(datePicker);//修改pickView的样式
        datePicker.setTitle("预计完工时间");
        //设置默认时间
        Calendar calendar = Calendar.getInstance();
        // The default is half an hour ahead, and Calendar carries any overflow, so 23:45 becomes
        // 00:15 of the next day.
        calendar.add(Calendar.MINUTE,30);//半个小时后
        String nowDateTime = DateUtil.formatCalendar(calendar,"yyyy-MM-dd HH:mm");
        // The cuts follow the character positions of "yyyy-MM-dd HH:mm": year 0-4, month 5-7, day
        // 8-10, hour 11-13, minute 14-16. Integer.valueOf drops a leading zero, so "09" becomes 9.
        pickYear = nowDateTime.substring(0,4);
        pickMonth = nowDateTime.substring(5,7);
        pickDay = nowDateTime.substring(8,10);
        pickHour = nowDateTime.substring(11,13);
        pickMinute = nowDateTime.substring(14,16);
        datePicker.setSelectedDate(Integer.valueOf(pickYear),Integer.valueOf(pickMonth),Integer.valueOf(pickDay));
        datePicker.setSelectedTime(Integer.valueOf(pickHour),Integer.valueOf(pickMinute));
        datePicker.setRangeEnd(2100, 12, 31);
        datePicker.setSelectedDateTime(Integer.valueOf(pickYear),Integer.valueOf(pickMonth),Integer.valueOf(pickDay),
                Integer.valueOf(pickHour),Integer.valueOf(pickMinute));
        datePicker.setOnDateTimeSelectedListener(new DateTimePicker.OnDateTimeSelectedListener() {
            @Override
            public void onDateTimeSelected(String year, String month, String day, String hour, String minute) {
                // The pieces are joined with "-", a space and ":" to match the "yyyy-MM-dd HH:mm"
                // pattern that the submit code parses.
                estimateTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                binding.actionTimeView.setRightText(estimateTime);
            }
        });
    }

    @Override
    public void initListeners() {
        binding.userNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // staffList stays empty until showStaffList receives a non-empty list.
                if (staffList.size() == 0) {
                    ToastUtils.showAppToast("暂时没有维修人员");
                    return;
                }
                PickerDialog pickerDialog = new PickerDialog(OrderCheckActivity.this, R.style.ActionSheetDialogStyle);
                // The choices are rebuilt from the current staff list on every tap, so a list
                // refreshed later shows up the next time.
                List<ChoiceItem> choiceItems = new ArrayList<>();
                for (StaffItemBean item : staffList) {
                    ChoiceItem choiceItem = new ChoiceItem(item.getUserId(), item.getUserName());
                    choiceItems.add(choiceItem);
                }
                pickerDialog.setItems(choiceItems);
                pickerDialog.show();
                pickerDialog.setTitle("请选择维修人员");
                pickerDialog.setOnPickListener(new PickerDialog.OnPickListener() {
                    @Override
                    public void onPick(ChoiceItem item) {
                        binding.userNameText.setText(item.getLabel());
                        binding.userNameText.setTextColor(getResources().getColor(R.color.colorText3));
                        // Setting assignTo satisfies the first submit check for type "1".
                        assignTo = item.getCode();
                    }
                });
            }
        });
        binding.deleteYjdPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.deleteSxrPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.deleteHcphPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.deleteOtherPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the path set to "", the next tap on the slot opens the camera again and
                // submit skips the upload.
                binding.deleteOtherPhoto.setVisibility(View.GONE);
                binding.otherPhoto.setImageDrawable(getDrawable(R.drawable.pic_tpsc));
                inspectPhotoPath = "";
            }
        });
        binding.yjdPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every photo slot follows one pattern: with no path it opens the camera under
                // that slot's request code, and with a path it opens PhotoListActivity with a
                // one-element list under "lstBean".
                if (StringUtils.isBlank(frontPhotoPath)) {
                    AlbumBuilder albumBuilder = EasyPhotos.createCamera(OrderCheckActivity.this);
                    albumBuilder.setFileProviderAuthority("com.ixdenia.jac.station.fileProvider");
                    albumBuilder.start(81);
                } else {
                    Intent intent = new Intent(OrderCheckActivity.this, PhotoListActivity.class);
                    ArrayList<PhotoUrl> lstbean = new ArrayList<>();
                    PhotoUrl photoUrl = new PhotoUrl();
                    photoUrl.setUrl(frontPhotoPath);
                    lstbean.add(photoUrl);
                    intent.putExtra("lstBean",lstbean);
                    startActivity(intent);
                }
            }
        });
        binding.sxrPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isBlank(sidePhotoPath)) {
                    AlbumBuilder albumBuilder = EasyPhotos.createCamera(OrderCheckActivity.this);
                    albumBuilder.setFileProviderAuthority("com.ixdenia.jac.station.fileProvider");
                    albumBuilder.start(82);
                } else {
                    Intent intent = new Intent(OrderCheckActivity.this, PhotoListActivity.class);
                    ArrayList<PhotoUrl> lstbean = new ArrayList<>();
                    PhotoUrl photoUrl = new PhotoUrl();
                    photoUrl.setUrl(sidePhotoPath);
                    lstbean.add(photoUrl);
                    intent.putExtra("lstBean",lstbean);
                    startActivity(intent);
                }
            }
        });
        binding.hcphPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isBlank(rearPhotoPath)) {
                    AlbumBuilder albumBuilder = EasyPhotos.createCamera(OrderCheckActivity.this);
                    albumBuilder.setFileProviderAuthority("com.ixdenia.jac.station.fileProvider");
                    albumBuilder.start(82);
                } else {
                    Intent intent = new Intent(OrderCheckActivity.this, PhotoListActivity.class);
                    ArrayList<PhotoUrl> lstbean = new ArrayList<>();
                    PhotoUrl photoUrl = new PhotoUrl();
                    photoUrl.setUrl(rearPhotoPath);
                    lstbean.add(photoUrl);
                    intent.putExtra("lstBean",lstbean);
                    startActivity(intent);
                }
            }
        });
        binding.otherPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isBlank(inspectPhotoPath)) {
                    AlbumBuilder albumBuilder = EasyPhotos.createCamera(OrderCheckActivity.this);
                    albumBuilder.setFileProviderAuthority("com.ixdenia.jac.station.fileProvider");
                    // onActivityResult handles request code 83 by storing the returned path in
                    // inspectPhotoPath and showing the delete button.
                    albumBuilder.start(83);
                } else {
                    Intent intent = new Intent(OrderCheckActivity.this, PhotoListActivity.class);
                    ArrayList<PhotoUrl> lstbean = new ArrayList<>();
                    PhotoUrl photoUrl = new PhotoUrl();
                    photoUrl.setUrl(inspectPhotoPath);
                    lstbean.add(photoUrl);
                    intent.putExtra("lstBean",lstbean);
                    startActivity(intent);
                }
            }
        });
        binding.operationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and the first one that fails shows a toast and stops
                // the submit. The staff check applies only to type "1".
                if ("1".equals(woType) && StringUtils.isBlank(assignTo)) {
                    ToastUtils.showAppToast("请选择指派人员");
                    return;
                }
                if (StringUtils.isBlank(binding.contentEdit.getContentText())) {
                    ToastUtils.showAppToast("预检信息至少输入5个字");
                    return;
                }
                // A note must have at least five characters, so a blank note fails the check above
                // and a four-character note fails this one.
                if (binding.contentEdit.getContentText().length() < 5) {
                    ToastUtils.showAppToast("预检信息至少输入5个字");
                    return;
                }
                // "未填写" means the licence step has not been done. onActivityResult changes this
                // text only when the licence screen returns "yes".
                if (binding.stateText.getText().toString().equals("未填写")) {
                    ToastUtils.showAppToast("请进入拍摄行驶证填写号码号牌");
                    return;
                }
                // Only emptiness is checked here; the input type set in loadData limits the field
                // to digits.
                if (TextUtils.isEmpty(binding.mileageInput.getText().toString())) {
                    ToastUtils.showAppToast("请填写行驶里程");
                    return;
                }
                //开始检修
                StartRepairRequest request = new StartRepairRequest();
                request.setWoCode(woCode);
                request.setMileage(binding.mileageInput.getText().toString());
                // An assignee is sent only for type "1", the same type the first check requires it
                // for.
                if ("1".equals(woType)) {
                    request.setAssignTo(assignTo);
                }
                // This branch sends nothing itself: showRepairError later builds and submits its
                // own request, with the same fields, together with the uploaded photo item.
                if (!StringUtils.isBlank(inspectPhotoPath)) {//如果上传了图片，则先上传拍照，再提交数据
                    uploadOtherPhoto();
                } else {//如果没有上传图片
                    request.setPhotoNum(0);
                    if (StringUtils.isBlank(operateId)) {
                        // Milliseconds are divided down to whole seconds, so 1234567890123 ms
                        // gives "1234567890".
                        operateId = String.valueOf(System.currentTimeMillis() / 1000);//生成操作标识
                    }
                    request.setOperateId(operateId);
                    request.setInspectResult(binding.contentEdit.getContentText());
                    if (!StringUtils.isBlank(estimateTime)) {
                        // The text is parsed with the same pattern the picker listener builds it
                        // with.
                        request.setEstimateTime(DateUtil.parseTime(estimateTime,
                                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
                    }
                    // The estimated fee is optional and is sent as typed.
                    if (!StringUtils.isBlank(binding.costInput.getText().toString())) {
                        request.setEstimateFee(binding.costInput.getText().toString());
                    }
                    // This must run before sending, so that the authenticity and licence fields
                    // are part of the request.
                    putCheckResults(request);
                    presenter.submitPhotosAndRepair(photoItems, request);
                }
            }
        });
        binding.actionTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the default time set in initViews, or at whatever the picker
                // keeps from the last pick.
                datePicker.show();
            }
        });
        binding.takeDrivingLicenseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderCheckActivity.this,TakeDrivingLicenseActivity.class);
                // onActivityResult reads the licence outcome under request code 85.
                startActivityForResult(intent,85);
            }
        });
    }

    /**
     * Both beans start as empty instances, so these fields are sent, even if empty, until a server
     * or license result replaces them. The license form keeps the brand model and the nature of use
     * under model and use_character.
     */
    public final void putCheckResults(StartRepairRequest request) {
        // If the bean is null, this block is skipped and the three authenticity fields stay unset
        // in the request.
        if (authenticationState != null) {//设置认证信息参数
            request.setAuthentication(authenticationState.getAuthentication());
            request.setDistance(authenticationState.getDistance());
            request.setStatus(authenticationState.getStatus());
        }
        // If ocrIdentify is null, all licence fields stay unset in the request.
        if (ocrIdentify != null) {//设置证件号码参数
            request.setAddress(ocrIdentify.getAddress());//地址
            request.setBrandModel(ocrIdentify.getModel());//品牌型号
            request.setCarNumber(ocrIdentify.getNumber());//车牌号
            request.setCertificateTime(ocrIdentify.getIssue_date());//发证日期
            request.setEngineNumber(ocrIdentify.getEngine_no());//发动机号
            request.setNatureOfUse(ocrIdentify.getUse_character());//使用性质
            request.setPossessor(ocrIdentify.getName());//所有人
            request.setRegisterTime(ocrIdentify.getRegister_date());//注册时间
            request.setVehicleType(ocrIdentify.getVehicle_type());//车辆类型
            request.setVin(ocrIdentify.getVin());//vin
        }
    }

    @Override
    public OrderCheckPresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new OrderCheckPresenter(this);
    }

    @Override
    public OrderCheckBinding createBinding() {
        return OrderCheckBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onStartRepairSuccess() {
        ToastUtils.showAppToast("检查车辆成功");
        setResult(RESULT_OK);
        finish();
    }

    public void styleDatePicker(PickerConfig wheelPicker) {
        // A null picker is ignored, so callers may pass one that has not been created.
        if (wheelPicker == null) {
            return;
        }
        wheelPicker.setTextColor(getResources().getColor(R.color.colorText));
        wheelPicker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        wheelPicker.setCancelTextColor(getResources().getColor(R.color.colorPrimary));
        wheelPicker.setHeight(900);
        wheelPicker.setTextSize(16);
        wheelPicker.setSubmitTextSize(16);
        wheelPicker.setCancelTextSize(16);
        wheelPicker.setTitleTextSize(16);
        wheelPicker.setLineSpaceMultiplier(3f);
        wheelPicker.setSelectedTextColor(getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorText));
        wheelPicker.setLineColor(getResources().getColor(R.color.colorPrimary));
        wheelPicker.setDividerColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only type "1" needs an assignee at submit, so the staff list is requested only for that
        // type.
        if ("1".equals(woType)) {
            presenter.loadStaffList();//查询指派人员列表
        }
    }

    public ServiceConnection serviceConnection  = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only if the binder returned for BackService is its LocalBinder.
            backService = ((BackService.LocalBinder)service).getService();
            BackService connectedService = backService;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 上传其他照片
     */
    public final void uploadOtherPhoto(){
        // Returns without doing anything when there is no photo; the submit handler calls it only
        // after checking that the path is set.
        if (StringUtils.isBlank(inspectPhotoPath)){
            return;
        }
        // The loading indicator stays up until showRepairError or onPhotoUploaded hides it.
        showLoading();
        // The file is built from the local path, the address from backService and the "其他照片"
        // label, so the service must already be connected. "P83" is sent as the photo type.
        presenter.uploadPhoto(ImageUtils.getPhotoFile(this,inspectPhotoPath,backService.getAddressName(),"其他照片"),"P83");
    }

    /**
     * Builds one photo item for the uploaded picture, puts it in photoItems in place of any earlier
     * item, and submits the repair request with it.
     */
    @Override
    public void showRepairError(String path, String types) {
        hideLoading();
        "P83".equals(types);
        //上传进站检车的其他拍照
        UploadPhotoRequestItem bean = new UploadPhotoRequestItem();
        bean.setWoCode(woCode);
        if (StringUtils.isBlank(operateId)) {
            operateId = String.valueOf(System.currentTimeMillis() / 1000);//生成操作标识
        }
        bean.setOperateId(operateId);
        bean.setType(types);
        bean.setSize(path);
        // The image URL is taken from the presenter after the upload.
        bean.setImgURL(presenter.getUploadedUrl());
        // The photo gets its own timestamp, which is separate from operateId.
        bean.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
        bean.setOfflineFlag("0");
        bean.setLat(String.valueOf(LocationManager.getInstance().getLongitude()));//获取纬度
        bean.setLon(String.valueOf(LocationManager.getInstance().getLatitude()));//获取经度
        bean.setAddr(backService.getAddressName());
        bean.setDeviceNo(DeviceUtils.getDeviceNo());
        // Clearing first keeps the list at one item even if this runs again after a retry, so the
        // photo count set below is 1.
        photoItems.clear();
        photoItems.add(bean);
        StartRepairRequest request = new StartRepairRequest();
        request.setWoCode(woCode);
        request.setMileage(binding.mileageInput.getText().toString());
        if ("1".equals(woType)) {
            request.setAssignTo(assignTo);
        }
        // The count covers every item in photoItems, which holds only the photo uploaded now.
        request.setPhotoNum(photoItems.size());
        if (StringUtils.isBlank(operateId)) {
            operateId = String.valueOf(System.currentTimeMillis() / 1000);//生成操作标识
        }
        request.setOperateId(operateId);
        // The request fields mirror the no-photo branch of the submit handler, so both paths send
        // the same data apart from the photo.
        request.setInspectResult(binding.contentEdit.getContentText());
        if (!StringUtils.isBlank(estimateTime)) {
            request.setEstimateTime(DateUtil.parseTime(estimateTime,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        }
        if (!StringUtils.isBlank(binding.costInput.getText().toString())) {
            request.setEstimateFee(binding.costInput.getText().toString());
        }
        // The same authenticity and licence results are added here as on the no-photo path.
        putCheckResults(request);
        presenter.submitPhotosAndRepair(photoItems,request);
    }

    @Override
    public void onPhotoUploaded() {
        // No request is sent after this, and the photo path is still set, so tapping submit again
        // uploads the photo again.
        hideLoading();
        ToastUtils.showAppToast("上传图片失败");
    }

    @Override
    public void showStaffList(List<StaffItemBean> staffItemBeans) {
        // A null or empty result leaves the previous staff list as it was.
        if (staffItemBeans != null && staffItemBeans.size() > 0) {
            staffList.clear();
            for (StaffItemBean item: staffItemBeans) {
                // Only the user id and the user name are copied into new beans.
                StaffItemBean staffItemBean = new StaffItemBean();
                staffItemBean.setUserId(item.getUserId());
                staffItemBean.setUserName(item.getUserName());
                staffList.add(staffItemBean);
            }
        }
    }

    //展示车辆的认证状态
    @Override
    public void showAuthenticationState(AuthenticationStateBean bean) {
        if (bean != null) {
            // Storing the bean replaces the empty default, so later submits carry the values from
            // the server.
            authenticationState = bean;
            // Codes 0 to 3 each have a label; any other code leaves the text as it was.
            switch (bean.getAuthentication()) {
                case 0://未实名
                    binding.realNameText.setText("未实名");
                    break;
                case 1://处理中
                    binding.realNameText.setText("处理中");
                    break;
                case 2://已实名
                    binding.realNameText.setText("已实名");
                    break;
                case 3://已注销
                    binding.realNameText.setText("已注销");
                    break;
                default:
                    break;
            }
            // Any status other than 0 shows as online.
            if (bean.getStatus() == 0) {//未在线
                binding.terminalStateText.setText("未在线");
            } else {
                binding.terminalStateText.setText("已在线");
            }
            // A distance gets a "km" suffix. TextUtils.isEmpty also treats null as empty, which
            // shows "--".
            if (!TextUtils.isEmpty(bean.getDistance())) {
                binding.pickupDistanceText.setText(bean.getDistance() + "km");
            } else {
                binding.pickupDistanceText.setText("--");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点击返回，不拍了，没有数据对象的
        if (resultCode == RESULT_OK) {
            ArrayList<Photo> photo = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");//选择结果回调
            if (requestCode == 83) {//其他照片
                // Only the first returned photo is shown and stored.
                ImageLoadUtils.loadImage(OrderCheckActivity.this,photo.get(0).path,binding.otherPhoto);
                binding.deleteOtherPhoto.setVisibility(View.VISIBLE);
                inspectPhotoPath = photo.get(0).path;
            }
            if (requestCode == 85) {//拍摄行驶证
                LogUtils.debug("拍摄行驶证带回数据" + data.getStringExtra("driving_license"));
                // The licence counts as filled only when the extra is "yes"; any other value
                // leaves the status text and ocrIdentify as they were.
                if (data.getStringExtra("driving_license").equals("yes")) {
                    binding.stateText.setTextColor(getColor(R.color.color_pass_text));
                    binding.stateText.setText("已填写");
                    // Replacing the bean makes putCheckResults send the licence data read by the
                    // licence screen.
                    ocrIdentify = (OcrIdentifyBean)data.getSerializableExtra("ocr_Bean");
                    LogUtils.debug("拍摄行驶证的车牌号: " + ocrIdentify.toString());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding again on every resume restores backService after the activity comes back. The
        // connection arrives asynchronously, so backService can still be null right after this
        // call.
        bindService(new Intent(getApplicationContext(),BackService.class),serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinding on every pause balances the bind made in onResume.
        unbindService(serviceConnection);
    }
}
