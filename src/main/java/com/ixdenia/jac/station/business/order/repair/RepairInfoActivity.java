/*
 * Drives a screen that records one service item for a work order. The user picks a category and
 * then a service type, captures the photos that type calls for, types a description and submits.
 * Every edit is saved at once through RepairItemRepository into a RepairItem draft keyed by
 * operateId, so reopening the screen with that id lets refreshPage restore it. On submit,
 * validateAndUpload checks the required photos. uploadPhotos then pushes the files not yet
 * uploaded to OBS on a worker thread, records each one as a UrlPath row and swaps its local path
 * for the remote URL, and uploadHandler calls submitRepair back on the UI thread. A numeric photo
 * type ties each photo group together: it is the adapter tag, the camera request code and the type
 * sent with the upload.
 */
package com.ixdenia.jac.station.business.order.repair;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.PutObjectResult;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.business.order.repair.adapter.FullyGridLayoutManager;
import com.ixdenia.jac.station.net.bean.RepairItem;
import com.ixdenia.jac.station.net.bean.UrlPath;
import com.ixdenia.jac.station.net.bean.order.SaveRepairRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequestItem;
import com.melvator.common.widget.LinesEditView;

import ui.dialog.ConfirmDialogBuilder;
import ui.dialog.PickerDialog;
import app.ui.choice.ChoiceItem;
import com.app.core.helper.ClickGuard;
import com.app.core.helper.ImageUtils;
import d.s.a.util.DateUtil;
import d.s.a.util.DeviceUtils;
import d.s.a.util.LocationManager;
import d.s.a.util.LogUtils;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import data.order.RepairItemRepository;
import data.order.UrlPathRepository;
import app.order.detail.adapter.PhotoUrl;
import app.order.repair2.RepairView;
import app.order.repair2.UploadFileInfo;
import app.order.repair.photo.PhotoAdapter;
import app.ui.binding.ActivityRepairInfoBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 维修项录入：选择服务类别和服务类型，拍照并填写描述，上传照片后提交维修项。
 */
public class RepairInfoActivity extends BasePresenterActivity<ActivityRepairInfoBinding, RepairInfoPresenter> implements RepairView {

    /**
     * Result codes the upload thread puts in Message.arg1 for uploadHandler. Their values 1 to 4
     * stay apart from 200, which the thread uses when every file went up. For an OBS failure the
     * thread also puts the HTTP response code in arg2 and a readable summary in obj, and
     * handleMessage and showUploadError read those fields only in that case.
     */
    public static int MSG_FILE_MISSING = 1;
    public static int MSG_OBS_ERROR = 2;
    public static int MSG_UPLOAD_FAILED = 3;
    public static int MSG_UPLOAD_DONE = 4;
    /**
     * Work-order values read from the launching Intent in onCreate. A woType of "2" switches the
     * screen to its out-of-station mode. woCode is copied into every stored row and request.
     * operateId keys the stored RepairItem and UrlPath rows: it may arrive empty, is created when
     * the first service type is picked, and is set back to null when a category change discards
     * the draft.
     */
    public String woCode;
    public String woType;
    public String operateId;

    /**
     * 0 means no service type has been chosen. Otherwise it holds one of the codes from
     * getServiceTypeOptions: 8, 2 and 3 under category 1, or 4 to 7 under category 2. Almost every
     * branch in the class switches on this value, and refreshPage overwrites it from the stored
     * draft's type whenever a draft exists.
     */
    public Integer serviceType = 0;
    /**
     * 0 means no category, 1 maintenance and 2 repair. onCreate forces it to 2 for out-of-station
     * orders. refreshPage derives it again from serviceType, giving 2 for codes 4 to 7 and 1 for
     * any other code.
     */
    public Integer categoryType = 0;
    /**
     * The persisted draft for operateId, holding the type, the description and fifteen path
     * fields, one per photo slot. It is null until a service type is chosen or a stored draft is
     * loaded. Every edit saves it back through RepairItemRepository. After an upload, its path
     * fields hold remote URLs in place of local file paths, and prepareUploadPhotos relies on
     * that.
     */
    public RepairItem repairItem;
    /**
     * Set by backServiceConnection once the bind started in onResume connects. Its
     * getAddressName() is stamped onto each captured photo in onActivityResult and onto each
     * upload entry in prepareUploadPhotos, so both of those paths need the connection to have
     * completed first.
     */
    public BackService backService;
    /**
     * Request items that loadUploadItemsFromServer rebuilds from the stored UrlPath rows before
     * each submit, and that submitRepair passes to the presenter. The two pickers also clear it
     * when the user confirms a switch that discards photos.
     */
    public List<UploadPhotoRequestItem> uploadItems = new ArrayList<>();
    /**
     * Written by prepareUploadPhotos and read by the loop in uploadPhotos, both on the upload
     * thread, one after the other. It holds one entry for each non-empty draft field whose value
     * is not yet a stored upload URL.
     */
    public List<UploadFileInfo> needUploadPhotos = new ArrayList<>();
    /**
     * Display lists that back the photo adapters. certPaths, otherPaths1 and wholeCarPaths serve
     * types 8, 2 and 3. vinPaths to otherPaths serve type 4. The lists with 5, 6 and 7 in their
     * names serve those types, and hyPaths is shared by types 4 to 7. setPhotos hands each list to
     * its adapter, so the lists are always cleared and refilled in place, never replaced, and each
     * change must be followed by notifyDataSetChanged.
     */
    public ArrayList<String> certPaths = new ArrayList<>();
    public ArrayList<String> wholeCarPaths = new ArrayList<>();
    public ArrayList<String> otherPaths1 = new ArrayList<>();
    public ArrayList<String> vinPaths = new ArrayList<>();
    public ArrayList<String> faultPaths1 = new ArrayList<>();
    public ArrayList<String> faultWholePaths = new ArrayList<>();
    public ArrayList<String> identPaths = new ArrayList<>();
    public ArrayList<String> otherPaths = new ArrayList<>();
    public ArrayList<String> wholeCar5Paths = new ArrayList<>();
    public ArrayList<String> cert5Paths = new ArrayList<>();
    public ArrayList<String> fault5Paths = new ArrayList<>();
    public ArrayList<String> faultWhole5Paths = new ArrayList<>();
    public ArrayList<String> ident5Paths = new ArrayList<>();
    public ArrayList<String> entrust5Paths = new ArrayList<>();
    public ArrayList<String> other5Paths = new ArrayList<>();
    public ArrayList<String> wholeCar6Paths = new ArrayList<>();
    public ArrayList<String> cert6Paths = new ArrayList<>();
    public ArrayList<String> fault6Paths = new ArrayList<>();
    public ArrayList<String> faultWhole6Paths = new ArrayList<>();
    public ArrayList<String> ident6Paths = new ArrayList<>();
    public ArrayList<String> new6Paths = new ArrayList<>();
    public ArrayList<String> entrust6Paths = new ArrayList<>();
    public ArrayList<String> parts6Paths = new ArrayList<>();
    public ArrayList<String> other6Paths = new ArrayList<>();
    public ArrayList<String> wholeCar7Paths = new ArrayList<>();
    public ArrayList<String> cert7Paths = new ArrayList<>();
    public ArrayList<String> fault7Paths = new ArrayList<>();
    public ArrayList<String> faultWhole7Paths = new ArrayList<>();
    public ArrayList<String> ident7Paths = new ArrayList<>();
    public ArrayList<String> entrust7Paths = new ArrayList<>();
    public ArrayList<String> other7Paths = new ArrayList<>();
    public ArrayList<String> hyPaths = new ArrayList<>();
    /**
     * One adapter per visible photo grid, created in initPhotoLists with the photo type code it
     * reports back through photoPickListener and photoListener. certPhotoAdapter is the only one
     * set on two grids, the certificate grids of the first-service and regular-maintenance groups.
     * hideAllPhotoGroups and refreshPage show at most one of those groups at a time.
     */
    public PhotoAdapter hyPhotoAdapter;
    public PhotoAdapter certPhotoAdapter;
    public PhotoAdapter other1PhotoAdapter;
    public PhotoAdapter wholeCarPhotoAdapter;
    public PhotoAdapter vinPhotoAdapter;
    public PhotoAdapter faultPhotoAdapter;
    public PhotoAdapter faultWholePhotoAdapter;
    public PhotoAdapter identPhotoAdapter;
    public PhotoAdapter otherPhotoAdapter4;
    public PhotoAdapter cert5PhotoAdapter;
    public PhotoAdapter wholeCar5PhotoAdapter;
    public PhotoAdapter fault5PhotoAdapter;
    public PhotoAdapter faultWhole5PhotoAdapter;
    public PhotoAdapter ident5PhotoAdapter;
    public PhotoAdapter entrust5PhotoAdapter;
    public PhotoAdapter other5PhotoAdapter;
    public PhotoAdapter cert6PhotoAdapter;
    public PhotoAdapter wholeCar6PhotoAdapter;
    public PhotoAdapter fault6PhotoAdapter;
    public PhotoAdapter faultWhole6PhotoAdapter;
    public PhotoAdapter ident6PhotoAdapter;
    public PhotoAdapter entrust6PhotoAdapter;
    public PhotoAdapter other6PhotoAdapter;
    public PhotoAdapter new6PhotoAdapter;
    public PhotoAdapter parts6PhotoAdapter;
    public PhotoAdapter cert7PhotoAdapter;
    public PhotoAdapter wholeCar7PhotoAdapter;
    public PhotoAdapter fault7PhotoAdapter;
    public PhotoAdapter faultWhole7PhotoAdapter;
    public PhotoAdapter ident7PhotoAdapter;
    public PhotoAdapter entrust7PhotoAdapter;
    public PhotoAdapter other7PhotoAdapter;

    @Override
    public ActivityRepairInfoBinding createBinding() {
        return ActivityRepairInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public RepairInfoPresenter createPresenter() {
        // The activity is passed both as the context and as the RepairView whose onSaveSuccess and
        // onUploadSuccess are overridden below. Those two overrides are the only way a result from
        // the presenter reaches this screen.
        return new RepairInfoPresenter(this, this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        // initPhotoLists creates every adapter and sets it on its RecyclerView. refreshPhotoLists
        // and clearAllPhotoLists dereference those adapters without checks, so this setup must
        // already have run whenever either of them is reached.
        initPhotoLists();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // binding is used right after the superclass call, so it must already be inflated at this
        // point.
        super.onCreate(bundle);
        // The extras are read before refreshPage, because refreshPage decides between the empty
        // form and restoring a stored draft by whether operateId is empty.
        woType = getIntent().getStringExtra("woType");
        woCode = getIntent().getStringExtra("woCode");
        operateId = getIntent().getStringExtra("operateId");
        // Out-of-station orders hide the category row and fix categoryType at 2, so only the
        // repair types 4 to 7 are offered. In-station orders keep categoryType at 0, and the user
        // must pick a category before the service-type row appears.
        if ("2".equals(woType)) {
            binding.titleRepairInfo.setTitle("外出维修中");
            binding.rllServerTypeAll.setVisibility(View.GONE);
            binding.rllServerType2All.setVisibility(View.VISIBLE);
            categoryType = 2;
        } else {
            binding.titleRepairInfo.setTitle("进站维修中");
            binding.rllServerTypeAll.setVisibility(View.VISIBLE);
            binding.rllServerType2All.setVisibility(View.GONE);
        }
        // When the Intent supplied an operateId, this loads the stored draft and takes serviceType
        // and categoryType from it, overriding even the category forced just above.
        refreshPage();
    }

    @Override
    public void initListeners() {
        // Each text change copies the whole description into the draft and saves it, so the text
        // survives leaving and reopening the screen with the same operateId. Before a service type
        // is picked there is no draft, and the text is held only by the view.
        binding.etFaultDescription.setOnTextChangedListener(new LinesEditView.OnCountChangedListener() {
            @Override
            public void onCountChanged() {
                if (repairItem != null) {
                    repairItem.setDescription(binding.etFaultDescription.getContentText());
                    new RepairItemRepository().saveRepairItem(repairItem);
                }
            }
        });

        // Service-type picker. Its options depend on categoryType. When categoryType is still 0,
        // getServiceTypeOptions falls into its else branch and offers the maintenance codes 8, 2
        // and 3.
        binding.lnlType2.setOnClickListener(new View.OnClickListener() { // 服务类型
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                final PickerDialog picker = new PickerDialog(RepairInfoActivity.this, R.style.ActionSheetDialogStyle);
                picker.setItems(getServiceTypeOptions());
                picker.show();
                // The title is set after show(). Category 1 always gets the maintenance title.
                // Otherwise out-of-station orders (woType "2") get the handling title and
                // in-station orders the repair title.
                if (categoryType == 1) {
                    picker.setTitle("请选择保养方式");
                } else if ("2".equals(woType)) {
                    picker.setTitle("请选择处理方式");
                } else {
                    picker.setTitle("请选择维修方式");
                }
                // With no type chosen, getServiceTypeName would return an empty string, so filter
                // is called only once there is a real selection to pass.
                if (serviceType > 0) {
                    picker.filter(getServiceTypeName());
                }

                picker.setOnPickListener(new PickerDialog.OnPickListener() {
                    @Override
                    public void onPick(ChoiceItem item) {
                        // There are three outcomes. The first pick applies at once. Picking the
                        // code already selected does nothing. Picking a different code asks for
                        // confirmation only when the repository reports files for the current type
                        // and operateId, because resetRepairItem will empty every photo field and
                        // delete the upload rows.
                        if (serviceType > 0) {
                            // getCode() holds the numeric code as text, so it is parsed first. The
                            // comparison is an Integer against an int, so Java unboxes it and
                            // compares numbers, not references.
                            if (serviceType != Integer.parseInt(item.getCode())) {
                                RepairItemRepository repairItemUtils = new RepairItemRepository();
                                if (repairItemUtils.hasRepairFiles(serviceType, operateId)) {
                                    //提示弹窗，可以切换，但是切换之后当前照片和描述会丢失
                                    ConfirmDialogBuilder builder = new ConfirmDialogBuilder(RepairInfoActivity.this);
                                    builder.setMessage("变更后当前页面照片会清除，确认切换？");
                                    // Only the positive button applies the switch. Dismissing the
                                    // dialog leaves serviceType, the draft and the displayed
                                    // photos as they were.
                                    builder.setPositiveListener((view -> {
                                        // uploadItems is cleared only on this confirmed path.
                                        // submitRepair rebuilds it through
                                        // loadUploadItemsFromServer before sending anyway.
                                        uploadItems.clear();
                                        serviceType = Integer.parseInt(item.getCode());

                                        // The order matters. serviceType must hold the new code
                                        // before resetRepairItem stamps it into the draft, and
                                        // refreshPage then reads the type back from that draft to
                                        // choose the visible group and label.
                                        resetRepairItem();
                                        refreshPage();
                                    }));
                                    builder.create().show();
                                } else {
                                    serviceType = Integer.parseInt(item.getCode());

                                    resetRepairItem();
                                    refreshPage();
                                }
                            }
                        } else {
                            serviceType = Integer.parseInt(item.getCode());

                            resetRepairItem();
                            refreshPage();
                        }
                    }
                });
            }
        });

        // Category picker. Changing the category sets serviceType back to 0. That makes
        // resetRepairItem delete the stored draft and set operateId to null, so a fresh item with
        // a new id starts when the next service type is picked.
        binding.lnlType.setOnClickListener(new View.OnClickListener() { // 服务类型
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                final PickerDialog picker = new PickerDialog(RepairInfoActivity.this, R.style.ActionSheetDialogStyle);
                picker.setItems(getMaintenanceTypes());
                picker.show();
                picker.setTitle("请选择服务类型");
                // categoryType 0 means nothing has been chosen, and getCategoryName would give an
                // empty string, so filter is skipped.
                if (categoryType > 0) {
                    picker.filter(getCategoryName());
                }

                picker.setOnPickListener(new PickerDialog.OnPickListener() {
                    @Override
                    public void onPick(ChoiceItem item) {
                        if (categoryType > 0) {
                            if (categoryType != Integer.parseInt(item.getCode())) {
                                RepairItemRepository repairItemUtils = new RepairItemRepository();
                                // The file check passes the current serviceType and operateId, not
                                // the category, because photos belong to the draft of that service
                                // type.
                                if (repairItemUtils.hasRepairFiles(serviceType, operateId)) {
                                    //提示弹窗，可以切换，但是切换之后当前照片和描述会丢失
                                    ConfirmDialogBuilder builder = new ConfirmDialogBuilder(RepairInfoActivity.this);
                                    builder.setMessage("变更后当前页面照片会清除，确认切换？");
                                    builder.setPositiveListener((view -> {
                                        uploadItems.clear();
                                        categoryType = Integer.parseInt(item.getCode());
                                        // serviceType is zeroed before resetRepairItem so that
                                        // resetRepairItem takes its delete branch. refreshPage
                                        // then finds operateId empty and shows only the picker
                                        // rows, with the service-type row visible because a
                                        // category is now set.
                                        serviceType = 0;
                                        resetRepairItem();
                                        refreshPage();
                                    }));
                                    builder.create().show();
                                } else {
                                    categoryType = Integer.parseInt(item.getCode());
                                    serviceType = 0;
                                    resetRepairItem();
                                    refreshPage();
                                }
                            }
                        } else {
                            categoryType = Integer.parseInt(item.getCode());
                            serviceType = 0;
                            resetRepairItem();
                            refreshPage();
                        }
                    }
                });
            }
        });

        binding.btnOperation.setOnClickListener(new View.OnClickListener() { // 执行操作
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                // Validation is only the first step. The save request is built later, in
                // uploadHandler, after the upload thread has reported back.
                validateAndUpload();
            }
        });
    }

    @Override
    public void onSaveSuccess() {
        hideLoading();
        // Deleting the local draft for operateId means reopening with the same id finds nothing to
        // restore. Then the success toast is shown and the screen closes.
        new RepairItemRepository().deleteByOperateId(operateId);
        ToastUtils.showAppToast("提交维修项成功");
        finish();
    }

    @Override
    public void onUploadSuccess() {
        // Only ends the loading state. The submit sequence itself is driven by uploadHandler, not
        // by this callback.
        hideLoading();
    }

    public final List<ChoiceItem> getMaintenanceTypes() {
        // Codes 1 and 2 are the categoryType values. Selecting one goes through Integer.parseInt
        // on the code, and getCategoryName maps the value back to the same label for the picker's
        // filter.
        List<ChoiceItem> list = new ArrayList<>();
        list.add(new ChoiceItem("1", "保养"));
        list.add(new ChoiceItem("2", "维修"));
        return list;
    }

    public final String getCategoryName() {
        // Any value other than 1 or 2, including the initial 0, yields an empty string.
        if (categoryType == 1) {
            return "保养";
        } else if (categoryType == 2) {
            return "维修";
        }
        return "";
    }

    public final List<ChoiceItem> getServiceTypeOptions() {
        // Category 2 offers 4 to 7. Any other category, including 0, offers 8, 2 and 3. The codes
        // are not one contiguous range, and no service type uses 1. refreshPage treats 4 to 7 as
        // repair and every other code as maintenance, so a new maintenance code outside 4 to 7
        // would keep that mapping.
        List<ChoiceItem> list = new ArrayList<>();
        if (categoryType == 2) {
            list.add(new ChoiceItem(String.valueOf(4), "售前索赔"));
            list.add(new ChoiceItem(String.valueOf(5), "保内索赔"));
            list.add(new ChoiceItem(String.valueOf(6), "配件三包"));
            list.add(new ChoiceItem(String.valueOf(7), "保外维修"));
        } else {
            list.add(new ChoiceItem(String.valueOf(8), "首保"));
            list.add(new ChoiceItem(String.valueOf(2), "定保"));
            list.add(new ChoiceItem(String.valueOf(3), "保外保养"));
        }
        return list;
    }

    public final String getServiceTypeName() {
        // The reverse of getServiceTypeOptions, used to hand the current label to the picker's
        // filter. Unknown codes, including 0, give an empty string.
        if (serviceType == 8) {
            return "首保";
        } else if (serviceType == 2) {
            return "定保";
        } else if (serviceType == 3) {
            return "保外保养";
        } else if (serviceType == 4) {
            return "售前索赔";
        } else if (serviceType == 5) {
            return "保内索赔";
        } else if (serviceType == 6) {
            return "配件三包";
        } else if (serviceType == 7) {
            return "保外维修";
        }
        return "";
    }

    public final void hideAllPhotoGroups() {
        // Hides the five service-specific photo groups and the description block, which
        // refreshPage then shows again one by one. The group-photo section lnlHy is not touched
        // here; refreshPage sets its visibility separately for each branch.
        binding.lnlShoubao.setVisibility(View.GONE);
        binding.lnlDingbao.setVisibility(View.GONE);
        binding.lnlSqsp.setVisibility(View.GONE);
        binding.lnlBnsp.setVisibility(View.GONE);
        binding.lnlPjsb.setVisibility(View.GONE);
        binding.lnlZfwx.setVisibility(View.GONE);
        binding.lnlDescription.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is the photo type that pickPhoto passed to the camera, so it names the slot
        // to fill. The branch is chosen first by serviceType and then by that code, and a code a
        // type doesn't use falls through without change. A cancelled capture fails the RESULT_OK
        // test, so nothing is saved or refreshed.
        if (resultCode == RESULT_OK) {
            // Only the first returned photo is used. ImageUtils.getPhotoFile receives it with the
            // service address and a slot label and returns the file whose path goes into the
            // draft. A null return leaves the slot as it was.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // First service (8) uses code 1 for the certificate-and-odometer slot and code 2 for
            // its single other slot. It never writes the second other slot.
            if (serviceType == 8) { //首保
                if (String.valueOf(1).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "证件照+里程表照片");
                    if (savedFile != null) {
                        repairItem.setPathCertificate(savedFile.getPath());
                    }
                } else if (String.valueOf(2).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "其它照片");
                    if (savedFile != null) {
                        repairItem.setPathOther1(savedFile.getPath());
                    }
                }
            } else if (serviceType == 2 || serviceType == 3) {
                if (String.valueOf(1).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "证件照+里程表照片");
                    if (savedFile != null) {
                        repairItem.setPathCertificate(savedFile.getPath());
                    }
                } else if (String.valueOf(3).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "整车及车牌照片");
                    if (savedFile != null) {
                        repairItem.setPathWholeCar(savedFile.getPath());
                    }
                }
            } else if (serviceType == 4) {
                // Pre-sale claim (4) has a chassis-number slot (code 4) and no certificate or
                // whole-car slot. It also has the group photo (11) and two-slot fault and other
                // groups.
                if (String.valueOf(4).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "底盘号信息照片");
                    if (savedFile != null) {
                        repairItem.setPathVin(savedFile.getPath());
                    }
                } else if (String.valueOf(5).equals(String.valueOf(requestCode))) {
                    // Two-slot groups fill the first slot when it is empty and the second slot
                    // otherwise. For example, with fault1 set and fault2 empty, the new photo goes
                    // to fault2. Whenever the first slot already holds a path, the second slot is
                    // written.
                    if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障现象照片");
                        if (savedFile != null) {
                            repairItem.setPathFault2(savedFile.getPath());
                        }
                    } else {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障现象照片");
                        if (savedFile != null) {
                            repairItem.setPathFault1(savedFile.getPath());
                        }
                    }
                } else if (String.valueOf(6).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障件整体照片");
                    if (savedFile != null) {
                        repairItem.setPathFaultWhole(savedFile.getPath());
                    }
                } else if (String.valueOf(7).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障件厂家标识照片");
                    if (savedFile != null) {
                        repairItem.setPathFaultIdentification(savedFile.getPath());
                    }
                } else if (String.valueOf(2).equals(String.valueOf(requestCode))) {
                    if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "其它照片");
                        if (savedFile != null) {
                            repairItem.setPathOther2(savedFile.getPath());
                        }
                    } else {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "其它照片");
                        if (savedFile != null) {
                            repairItem.setPathOther1(savedFile.getPath());
                        }
                    }
                } else if (String.valueOf(11).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "外出人员和故障车合影照片");
                    if (savedFile != null) {
                        repairItem.setPathHy(savedFile.getPath());
                    }
                }
            } else if (serviceType == 5) {
                // In-warranty claim (5) adds a single entrustment slot (code 8) to the
                // certificate, whole-car, fault, faulty-part and other slots. It only ever writes
                // the first entrustment field.
                if (String.valueOf(1).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "证件照+里程表照片");
                    if (savedFile != null) {
                        repairItem.setPathCertificate(savedFile.getPath());
                    }
                } else if (String.valueOf(3).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "整车及车牌照片");
                    if (savedFile != null) {
                        repairItem.setPathWholeCar(savedFile.getPath());
                    }
                } else if (String.valueOf(5).equals(String.valueOf(requestCode))) {
                    if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障现象照片");
                        if (savedFile != null) {
                            repairItem.setPathFault2(savedFile.getPath());
                        }
                    } else {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障现象照片");
                        if (savedFile != null) {
                            repairItem.setPathFault1(savedFile.getPath());
                        }
                    }
                } else if (String.valueOf(6).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障件整体照片");
                    if (savedFile != null) {
                        repairItem.setPathFaultWhole(savedFile.getPath());
                    }
                } else if (String.valueOf(7).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障件厂家标识照片");
                    if (savedFile != null) {
                        repairItem.setPathFaultIdentification(savedFile.getPath());
                    }
                } else if (String.valueOf(8).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "委托书照片");
                    if (savedFile != null) {
                        repairItem.setPathEntrust1(savedFile.getPath());
                    }
                } else if (String.valueOf(2).equals(String.valueOf(requestCode))) {
                    if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "其它照片");
                        if (savedFile != null) {
                            repairItem.setPathOther2(savedFile.getPath());
                        }
                    } else {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "其它照片");
                        if (savedFile != null) {
                            repairItem.setPathOther1(savedFile.getPath());
                        }
                    }
                } else if (String.valueOf(11).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "外出人员和故障车合影照片");
                    if (savedFile != null) {
                        repairItem.setPathHy(savedFile.getPath());
                    }
                }
            } else if (serviceType == 6) {
                if (String.valueOf(1).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "证件照+里程表照片");
                    if (savedFile != null) {
                        repairItem.setPathCertificate(savedFile.getPath());
                    }
                } else if (String.valueOf(3).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "整车及车牌照片");
                    if (savedFile != null) {
                        repairItem.setPathWholeCar(savedFile.getPath());
                    }
                } else if (String.valueOf(5).equals(String.valueOf(requestCode))) {
                    if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障现象照片");
                        if (savedFile != null) {
                            repairItem.setPathFault2(savedFile.getPath());
                        }
                    } else {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障现象照片");
                        if (savedFile != null) {
                            repairItem.setPathFault1(savedFile.getPath());
                        }
                    }
                } else if (String.valueOf(6).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障件整体照片");
                    if (savedFile != null) {
                        repairItem.setPathFaultWhole(savedFile.getPath());
                    }
                } else if (String.valueOf(7).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障件厂家标识照片");
                    if (savedFile != null) {
                        repairItem.setPathFaultIdentification(savedFile.getPath());
                    }
                } else if (String.valueOf(8).equals(String.valueOf(requestCode))) {
                    // Parts warranty (6) is the only type with two entrustment slots. It is also
                    // the only type that handles code 9 (new part) and the two-slot code 10 (parts
                    // purchase order).
                    if (!StringUtils.isEmpty(repairItem.getPathEntrust1())) {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "委托书照片");
                        if (savedFile != null) {
                            repairItem.setPathEntrust2(savedFile.getPath());
                        }
                    } else {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "委托书照片");
                        if (savedFile != null) {
                            repairItem.setPathEntrust1(savedFile.getPath());
                        }
                    }
                } else if (String.valueOf(2).equals(String.valueOf(requestCode))) {
                    if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "其它照片");
                        if (savedFile != null) {
                            repairItem.setPathOther2(savedFile.getPath());
                        }
                    } else {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "其它照片");
                        if (savedFile != null) {
                            repairItem.setPathOther1(savedFile.getPath());
                        }
                    }
                } else if (String.valueOf(9).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "新件整体照片");
                    if (savedFile != null) {
                        repairItem.setPathNew(savedFile.getPath());
                    }
                } else if (String.valueOf(10).equals(String.valueOf(requestCode))) {
                    if (!StringUtils.isEmpty(repairItem.getPathParts1())) {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "配件采购单照片");
                        if (savedFile != null) {
                            repairItem.setPathParts2(savedFile.getPath());
                        }
                    } else {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "配件采购单照片");
                        if (savedFile != null) {
                            repairItem.setPathParts1(savedFile.getPath());
                        }
                    }
                } else if (String.valueOf(11).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "外出人员和故障车合影照片");
                    if (savedFile != null) {
                        repairItem.setPathHy(savedFile.getPath());
                    }
                }
            } else if (serviceType == 7) {
                // Out-of-warranty repair (7) handles the same codes as type 5, with a single
                // entrustment slot.
                if (String.valueOf(1).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "证件照+里程表照片");
                    if (savedFile != null) {
                        repairItem.setPathCertificate(savedFile.getPath());
                    }
                } else if (String.valueOf(3).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "整车及车牌照片");
                    if (savedFile != null) {
                        repairItem.setPathWholeCar(savedFile.getPath());
                    }
                } else if (String.valueOf(5).equals(String.valueOf(requestCode))) {
                    if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障现象照片");
                        if (savedFile != null) {
                            repairItem.setPathFault2(savedFile.getPath());
                        }
                    } else {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障现象照片");
                        if (savedFile != null) {
                            repairItem.setPathFault1(savedFile.getPath());
                        }
                    }
                } else if (String.valueOf(6).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障件整体照片");
                    if (savedFile != null) {
                        repairItem.setPathFaultWhole(savedFile.getPath());
                    }
                } else if (String.valueOf(7).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "故障件厂家标识照片");
                    if (savedFile != null) {
                        repairItem.setPathFaultIdentification(savedFile.getPath());
                    }
                } else if (String.valueOf(8).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "委托书照片");
                    if (savedFile != null) {
                        repairItem.setPathEntrust1(savedFile.getPath());
                    }
                } else if (String.valueOf(2).equals(String.valueOf(requestCode))) {
                    if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "其它照片");
                        if (savedFile != null) {
                            repairItem.setPathOther2(savedFile.getPath());
                        }
                    } else {
                        File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "其它照片");
                        if (savedFile != null) {
                            repairItem.setPathOther1(savedFile.getPath());
                        }
                    }
                } else if (String.valueOf(11).equals(String.valueOf(requestCode))) {
                    File savedFile = ImageUtils.getPhotoFile(RepairInfoActivity.this, photos.get(0).path, backService.getAddressName(), "外出人员和故障车合影照片");
                    if (savedFile != null) {
                        repairItem.setPathHy(savedFile.getPath());
                    }
                }
            }


            // The save and refresh run for every accepted result, whether or not a branch matched.
            // This keeps the stored draft and the grids in step after each capture.
            new RepairItemRepository().saveRepairItem(repairItem);
            refreshPhotoLists();
        }
    }

    /**
     * Empties the display list of every service type and the description view, notifying each
     * adapter. It does not touch the draft, so a caller that wants the data cleared as well must
     * clear it separately, as resetRepairItem does right after calling this.
     */
    public final void clearAllPhotoLists() {
        binding.etFaultDescription.setContentText("");
        certPaths.clear();
        certPhotoAdapter.notifyDataSetChanged();
        otherPaths1.clear();
        other1PhotoAdapter.notifyDataSetChanged();
        wholeCarPaths.clear();
        wholeCarPhotoAdapter.notifyDataSetChanged();
        hyPaths.clear();
        hyPhotoAdapter.notifyDataSetChanged();
        vinPaths.clear();
        faultPaths1.clear();
        faultWholePaths.clear();
        identPaths.clear();
        otherPaths.clear();
        otherPhotoAdapter4.notifyDataSetChanged();
        vinPhotoAdapter.notifyDataSetChanged();
        faultPhotoAdapter.notifyDataSetChanged();
        faultWholePhotoAdapter.notifyDataSetChanged();
        identPhotoAdapter.notifyDataSetChanged();
        wholeCar5Paths.clear();
        cert5Paths.clear();
        fault5Paths.clear();
        faultWhole5Paths.clear();
        ident5Paths.clear();
        entrust5Paths.clear();
        other5Paths.clear();
        cert5PhotoAdapter.notifyDataSetChanged();
        wholeCar5PhotoAdapter.notifyDataSetChanged();
        fault5PhotoAdapter.notifyDataSetChanged();
        faultWhole5PhotoAdapter.notifyDataSetChanged();
        ident5PhotoAdapter.notifyDataSetChanged();
        entrust5PhotoAdapter.notifyDataSetChanged();
        other5PhotoAdapter.notifyDataSetChanged();
        wholeCar6Paths.clear();
        cert6Paths.clear();
        fault6Paths.clear();
        faultWhole6Paths.clear();
        ident6Paths.clear();
        new6Paths.clear();
        entrust6Paths.clear();
        parts6Paths.clear();
        other6Paths.clear();
        cert6PhotoAdapter.notifyDataSetChanged();
        wholeCar6PhotoAdapter.notifyDataSetChanged();
        fault6PhotoAdapter.notifyDataSetChanged();
        faultWhole6PhotoAdapter.notifyDataSetChanged();
        ident6PhotoAdapter.notifyDataSetChanged();
        entrust6PhotoAdapter.notifyDataSetChanged();
        other6PhotoAdapter.notifyDataSetChanged();
        new6PhotoAdapter.notifyDataSetChanged();
        parts6PhotoAdapter.notifyDataSetChanged();
        wholeCar7Paths.clear();
        cert7Paths.clear();
        fault7Paths.clear();
        faultWhole7Paths.clear();
        ident7Paths.clear();
        entrust7Paths.clear();
        other7Paths.clear();
        cert7PhotoAdapter.notifyDataSetChanged();
        wholeCar7PhotoAdapter.notifyDataSetChanged();
        fault7PhotoAdapter.notifyDataSetChanged();
        faultWhole7PhotoAdapter.notifyDataSetChanged();
        ident7PhotoAdapter.notifyDataSetChanged();
        entrust7PhotoAdapter.notifyDataSetChanged();
        other7PhotoAdapter.notifyDataSetChanged();
        binding.etFaultDescription.setContentText("");
    }

    /**
     * Gets the draft ready for the serviceType just chosen. The stored paths and description are
     * always discarded. Whether the draft itself is kept or deleted depends on whether a type is
     * set.
     */
    public final void resetRepairItem() { //重置维修项
        //清除掉当前页面照片显示
        clearAllPhotoLists();

        // serviceType is 0 only after a category change. The stored draft is deleted, and
        // repairItem and operateId are both set to null, so refreshPage shows the empty form and
        // the next type pick creates a new draft. The operateId that came from the Intent is
        // discarded too.
        if (serviceType == 0) {
            if (!StringUtils.isEmpty(operateId)) {
                new RepairItemRepository().deleteByOperateId(operateId);
                repairItem = null;
                operateId = null;
            }
            return;
        }

        RepairItemRepository repairItemUtils = new RepairItemRepository();
        // When there is no draft, a new one is created under operateId. If none exists yet, the
        // current time in whole seconds becomes the id; a clock of 5,000,250 ms gives "5000". The
        // new draft is saved at once with woCode and the type code as text, which refreshPage
        // later parses back.
        if (repairItem == null) {
            if (StringUtils.isEmpty(operateId)) {
                operateId = String.valueOf(System.currentTimeMillis() / 1000);
            }
            DriverApplication.noOp(operateId);
            repairItem = new RepairItem();
            repairItem.setOperateId(operateId);
            repairItem.setWoCode(woCode);
            repairItem.setType(String.valueOf(serviceType));
            repairItemUtils.saveRepairItem(repairItem);
        } else {
            // An existing draft keeps its operateId but is retyped and emptied. The UrlPath rows
            // for that operateId are deleted as well, so photos uploaded under the old type are
            // neither counted by prepareUploadPhotos nor sent by submitRepair.
            DriverApplication.noOp(operateId);
            repairItem.setType(String.valueOf(serviceType));
            repairItem.setDescription("");
            //清空图片
            repairItem.setPathCertificate("");
            repairItem.setPathOther1("");
            repairItem.setPathWholeCar("");
            repairItem.setPathVin("");
            repairItem.setPathFault1("");
            repairItem.setPathFault2("");
            repairItem.setPathFaultWhole("");
            repairItem.setPathFaultIdentification("");
            repairItem.setPathOther2("");
            repairItem.setPathEntrust1("");
            repairItem.setPathEntrust2("");
            repairItem.setPathNew("");
            repairItem.setPathParts1("");
            repairItem.setPathParts2("");
            repairItem.setPathHy("");
            UrlPathRepository urlPathUtils = new UrlPathRepository();
            urlPathUtils.deleteByOperateId(operateId);

            repairItemUtils.saveRepairItem(repairItem);
        }
    }

    public PhotoAdapter.PhotoActionListener photoListener = new PhotoAdapter.PhotoActionListener() {
        @Override
        public void onPhotoRemoved(int photoType, int position, String path) {
            // Removals go straight to clearPhotoPathOnDelete, which updates the draft and the
            // stored upload rows. This listener does not refresh the lists.
            clearPhotoPathOnDelete(photoType, position, path);
        }

        @Override
        public void onPhotoClick(int photoType, int clickPosition) {
            // Builds the list for the photo viewer. The type 1, 2 and 3 lists of the maintenance
            // groups are gathered for every service type, then the active type's list for the same
            // code is appended after them. clickPosition is passed through unchanged as the index
            // into this combined list. Lists of inactive types are emptied by clearAllPhotoLists
            // on each type switch, and refreshPhotoLists refills only the active type's lists.
            Intent intent = new Intent(RepairInfoActivity.this, PhotoListActivity.class);
            ArrayList<PhotoUrl> photos = new ArrayList<>();
            if (photoType == 1) {
                for (Iterator it = certPaths.iterator(); it.hasNext();) {
                    String str = (String) it.next();
                    PhotoUrl photo = new PhotoUrl();
                    photo.setUrl(str);
                    photos.add(photo);
                }
            } else if (photoType == 2) {
                for (Iterator it = otherPaths1.iterator(); it.hasNext();) {
                    String str = (String) it.next();
                    PhotoUrl photo = new PhotoUrl();
                    photo.setUrl(str);
                    photos.add(photo);
                }
            } else if (photoType == 3) {
                for (Iterator it = wholeCarPaths.iterator(); it.hasNext();) {
                    String str = (String) it.next();
                    PhotoUrl photo = new PhotoUrl();
                    photo.setUrl(str);
                    photos.add(photo);
                }
            }
            // Type 4 uses its unsuffixed lists, and code 2 here reads otherPaths, the type 4 other
            // group. Code 11 reads the shared hyPaths, as it does in the 5, 6 and 7 blocks.
            if (serviceType == 4) {
                if (photoType == 4) {
                    for (Iterator it = vinPaths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 5) {
                    for (Iterator it = faultPaths1.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 6) {
                    for (Iterator it = faultWholePaths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 7) {
                    for (Iterator it = identPaths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 2) {
                    for (Iterator it = otherPaths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 11) {
                    for (Iterator it = hyPaths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                }
            }
            if (serviceType == 5) {
                if (photoType == 1) {
                    for (Iterator it = cert5Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 3) {
                    for (Iterator it = wholeCar5Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 5) {
                    for (Iterator it = fault5Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 6) {
                    for (Iterator it = faultWhole5Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 7) {
                    for (Iterator it = ident5Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 8) {
                    for (Iterator it = entrust5Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 2) {
                    for (Iterator it = other5Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 11) {
                    for (Iterator it = hyPaths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                }
            }
            if (serviceType == 6) {
                if (photoType == 1) {
                    for (Iterator it = cert6Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 3) {
                    for (Iterator it = wholeCar6Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 5) {
                    for (Iterator it = fault6Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 6) {
                    for (Iterator it = faultWhole6Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 7) {
                    for (Iterator it = ident6Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 8) {
                    for (Iterator it = entrust6Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 2) {
                    for (Iterator it = other6Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 9) {
                    for (Iterator it = new6Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 10) {
                    for (Iterator it = parts6Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 11) {
                    for (Iterator it = hyPaths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                }
            }
            if (serviceType == 7) {
                if (photoType == 1) {
                    for (Iterator it = cert7Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 3) {
                    for (Iterator it = wholeCar7Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 5) {
                    for (Iterator it = fault7Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 6) {
                    for (Iterator it = faultWhole7Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 7) {
                    for (Iterator it = ident7Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 8) {
                    for (Iterator it = entrust7Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 2) {
                    for (Iterator it = other7Paths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                } else if (photoType == 11) {
                    for (Iterator it = hyPaths.iterator(); it.hasNext();) {
                        String str = (String) it.next();
                        PhotoUrl photo = new PhotoUrl();
                        photo.setUrl(str);
                        photos.add(photo);
                    }
                }
            }
            // Each PhotoUrl holds whatever string the slot holds: a local file path before upload,
            // or the remote URL after replacePhotoPath has run.
            intent.putExtra("lstBean", photos);
            intent.putExtra("position", clickPosition);
            startActivity(intent);
        }
    };

    /**
     * Adapters call this with their photo type when the add cell is used. The type goes straight
     * to the camera as the request code.
     */
    public PhotoAdapter.AddPhotoListener photoPickListener = (photoType) -> pickPhoto(photoType);
    /**
     * Keeps the BackService obtained from its LocalBinder in backService. The null check returns
     * early but has nothing after it, so a null service simply leaves the field null. The
     * disconnect callback is empty, so backService keeps its last value after a disconnect.
     */
    public ServiceConnection backServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            backService = ((BackService.LocalBinder) iBinder).getService();
            if (backService == null) {
                return;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    // 打开相机拍照，照片类型作为 requestCode 回传
    private void pickPhoto(int photoType) {
        // The authority string must match the file provider the app declares, so the camera can be
        // given a content URI to write its output to.
        AlbumBuilder cameraBuilder = EasyPhotos.createCamera(this);
        cameraBuilder.setFileProviderAuthority("com.ixdenia.jac.station.fileProvider");
        cameraBuilder.start(photoType);
    }

    /**
     * Counts the non-empty path fields of the draft, whether they hold local paths or uploaded
     * URLs. The result runs from 0 to 15, since fifteen fields are checked, and it is 0 when there
     * is no draft. prepareUploadPhotos compares this count with the number of stored upload rows
     * to decide whether anything is left to send.
     */
    public final int countLocalPhotos() {
        int count = 0;
        if (repairItem == null) {
            return count;
        }
        if (!StringUtils.isEmpty(repairItem.getPathCertificate())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathWholeCar())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathVin())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathFaultWhole())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathFaultIdentification())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathEntrust1())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathNew())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathEntrust2())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathParts1())) {
            count++;
        }
        if (!StringUtils.isEmpty(repairItem.getPathParts2())) {
            count++;
        }
        if (! StringUtils.isEmpty(repairItem.getPathHy())) {
            count++;
        }
        return count;

    }

    /**
     * Checks that a service type is chosen, that an operateId and a draft exist, and that the
     * photos the type requires are present, in that order. It stops at the first gap. Only the
     * missing type and the missing photos produce a toast; a missing operateId or draft just
     * returns.
     */
    public final void validateAndUpload() {
        // 必须选择服务类型
        if (serviceType == 0) {
            ToastUtils.showAppToast("请选择服务类型");
            return;
        }
        if (StringUtils.isEmpty(operateId)) {
            return;
        }

        if (repairItem == null) {
            return;
        }

        // 根据服务类型提供照片验证
        if (serviceType == 8) { // 首保
            if (StringUtils.isEmpty(repairItem.getPathCertificate())) {
                ToastUtils.showAppToast("请拍照: 证件照+里程表照片");
                return;
            }
        } else if (serviceType == 2) { // 2-定保
            if (StringUtils.isEmpty(repairItem.getPathWholeCar())) {
                ToastUtils.showAppToast("请拍照: 整车及车牌照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathCertificate())) {
                ToastUtils.showAppToast("请拍照: 证件照+里程表照片");
                return;
            }
        } else if (serviceType == 4) { // 4-售前索赔
            if (StringUtils.isEmpty(repairItem.getPathVin())) {
                ToastUtils.showAppToast("请拍照: 底盘号信息照片");
                return;
            }
            // Either fault slot meets the requirement. Deletion moves slot two into slot one, but
            // the check does not depend on that.
            if (StringUtils.isEmpty(repairItem.getPathFault1()) && StringUtils.isEmpty(repairItem.getPathFault2())) {
                ToastUtils.showAppToast("请拍照: 故障现象照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathFaultWhole())) {
                ToastUtils.showAppToast("请拍照: 故障件整体照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathFaultIdentification())) {
                ToastUtils.showAppToast("请拍照: 故障件厂家标识照片");
                return;
            }
            // The group photo is required only for out-of-station orders (woType "2") of types 4,
            // 5 and 6. This matches the required marker that refreshPage shows for every
            // out-of-station type except 7.
            if ("2".equals(woType) && StringUtils.isEmpty(repairItem.getPathHy())) {
                ToastUtils.showAppToast("请拍照: 外出人员和故障车合影照片");
                return;
            }
        } else if (serviceType == 5) { // 5-保内索赔
            if (StringUtils.isEmpty(repairItem.getPathWholeCar())) {
                ToastUtils.showAppToast("请拍照: 整车及车牌照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathCertificate())) {
                ToastUtils.showAppToast("请拍照: 证件照+里程表照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathFault1()) && StringUtils.isEmpty(repairItem.getPathFault2())) {
                ToastUtils.showAppToast("请拍照: 故障现象照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathFaultWhole())) {
                ToastUtils.showAppToast("请拍照: 故障件整体照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathFaultIdentification())) {
                ToastUtils.showAppToast("请拍照: 故障件厂家标识照片");
                return;
            }
            if ("2".equals(woType) && StringUtils.isEmpty(repairItem.getPathHy())) {
                ToastUtils.showAppToast("请拍照: 外出人员和故障车合影照片");
                return;
            }
        } else if (serviceType == 6) { // 6-配件三包
            if (StringUtils.isEmpty(repairItem.getPathWholeCar())) {
                ToastUtils.showAppToast("请拍照: 整车及车牌照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathCertificate())) {
                ToastUtils.showAppToast("请拍照: 证件照+里程表照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathFault1()) && StringUtils.isEmpty(repairItem.getPathFault2())) {
                ToastUtils.showAppToast("请拍照: 故障现象照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathFaultWhole())) {
                ToastUtils.showAppToast("请拍照: 故障件整体照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathFaultIdentification())) {
                ToastUtils.showAppToast("请拍照: 故障件厂家标识照片");
                return;
            }
            if (StringUtils.isEmpty(repairItem.getPathNew())) {
                ToastUtils.showAppToast("请拍照: 新件整体照片");
                return;
            }
            // Type 6 needs both purchase-order slots filled. The other two-slot groups need at
            // most one photo.
            if (StringUtils.isEmpty(repairItem.getPathParts1()) || StringUtils.isEmpty(repairItem.getPathParts2())) {
                ToastUtils.showAppToast("请拍照: 配件采购单照片");
                return;
            }
            if ("2".equals(woType) && StringUtils.isEmpty(repairItem.getPathHy())) {
                ToastUtils.showAppToast("请拍照: 外出人员和故障车合影照片");
                return;
            }
        }

        uploadPhotos();
    }

    /**
     * Runs the upload on a new thread so that file reads and network calls don't block the UI. The
     * thread ends by sending one Message to uploadHandler, which decides on the UI thread whether
     * to submit or show an error. hideLoading is called from showUploadError and onSaveSuccess.
     */
    public void uploadPhotos() {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // prepareUploadPhotos runs first on this thread. Everything after it works only
                // from the needUploadPhotos list it builds.
                prepareUploadPhotos();
                Log.e("okhttp", "startUploadPic needUploadPicBeanList size==" + needUploadPhotos.size());
                LogUtils.logLine("\n...selfUpload startUploadPic needUploadPicBeanList size==" + needUploadPhotos.size());
                // An empty list means the draft has no photos, or stored rows already cover them.
                // MSG_UPLOAD_DONE lets handleMessage decide from the stored rows whether a submit
                // is allowed.
                if (needUploadPhotos.size() == 0) {
                    Message message = new Message();
                    message.arg1 = MSG_UPLOAD_DONE;
                    uploadHandler.sendMessage(message);
                    return;
                }
                // One client is created for each upload run, used for every file in the loop, and
                // closed after the loop whether or not it succeeded.
                ObsClient obsClient = new ObsClient("YOUR_OBS_ACCESS_KEY", "YOUR_OBS_SECRET_KEY", "https://obs.cn-east-3.myhuaweicloud.com");
                Message message = new Message();
                boolean allSuccess = true;
                for (UploadFileInfo bean : needUploadPhotos) {
                    // Each file gets a random object key under image/. Uploading the same local
                    // file again makes a new object instead of overwriting the earlier one.
                    String objectKey = "image/" + UUID.randomUUID() + ".jpg";
                    Log.e("okhttp", "objectKey==" + objectKey);
                    Log.e("okhttp", "bean==" + bean.describe());

                    try {
                        Log.e("okhttp", "bean path = " + bean.getPath() + " file path=" + bean.getFile().getPath());
                        LogUtils.logLine("\n" + "...selfUpload bean path = " + bean.getPath() + " file path=" + bean.getFile().getPath());
                        // Each file is read as a stream straight from the path stored in the
                        // draft. A file deleted since capture fails here with
                        // FileNotFoundException and stops the run.
                        FileInputStream instream = new FileInputStream(bean.getFile());
                        // 调用上传接口
                        PutObjectResult putObjectResult = obsClient.putObject(DriverApplication.environmentName, objectKey, instream);
                        // The row is written only after putObject has returned, so the stored rows
                        // list exactly what has reached the bucket. The row's url is what
                        // containsUrl later matches, so a retry skips this photo.
                        UrlPathRepository urlPathUtils = new UrlPathRepository();
                        UrlPath urlPath = new UrlPath();
                        urlPath.setAddr(bean.getAddress());
                        urlPath.setSize(String.valueOf(bean.getFile().length()));
                        urlPath.setWoCode(woCode);
                        urlPath.setOperateId(operateId);
                        urlPath.setType(String.valueOf(bean.getType()));
                        // The timestamp is unique among this operateId's rows; see
                        // generateTimestamp.
                        urlPath.setTimestamp(generateTimestamp());
                        urlPath.setOfflineFlag("0");
                        urlPath.setLat(String.valueOf(LocationManager.getInstance().getLongitude()));
                        urlPath.setLon(String.valueOf(LocationManager.getInstance().getLatitude()));
                        urlPath.setPath("");
                        urlPath.setName("");
                        urlPath.setUrl(putObjectResult.getObjectUrl());
                        urlPath.setAccountId(DriverApplication.getCurrentUser().getAccountId());
                        Log.e("okhttp", "urlUtils insert b==" + urlPathUtils.insertUrlPath(urlPath));
                        LogUtils.logLine("\n" + "...selfUpload local path=" + bean.getPath() + " remote path=" + putObjectResult.getObjectUrl());
                        Log.e("okhttp", "local path=" + bean.getPath() + " remote path=" + putObjectResult.getObjectUrl());
                        // Swapping the local path for the remote URL in the draft is what lets a
                        // retry skip this photo. For example, with three photos where the second
                        // fails, the first field now holds its URL and has a row. The next attempt
                        // sees 3 photos against 1 row, so it goes on to check each field and
                        // uploads only the other two.
                        replacePhotoPath(bean.getPath(), putObjectResult.getObjectUrl());
                    } catch (FileNotFoundException e) {
                        message.arg1 = MSG_FILE_MISSING;
                        Log.e("okhttp", "FileNotFoundException==" + e.toString());
                        LogUtils.logLine("\n" + "...selfUpload FileNotFoundException==" + e.toString());
                        allSuccess = false;
                        break;
                    } catch (ObsException e) {
                        Log.e("okhttp", "ObsException Response Code: " + e.getResponseCode());
                        Log.e("okhttp", "ObsException Error Message: " + e.getErrorMessage());
                        Log.e("okhttp", "ObsException Error Code: " + e.getErrorCode());
                        Log.e("okhttp", "ObsException Request ID: " + e.getErrorRequestId());
                        Log.e("okhttp", "ObsException Host ID: " + e.getErrorHostId());
                        LogUtils.logLine("\n" + "...selfUpload ObsException==" + e.toString() + " Response Code: " + e.getResponseCode() + " Error Code: " + e.getErrorCode());
                        message.arg1 = MSG_OBS_ERROR;
                        message.arg2 = e.getResponseCode();
                        String msg = "Response Code:" + e.getResponseCode() + "\n Error Message:" + e.getErrorMessage() + "\n Error Code: " + e.getErrorCode() + "\n Request ID" + e.getErrorRequestId() + "\n Host ID: " + e.getErrorHostId();
                        message.obj = msg;
                        allSuccess = false;
                        break;
                    } catch (Exception e) {
                        Log.e("okhttp", "Exception==" + e.toString());
                        LogUtils.logLine("\n" + "...selfUpload Exception==" + e.toString());
                        message.arg1 = MSG_UPLOAD_FAILED;
                        allSuccess = false;
                        break;
                    }
                }
                // Errors while closing are ignored, because the result of the run is already
                // decided by then.
                try {
                    obsClient.close();
                } catch (IOException e) {}
                // arg1 is set to 200 only when no catch ran. Otherwise it keeps the code set by
                // the catch that stopped the loop.
                if (allSuccess) {
                    message.arg1 = 200;
                }
                uploadHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Decides which draft photos still need uploading. It compares counts first, then checks each
     * non-empty field against the stored urls, and skips a field whose value is already a stored
     * URL. Both fields of a two-slot group carry the group's photo type, for example 5 for both
     * fault slots, so the server sees them as photos of one kind.
     */
    public final void prepareUploadPhotos() {
        needUploadPhotos.clear();

        int localPicCount = countLocalPhotos();
        String photoNum = "...selfUpload getNeedUploadPic getLocalPicCount==" + localPicCount + " operateId==" + operateId;
        LogUtils.logLine("\n" + photoNum);
        // A draft with no photos leaves the list empty, and uploadPhotos then reports
        // MSG_UPLOAD_DONE.
        if (localPicCount == 0) {
            return;
        }

        UrlPathRepository urlPathUtils = new UrlPathRepository();
        List<UrlPath> urlPathList = urlPathUtils.findByOperateId(operateId);
        int urlPathListSize = urlPathList.size();
        String photoNum2 = "...selfUpload getNeedUploadPic urlUtils.getUrlList size==" + urlPathListSize;
        LogUtils.logLine("\n" + photoNum2);
        if (urlPathList != null && urlPathListSize > 0) {
            for (UrlPath uu : urlPathList) {
                String urlV2 = "...selfUpload uu url: " + uu.getUrl();
                LogUtils.logLine("\n" + urlV2);
            }
        }

        // Returns early when the stored rows already match or outnumber the photos. For example, 2
        // photos and 2 rows means nothing is sent, while 3 photos and 2 rows leads to checking
        // each field. The counts stay aligned because clearPhotoPathOnDelete removes a photo's
        // row, and a confirmed type switch removes all of them.
        if (urlPathListSize >= localPicCount) { //本地的有比上传的多的时候才上传
            return;
        }

        // The slot order here decides the upload order. backService is dereferenced for every
        // entry, so the service must be bound when the user submits.
        if (!StringUtils.isEmpty(repairItem.getPathCertificate())) {
            if (!containsUrl(urlPathList, repairItem.getPathCertificate())) {
                File file = new File(repairItem.getPathCertificate());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathCertificate(), 1, "证件照+里程表照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
            if (!containsUrl(urlPathList, repairItem.getPathOther1())) {
                File file = new File(repairItem.getPathOther1());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathOther1(), 2, "其它照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathWholeCar())) {
            if (!containsUrl(urlPathList, repairItem.getPathWholeCar())) {
                File file = new File(repairItem.getPathWholeCar());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathWholeCar(), 3, "整车及车牌照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathVin())) {
            if (!containsUrl(urlPathList, repairItem.getPathVin())) {
                File file = new File(repairItem.getPathVin());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathVin(), 4, "底盘号信息照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
            if (!containsUrl(urlPathList, repairItem.getPathFault1())) {
                File file = new File(repairItem.getPathFault1());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathFault1(), 5, "故障现象照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
            if (!containsUrl(urlPathList, repairItem.getPathFault2())) {
                File file = new File(repairItem.getPathFault2());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathFault2(), 5, "故障现象照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathFaultWhole())) {
            if (!containsUrl(urlPathList, repairItem.getPathFaultWhole())) {
                File file = new File(repairItem.getPathFaultWhole());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathFaultWhole(), 6, "故障件整体照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathFaultIdentification())) {
            if (!containsUrl(urlPathList, repairItem.getPathFaultIdentification())) {
                File file = new File(repairItem.getPathFaultIdentification());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathFaultIdentification(), 7, "故障件厂家标识照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
            if (!containsUrl(urlPathList, repairItem.getPathOther2())) {
                File file = new File(repairItem.getPathOther2());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathOther2(), 2, "其它照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathEntrust1())) {
            if (!containsUrl(urlPathList, repairItem.getPathEntrust1())) {
                File file = new File(repairItem.getPathEntrust1());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathEntrust1(), 8, "委托书照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathEntrust2())) {
            if (!containsUrl(urlPathList, repairItem.getPathEntrust2())) {
                File file = new File(repairItem.getPathEntrust2());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathEntrust2(), 8, "委托书照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathNew())) {
            if (!containsUrl(urlPathList, repairItem.getPathNew())) {
                File file = new File(repairItem.getPathNew());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathNew(), 9, "新件整体照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathParts1())) {
            if (!containsUrl(urlPathList, repairItem.getPathParts1())) {
                File file = new File(repairItem.getPathParts1());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathParts1(), 10, "配件采购单照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathParts2())) {
            if (!containsUrl(urlPathList, repairItem.getPathParts2())) {
                File file = new File(repairItem.getPathParts2());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathParts2(), 10, "配件采购单照片", backService.getAddressName(), file));
            }
        }
        if (!StringUtils.isEmpty(repairItem.getPathHy())) {
            if (!containsUrl(urlPathList, repairItem.getPathHy())) {
                File file = new File(repairItem.getPathHy());
                needUploadPhotos.add(new UploadFileInfo(repairItem.getPathHy(), 11, "外出人员和故障车合影照片", backService.getAddressName(), file));
            }
        }
    }

    /**
     * A linear exact-match search over the rows' url values. A null or empty list gives false. url
     * is compared as the receiver, so it must not be null; callers here pass only non-empty
     * fields.
     */
    public final boolean containsUrl(List<UrlPath> list, String url) {
        boolean res = false;
        if (list == null || list.size() == 0) {
            return res;
        }
        for (UrlPath uu : list) {
            if (url.equals(uu.getUrl())) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * Returns the time in epoch seconds as text, moved forward one second at a time until it
     * differs from every stored timestamp for this operateId. For example, if now gives "100" and
     * rows hold "100" and "101", it tries 100, then 101, then returns "102". The stored rows are
     * read once, so rows inserted during the loop are not considered.
     */
    public final String generateTimestamp() {
        long startTime = System.currentTimeMillis();
        String res = String.valueOf(System.currentTimeMillis() / 1000);

        UrlPathRepository urlPathUtils = new UrlPathRepository();
        List<UrlPath> urlPathList = urlPathUtils.findByOperateId(operateId);
        // With no rows stored, the current second cannot clash with anything.
        if (urlPathList == null || urlPathList.size() == 0) {
            String log = "...selfUpload  getNewTimestamp res == " + res;
            LogUtils.logMessage(log);
            LogUtils.logLine("\n" + log);
            return res;
        }

        String log = "...selfUpload  getNewTimestamp res == " + res;
        LogUtils.logMessage(log);
        LogUtils.logLine("\n" + log);

        boolean flag = false;
        // 与已有照片的时间戳重复时逐秒递增，直到不重复
        while (true) {
            for (UrlPath uu : urlPathList) {
                if (res.equals(uu.getTimestamp())) {
                    String log1 = "...selfUpload  getNewTimestamp find true res == " + res;
                    LogUtils.logMessage(log1);
                    LogUtils.logLine("\n" + log1);
                    flag = true;
                    break;
                }
            }

            // flag is reset each round so that the next candidate is checked against all rows
            // afresh.
            if (flag == false) {
                return res;
            }
            flag = false;

            // The next candidate is built by adding one second to startTime, then formatting and
            // parsing at second resolution. Both startTime and res end up as whole seconds, and
            // startTime carries over into the next round.
            Calendar startCal = Calendar.getInstance();
            startCal.setTimeInMillis(startTime);
            startCal.add(Calendar.SECOND, 1);
            String nextSecond = DateUtil.formatCalendar(startCal, "yyyy-MM-dd HH:mm:ss");
            startTime = DateUtil.parseTime(nextSecond, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
            res = String.valueOf(DateUtil.parseTime(nextSecond, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())) / 1000);

            String log2 = "...selfUpload  getNewTimestamp res == " + res;
            LogUtils.logMessage(log2);
            LogUtils.logLine("\n" + log2);

        }
    }

    /**
     * Reads the locally stored UrlPath rows for operateId and turns each one into a request item,
     * adding the device number and offline flag "0". uploadItems is cleared first, so repeated
     * calls never duplicate entries. The return value is the number of items, 0 when there are no
     * rows.
     */
    public int loadUploadItemsFromServer() {
        uploadItems.clear();

        UrlPathRepository urlPathUtils = new UrlPathRepository();
        List<UrlPath> urlPathList = urlPathUtils.findByOperateId(operateId);
        if (urlPathList == null || urlPathList.size() == 0) {
            return 0;
        }

        for (UrlPath uu : urlPathList) {
            UploadPhotoRequestItem item = new UploadPhotoRequestItem();
            item.setWoCode(woCode);
            item.setOperateId(operateId);
            item.setType(uu.getType());
            item.setSize(uu.getSize());
            item.setImgURL(uu.getUrl());
            item.setTimestamp(uu.getTimestamp());
            item.setOfflineFlag("0");
            item.setLat(uu.getLat());
            item.setLon(uu.getLon());
            item.setAddr(uu.getAddr());
            item.setDeviceNo(DeviceUtils.getDeviceNo());
            uploadItems.add(item);
        }
        return uploadItems.size();
    }

    /** 处理上传照片线程发回的结果 */
    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        // The Handler was built with no Looper argument while the Activity was being constructed,
        // which happens on the main thread, so UI calls are allowed here. 200 submits.
        // MSG_UPLOAD_DONE submits only when rows exist or the type is 3 or 7. An OBS error with
        // details shows them. Anything else shows the generic failure.
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                showUploadError(MSG_UPLOAD_FAILED, null);
                return;
            }
            int num = msg.arg1;
            if (num == 200) {
                //上传图片成功，提交维修项
                submitRepair();
            } else if (num == MSG_UPLOAD_DONE) {
                // With nothing uploaded in this run, the stored rows alone show whether earlier
                // runs already sent photos for this item.
                loadUploadItemsFromServer();
                int photoNum = uploadItems.size();
                String log = "...selfUpload uploadPicHandler photoNum = " + photoNum;
                LogUtils.logLine("\n" + log);
                if (photoNum == 0) {
                    // Types 3 and 7 are the same two types that validateAndUpload lets through
                    // without any photo, so this is the only way those types reach submitRepair
                    // with zero rows.
                    if (serviceType != 7 && serviceType != 3) {
                        // 维修类型非7和3时不允许未拍照提交
                        showUploadError(MSG_UPLOAD_FAILED, null);
                    } else {
                        // 7和3维修类型允许未拍照提交
                        submitRepair();
                    }
                } else {
                    submitRepair();
                }
            } else if (num == MSG_OBS_ERROR && msg.obj != null) {
                // In this case arg2 holds the OBS response code, not one of the MSG_ codes.
                showUploadError(msg.arg2, (String)msg.obj);
            } else {
                showUploadError(num, null);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // This unbind pairs with the bind in onResume. Unbinding doesn't invoke
        // onServiceDisconnected, so backService keeps the last service it was given.
        unbindService(backServiceConnection);
    }

    @Override
    public void onResume() {
        super.onResume();
        // BIND_AUTO_CREATE starts the service if it is not running. The connection arrives
        // asynchronously, so right after resuming backService may still hold its earlier value or
        // be null.
        bindService(new Intent(getApplicationContext(), BackService.class), backServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Builds the save request from the stored upload rows and the draft. photoNum is the row
     * count, which reaches 0 only on the path handleMessage allows for types 3 and 7. The
     * epoch-seconds fallback for operateId applies only when it is empty, and validateAndUpload
     * has already returned early in that case.
     */
    public final void submitRepair() {
        if (repairItem == null) {
            return;
        }
        SaveRepairRequest request = new SaveRepairRequest();
        request.setWoCode(woCode);

        loadUploadItemsFromServer();

        if (uploadItems != null && uploadItems.size() > 0) {
            request.setPhotoNum(uploadItems.size());
        } else {
            request.setPhotoNum(0);
        }

        if (StringUtils.isEmpty(operateId)) {
            operateId = String.valueOf(System.currentTimeMillis() / 1000);
        }
        request.setOperateId(operateId);

        // type1 carries the service type code. faultDescribe is the draft's description, which the
        // text listener keeps current on every keystroke.
        request.setType1(String.valueOf(serviceType));
        request.setFaultDescribe(repairItem.getDescription());
        presenter.saveRepairInfo(uploadItems, request);
    }

    /**
     * Every group is a three-column vertical grid with a PhotoAdapter built around its photo type
     * code. Single-photo slots call setAddThreshold(1). The adapters without that call are exactly
     * the groups whose draft fields have a second slot: fault, the repair-type other groups,
     * parts, and entrustment under type 6.
     */
    public final void initPhotoLists() {
        binding.rvPhotoHy.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        // hyPaths and this adapter are shared by types 4 to 7. There is one group-photo view, and
        // refreshPage shows or hides it.
        hyPhotoAdapter = new PhotoAdapter(this, 11,  photoPickListener);
        hyPhotoAdapter.setAddThreshold(1);
        hyPhotoAdapter.setActionListener(photoListener);
        hyPhotoAdapter.setPhotos(hyPaths);
        binding.rvPhotoHy.setAdapter(hyPhotoAdapter);

        binding.rvPhotoCertificateShoubao.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoOtherShoubao.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoCertificateDingbao.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoWholeCarDingbao.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        certPhotoAdapter = new PhotoAdapter(this, 1,  photoPickListener);
        other1PhotoAdapter = new PhotoAdapter(this, 2,  photoPickListener);
        wholeCarPhotoAdapter = new PhotoAdapter(this, 3,  photoPickListener);
        certPhotoAdapter.setAddThreshold(1);
        certPhotoAdapter.setActionListener(photoListener);
        certPhotoAdapter.setPhotos(certPaths);
        binding.rvPhotoCertificateShoubao.setAdapter(certPhotoAdapter);
        // The same adapter serves the certificate grids of both the first-service and the
        // regular-maintenance groups. Both read certPaths, and only one of the two groups is
        // visible at a time.
        binding.rvPhotoCertificateDingbao.setAdapter(certPhotoAdapter);
        other1PhotoAdapter.setAddThreshold(1);
        other1PhotoAdapter.setActionListener(photoListener);
        other1PhotoAdapter.setPhotos(otherPaths1);
        binding.rvPhotoOtherShoubao.setAdapter(other1PhotoAdapter);
        wholeCarPhotoAdapter.setAddThreshold(1);
        wholeCarPhotoAdapter.setActionListener(photoListener);
        wholeCarPhotoAdapter.setPhotos(wholeCarPaths);
        binding.rvPhotoWholeCarDingbao.setAdapter(wholeCarPhotoAdapter);

        binding.rvPhotoVinSqsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultSqsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultWholeSqsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultIdentificationSqsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoOtherSqsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        vinPhotoAdapter = new PhotoAdapter(this, 4,  photoPickListener);
        faultPhotoAdapter  = new PhotoAdapter(this, 5,  photoPickListener);
        faultWholePhotoAdapter  = new PhotoAdapter(this, 6,  photoPickListener);
        identPhotoAdapter  = new PhotoAdapter(this, 7,  photoPickListener);
        // This adapter uses photo type 2, like every other "other" group, so its captures arrive
        // as code 2 and fill the two-slot other fields for type 4.
        otherPhotoAdapter4  = new PhotoAdapter(this, 2,  photoPickListener);
        vinPhotoAdapter.setAddThreshold(1);
        vinPhotoAdapter.setActionListener(photoListener);
        vinPhotoAdapter.setPhotos(vinPaths);
        binding.rvPhotoVinSqsp.setAdapter(vinPhotoAdapter);
        faultPhotoAdapter.setActionListener(photoListener);
        faultPhotoAdapter.setPhotos(faultPaths1);
        binding.rvPhotoFaultSqsp.setAdapter(faultPhotoAdapter);
        faultWholePhotoAdapter.setAddThreshold(1);
        faultWholePhotoAdapter.setActionListener(photoListener);
        faultWholePhotoAdapter.setPhotos(faultWholePaths);
        binding.rvPhotoFaultWholeSqsp.setAdapter(faultWholePhotoAdapter);
        identPhotoAdapter.setAddThreshold(1);
        identPhotoAdapter.setActionListener(photoListener);
        identPhotoAdapter.setPhotos(identPaths);
        binding.rvPhotoFaultIdentificationSqsp.setAdapter(identPhotoAdapter);
        otherPhotoAdapter4.setActionListener(photoListener);
        otherPhotoAdapter4.setPhotos(otherPaths);
        binding.rvPhotoOtherSqsp.setAdapter(otherPhotoAdapter4);

        binding.rvPhotoCertificateBnsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoWholeCarBnsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultBnsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultWholeBnsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultIdentificationBnsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoEntrustBnsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoOtherBnsp.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        cert5PhotoAdapter = new PhotoAdapter(this, 1,  photoPickListener);
        wholeCar5PhotoAdapter = new PhotoAdapter(this, 3,  photoPickListener);
        fault5PhotoAdapter  = new PhotoAdapter(this, 5,  photoPickListener);
        faultWhole5PhotoAdapter  = new PhotoAdapter(this, 6,  photoPickListener);
        ident5PhotoAdapter  = new PhotoAdapter(this, 7,  photoPickListener);
        entrust5PhotoAdapter  = new PhotoAdapter(this, 8,  photoPickListener);
        other5PhotoAdapter  = new PhotoAdapter(this, 2,  photoPickListener);
        cert5PhotoAdapter.setAddThreshold(1);
        cert5PhotoAdapter.setActionListener(photoListener);
        cert5PhotoAdapter.setPhotos(cert5Paths);
        binding.rvPhotoCertificateBnsp.setAdapter(cert5PhotoAdapter);
        wholeCar5PhotoAdapter.setAddThreshold(1);
        wholeCar5PhotoAdapter.setActionListener(photoListener);
        wholeCar5PhotoAdapter.setPhotos(wholeCar5Paths);
        binding.rvPhotoWholeCarBnsp.setAdapter(wholeCar5PhotoAdapter);
        fault5PhotoAdapter.setActionListener(photoListener);
        fault5PhotoAdapter.setPhotos(fault5Paths);
        binding.rvPhotoFaultBnsp.setAdapter(fault5PhotoAdapter);
        faultWhole5PhotoAdapter.setAddThreshold(1);
        faultWhole5PhotoAdapter.setActionListener(photoListener);
        faultWhole5PhotoAdapter.setPhotos(faultWhole5Paths);
        binding.rvPhotoFaultWholeBnsp.setAdapter(faultWhole5PhotoAdapter);
        ident5PhotoAdapter.setAddThreshold(1);
        ident5PhotoAdapter.setActionListener(photoListener);
        ident5PhotoAdapter.setPhotos(ident5Paths);
        binding.rvPhotoFaultIdentificationBnsp.setAdapter(ident5PhotoAdapter);
        entrust5PhotoAdapter.setAddThreshold(1);
        entrust5PhotoAdapter.setActionListener(photoListener);
        entrust5PhotoAdapter.setPhotos(entrust5Paths);
        binding.rvPhotoEntrustBnsp.setAdapter(entrust5PhotoAdapter);
        other5PhotoAdapter.setActionListener(photoListener);
        other5PhotoAdapter.setPhotos(other5Paths);
        binding.rvPhotoOtherBnsp.setAdapter(other5PhotoAdapter);

        binding.rvPhotoCertificatePjsb.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoWholeCarPjsb.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultPjsb.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultWholePjsb.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultIdentificationPjsb.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoEntrustPjsb.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoOtherPjsb.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoNewPjsb.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoPartsPjsb.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        cert6PhotoAdapter = new PhotoAdapter(this, 1,  photoPickListener);
        wholeCar6PhotoAdapter = new PhotoAdapter(this, 3,  photoPickListener);
        fault6PhotoAdapter  = new PhotoAdapter(this, 5,  photoPickListener);
        faultWhole6PhotoAdapter  = new PhotoAdapter(this, 6,  photoPickListener);
        ident6PhotoAdapter  = new PhotoAdapter(this, 7,  photoPickListener);
        entrust6PhotoAdapter  = new PhotoAdapter(this, 8,  photoPickListener);
        other6PhotoAdapter  = new PhotoAdapter(this, 2,  photoPickListener);
        new6PhotoAdapter  = new PhotoAdapter(this, 9,  photoPickListener);
        parts6PhotoAdapter  = new PhotoAdapter(this, 10,  photoPickListener);
        cert6PhotoAdapter.setAddThreshold(1);
        cert6PhotoAdapter.setActionListener(photoListener);
        cert6PhotoAdapter.setPhotos(cert6Paths);
        binding.rvPhotoCertificatePjsb.setAdapter(cert6PhotoAdapter);
        wholeCar6PhotoAdapter.setAddThreshold(1);
        wholeCar6PhotoAdapter.setActionListener(photoListener);
        wholeCar6PhotoAdapter.setPhotos(wholeCar6Paths);
        binding.rvPhotoWholeCarPjsb.setAdapter(wholeCar6PhotoAdapter);
        fault6PhotoAdapter.setActionListener(photoListener);
        fault6PhotoAdapter.setPhotos(fault6Paths);
        binding.rvPhotoFaultPjsb.setAdapter(fault6PhotoAdapter);
        faultWhole6PhotoAdapter.setAddThreshold(1);
        faultWhole6PhotoAdapter.setActionListener(photoListener);
        faultWhole6PhotoAdapter.setPhotos(faultWhole6Paths);
        binding.rvPhotoFaultWholePjsb.setAdapter(faultWhole6PhotoAdapter);
        ident6PhotoAdapter.setAddThreshold(1);
        ident6PhotoAdapter.setActionListener(photoListener);
        ident6PhotoAdapter.setPhotos(ident6Paths);
        binding.rvPhotoFaultIdentificationPjsb.setAdapter(ident6PhotoAdapter);
        entrust6PhotoAdapter.setActionListener(photoListener);
        entrust6PhotoAdapter.setPhotos(entrust6Paths);
        binding.rvPhotoEntrustPjsb.setAdapter(entrust6PhotoAdapter);
        other6PhotoAdapter.setActionListener(photoListener);
        other6PhotoAdapter.setPhotos(other6Paths);
        binding.rvPhotoOtherPjsb.setAdapter(other6PhotoAdapter);
        new6PhotoAdapter.setAddThreshold(1);
        new6PhotoAdapter.setActionListener(photoListener);
        new6PhotoAdapter.setPhotos(new6Paths);
        binding.rvPhotoNewPjsb.setAdapter(new6PhotoAdapter);
        parts6PhotoAdapter.setActionListener(photoListener);
        parts6PhotoAdapter.setPhotos(parts6Paths);
        binding.rvPhotoPartsPjsb.setAdapter(parts6PhotoAdapter);


        binding.rvPhotoCertificateZfwx.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoWholeCarZfwx.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultZfwx.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultWholeZfwx.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoFaultIdentificationZfwx.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoEntrustZfwx.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvPhotoOtherZfwx.setLayoutManager(new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        cert7PhotoAdapter = new PhotoAdapter(this, 1,  photoPickListener);
        wholeCar7PhotoAdapter = new PhotoAdapter(this, 3,  photoPickListener);
        fault7PhotoAdapter  = new PhotoAdapter(this, 5,  photoPickListener);
        faultWhole7PhotoAdapter  = new PhotoAdapter(this, 6,  photoPickListener);
        ident7PhotoAdapter  = new PhotoAdapter(this, 7,  photoPickListener);
        entrust7PhotoAdapter  = new PhotoAdapter(this, 8,  photoPickListener);
        other7PhotoAdapter  = new PhotoAdapter(this, 2,  photoPickListener);
        cert7PhotoAdapter.setAddThreshold(1);
        cert7PhotoAdapter.setActionListener(photoListener);
        cert7PhotoAdapter.setPhotos(cert7Paths);
        binding.rvPhotoCertificateZfwx.setAdapter(cert7PhotoAdapter);
        wholeCar7PhotoAdapter.setAddThreshold(1);
        wholeCar7PhotoAdapter.setActionListener(photoListener);
        wholeCar7PhotoAdapter.setPhotos(wholeCar7Paths);
        binding.rvPhotoWholeCarZfwx.setAdapter(wholeCar7PhotoAdapter);
        fault7PhotoAdapter.setActionListener(photoListener);
        fault7PhotoAdapter.setPhotos(fault7Paths);
        binding.rvPhotoFaultZfwx.setAdapter(fault7PhotoAdapter);
        faultWhole7PhotoAdapter.setAddThreshold(1);
        faultWhole7PhotoAdapter.setActionListener(photoListener);
        faultWhole7PhotoAdapter.setPhotos(faultWhole7Paths);
        binding.rvPhotoFaultWholeZfwx.setAdapter(faultWhole7PhotoAdapter);
        ident7PhotoAdapter.setAddThreshold(1);
        ident7PhotoAdapter.setActionListener(photoListener);
        ident7PhotoAdapter.setPhotos(ident7Paths);
        binding.rvPhotoFaultIdentificationZfwx.setAdapter(ident7PhotoAdapter);
        entrust7PhotoAdapter.setAddThreshold(1);
        entrust7PhotoAdapter.setActionListener(photoListener);
        entrust7PhotoAdapter.setPhotos(entrust7Paths);
        binding.rvPhotoEntrustZfwx.setAdapter(entrust7PhotoAdapter);
        other7PhotoAdapter.setActionListener(photoListener);
        other7PhotoAdapter.setPhotos(other7Paths);
        binding.rvPhotoOtherZfwx.setAdapter(other7PhotoAdapter);
    }

    /**
     * Rebuilds only the active type's display lists from the draft, in slot order, so a list index
     * equals the slot number minus one. clearPhotoPathOnDelete relies on this when it treats index
     * 1 as the second slot. Each branch reads repairItem directly, so the draft must exist
     * whenever serviceType is one of the handled codes.
     */
    public final void refreshPhotoLists() {
        // The description is pushed into the view only when it is non-empty, so an empty draft
        // description leaves the view's current text in place.
        if (repairItem != null && !StringUtils.isEmpty(repairItem.getDescription())) {
            binding.etFaultDescription.setContentText(repairItem.getDescription());
        }

        // Types 8, 2 and 3 share certPaths. Type 8 adds its single other slot, while types 2 and 3
        // add the whole-car slot. The other list is not refreshed for types 2 and 3.
        if (serviceType == 8) { // 首保
            certPaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathCertificate())) {
                certPaths.add(repairItem.getPathCertificate());

            }
            certPhotoAdapter.notifyDataSetChanged();

            otherPaths1.clear();
            if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
                otherPaths1.add(repairItem.getPathOther1());

            }
            other1PhotoAdapter.notifyDataSetChanged();
        } else if (serviceType == 2 || serviceType == 3) { // 2-定保、3-保外保养
            certPaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathCertificate())) {
                certPaths.add(repairItem.getPathCertificate());

            }
            certPhotoAdapter.notifyDataSetChanged();

            wholeCarPaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathWholeCar())) {
                wholeCarPaths.add(repairItem.getPathWholeCar());

            }
            wholeCarPhotoAdapter.notifyDataSetChanged();
        } else if (serviceType == 4) { // 4-售前索赔
            // Two-slot fields add slot one and then slot two, skipping either one if it is empty.
            // A single photo in slot two therefore appears at index 0.
            vinPaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathVin())) {
                vinPaths.add(repairItem.getPathVin());

            }
            vinPhotoAdapter.notifyDataSetChanged();
            faultPaths1.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
                faultPaths1.add(repairItem.getPathFault1());

            }
            if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
                faultPaths1.add(repairItem.getPathFault2());

            }
            faultPhotoAdapter.notifyDataSetChanged();
            faultWholePaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFaultWhole())) {
                faultWholePaths.add(repairItem.getPathFaultWhole());

            }
            faultWholePhotoAdapter.notifyDataSetChanged();
            identPaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFaultIdentification())) {
                identPaths.add(repairItem.getPathFaultIdentification());

            }
            identPhotoAdapter.notifyDataSetChanged();
            otherPaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
                otherPaths.add(repairItem.getPathOther1());

            }
            if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
                otherPaths.add(repairItem.getPathOther2());

            }
            otherPhotoAdapter4.notifyDataSetChanged();
            hyPaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathHy())) {
                hyPaths.add(repairItem.getPathHy());

            }
            hyPhotoAdapter.notifyDataSetChanged();
        } else if (serviceType == 5) { // 5-保内索赔
            // Type 5 has one entrustment entry and up to two fault and other entries, each from
            // the draft field of the same slot.
            cert5Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathCertificate())) {
                cert5Paths.add(repairItem.getPathCertificate());

            }
            cert5PhotoAdapter.notifyDataSetChanged();
            wholeCar5Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathWholeCar())) {
                wholeCar5Paths.add(repairItem.getPathWholeCar());

            }
            wholeCar5PhotoAdapter.notifyDataSetChanged();
            fault5Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
                fault5Paths.add(repairItem.getPathFault1());

            }
            if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
                fault5Paths.add(repairItem.getPathFault2());

            }
            fault5PhotoAdapter.notifyDataSetChanged();
            faultWhole5Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFaultWhole())) {
                faultWhole5Paths.add(repairItem.getPathFaultWhole());

            }
            faultWhole5PhotoAdapter.notifyDataSetChanged();
            ident5Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFaultIdentification())) {
                ident5Paths.add(repairItem.getPathFaultIdentification());

            }
            ident5PhotoAdapter.notifyDataSetChanged();
            entrust5Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathEntrust1())) {
                entrust5Paths.add(repairItem.getPathEntrust1());

            }
            entrust5PhotoAdapter.notifyDataSetChanged();
            other5Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
                other5Paths.add(repairItem.getPathOther1());

            }
            if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
                other5Paths.add(repairItem.getPathOther2());

            }
            other5PhotoAdapter.notifyDataSetChanged();
            hyPaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathHy())) {
                hyPaths.add(repairItem.getPathHy());

            }
            hyPhotoAdapter.notifyDataSetChanged();
        } else if (serviceType == 6) { // 6-配件三包
            // Type 6 is the only branch that fills the new-part and purchase-order lists and adds
            // both entrustment slots.
            cert6Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathCertificate())) {
                cert6Paths.add(repairItem.getPathCertificate());

            }
            cert6PhotoAdapter.notifyDataSetChanged();
            wholeCar6Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathWholeCar())) {
                wholeCar6Paths.add(repairItem.getPathWholeCar());

            }
            wholeCar6PhotoAdapter.notifyDataSetChanged();
            fault6Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
                fault6Paths.add(repairItem.getPathFault1());

            }
            if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
                fault6Paths.add(repairItem.getPathFault2());

            }
            fault6PhotoAdapter.notifyDataSetChanged();
            faultWhole6Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFaultWhole())) {
                faultWhole6Paths.add(repairItem.getPathFaultWhole());

            }
            faultWhole6PhotoAdapter.notifyDataSetChanged();
            ident6Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFaultIdentification())) {
                ident6Paths.add(repairItem.getPathFaultIdentification());

            }
            ident6PhotoAdapter.notifyDataSetChanged();
            new6Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathNew())) {
                new6Paths.add(repairItem.getPathNew());

            }
            new6PhotoAdapter.notifyDataSetChanged();
            entrust6Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathEntrust1())) {
                entrust6Paths.add(repairItem.getPathEntrust1());

            }
            if (!StringUtils.isEmpty(repairItem.getPathEntrust2())) {
                entrust6Paths.add(repairItem.getPathEntrust2());

            }
            entrust6PhotoAdapter.notifyDataSetChanged();
            parts6Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathParts1())) {
                parts6Paths.add(repairItem.getPathParts1());

            }
            if (!StringUtils.isEmpty(repairItem.getPathParts2())) {
                parts6Paths.add(repairItem.getPathParts2());

            }
            parts6PhotoAdapter.notifyDataSetChanged();
            other6Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
                other6Paths.add(repairItem.getPathOther1());

            }
            if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
                other6Paths.add(repairItem.getPathOther2());

            }
            other6PhotoAdapter.notifyDataSetChanged();
            hyPaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathHy())) {
                hyPaths.add(repairItem.getPathHy());

            }
            hyPhotoAdapter.notifyDataSetChanged();
        } else if (serviceType == 7) { // 7-保外维修
            // Type 7 mirrors type 5, with the same single entrustment slot.
            cert7Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathCertificate())) {
                cert7Paths.add(repairItem.getPathCertificate());

            }
            cert7PhotoAdapter.notifyDataSetChanged();
            wholeCar7Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathWholeCar())) {
                wholeCar7Paths.add(repairItem.getPathWholeCar());

            }
            wholeCar7PhotoAdapter.notifyDataSetChanged();
            fault7Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
                fault7Paths.add(repairItem.getPathFault1());

            }
            if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
                fault7Paths.add(repairItem.getPathFault2());

            }
            fault7PhotoAdapter.notifyDataSetChanged();
            faultWhole7Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFaultWhole())) {
                faultWhole7Paths.add(repairItem.getPathFaultWhole());

            }
            faultWhole7PhotoAdapter.notifyDataSetChanged();
            ident7Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathFaultIdentification())) {
                ident7Paths.add(repairItem.getPathFaultIdentification());

            }
            ident7PhotoAdapter.notifyDataSetChanged();
            entrust7Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathEntrust1())) {
                entrust7Paths.add(repairItem.getPathEntrust1());

            }
            entrust7PhotoAdapter.notifyDataSetChanged();
            other7Paths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
                other7Paths.add(repairItem.getPathOther1());

            }
            if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
                other7Paths.add(repairItem.getPathOther2());

            }
            other7PhotoAdapter.notifyDataSetChanged();
            hyPaths.clear();
            if (!StringUtils.isEmpty(repairItem.getPathHy())) {
                hyPaths.add(repairItem.getPathHy());

            }
            hyPhotoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Called from the upload thread after each successful put. Every field equal to oldPath is
     * replaced, so a path held in two fields changes in both, and then the draft is saved. An
     * empty argument or a missing draft leaves everything unchanged.
     */
    public final void replacePhotoPath(String oldPath, String newPath) {
        if (StringUtils.isEmpty(oldPath) || StringUtils.isEmpty(newPath)) {
            return;
        }
        if (repairItem == null) {
            return;
        }

        if (oldPath.equals(repairItem.getPathCertificate())) {
            repairItem.setPathCertificate(newPath);
        }
        if (oldPath.equals(repairItem.getPathOther1())) {
            repairItem.setPathOther1(newPath);
        }
        if (oldPath.equals(repairItem.getPathWholeCar())) {
            repairItem.setPathWholeCar(newPath);
        }
        if (oldPath.equals(repairItem.getPathVin())) {
            repairItem.setPathVin(newPath);
        }
        if (oldPath.equals(repairItem.getPathFault1())) {
            repairItem.setPathFault1(newPath);
        }
        if (oldPath.equals(repairItem.getPathFault2())) {
            repairItem.setPathFault2(newPath);
        }
        if (oldPath.equals(repairItem.getPathFaultWhole())) {
            repairItem.setPathFaultWhole(newPath);
        }
        if (oldPath.equals(repairItem.getPathFaultIdentification())) {
            repairItem.setPathFaultIdentification(newPath);
        }
        if (oldPath.equals(repairItem.getPathOther2())) {
            repairItem.setPathOther2(newPath);
        }
        if (oldPath.equals(repairItem.getPathEntrust1())) {
            repairItem.setPathEntrust1(newPath);
        }
        if (oldPath.equals(repairItem.getPathEntrust2())) {
            repairItem.setPathEntrust2(newPath);
        }
        if (oldPath.equals(repairItem.getPathNew())) {
            repairItem.setPathNew(newPath);
        }
        if (oldPath.equals(repairItem.getPathParts1())) {
            repairItem.setPathParts1(newPath);
        }
        if (oldPath.equals(repairItem.getPathParts2())) {
            repairItem.setPathParts2(newPath);
        }
        if (oldPath.equals(repairItem.getPathHy())) {
            repairItem.setPathHy(newPath);
        }
        Log.e("okhttp", "syncLocalFromRemote b==" + new RepairItemRepository().saveRepairItem(repairItem));

    }
    /**
     * num counts as a response code only when errorMsg is present. In that case -1 and 408 produce
     * the network message and other codes produce the OBS details. Without details, only the
     * generic text is shown, whatever num is.
     */
    public final void showUploadError(int num, String errorMsg) {
        hideLoading();
        if (!StringUtils.isEmpty(errorMsg)) {
            if (num == -1 || num == 408) {
                ToastUtils.showAppToast("网络异常，无法上传图片");
            } else {
                ToastUtils.showAppToast("上传图片失败 OBS错误原因：" + errorMsg);
            }
        } else {
            ToastUtils.showAppToast("上传图片失败");
        }
    }

    /**
     * First deletes the stored upload row whose url equals the removed path, so an uploaded
     * photo's record is removed with it; a local path matches no row. Then it clears the matching
     * field for the active type and saves the draft. The row deletion runs even when there is no
     * draft.
     */
    public final void clearPhotoPathOnDelete(int photoType, int photoIndex, String pathToDelete) {

        UrlPathRepository urlPathUtils = new UrlPathRepository();
        urlPathUtils.deleteByOperateIdAndUrl(operateId, pathToDelete);

        if (repairItem == null) {
            return;
        }

        // First service clears its certificate or its single other slot. Types 2 and 3 clear
        // certificate or whole car, and a code a type doesn't use changes nothing.
        if (serviceType == 8) {
            switch (photoType) {
                case 1:
                    repairItem.setPathCertificate("");
                    break;
                case 2:
                    repairItem.setPathOther1("");
                    break;
            }
        } else if (serviceType == 2 || serviceType == 3) {
            switch (photoType) {
                case 1:
                    repairItem.setPathCertificate("");
                    break;
                case 3:
                    repairItem.setPathWholeCar("");
                    break;
            }
        } else if (serviceType == 4) {
            switch (photoType) {
                case 4:
                    repairItem.setPathVin("");
                    break;
                case 5:
                    // Deleting from a two-slot group: index 1 clears slot two, and index 0 clears
                    // slot one by moving slot two into it. For example, with fault slots a and b,
                    // deleting a leaves b in slot one and slot two empty. This matches the order
                    // refreshPhotoLists uses, so the next capture fills slot two again.
                    if (photoIndex == 1) {
                        repairItem.setPathFault2("");
                    } else if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
                        repairItem.setPathFault1(repairItem.getPathFault2());
                        repairItem.setPathFault2("");
                    } else {
                        repairItem.setPathFault1("");
                    }

                    break;
                case 6:
                    repairItem.setPathFaultWhole("");
                    break;
                case 7:
                    repairItem.setPathFaultIdentification("");
                    break;
                case 2:
                    if (photoIndex == 1) {
                        repairItem.setPathOther2("");
                    } else if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
                        repairItem.setPathOther1(repairItem.getPathOther2());
                        repairItem.setPathOther2("");
                    } else {
                        repairItem.setPathOther1("");
                    }

                    break;
                case 11:
                    repairItem.setPathHy("");
                    break;
            }
        } else if (serviceType == 5) {
            switch (photoType) {
                case 1:
                    repairItem.setPathCertificate("");
                    break;
                case 3:
                    repairItem.setPathWholeCar("");
                    break;
                case 5:
                    if (photoIndex == 1) {
                        repairItem.setPathFault2("");
                    } else if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
                        repairItem.setPathFault1(repairItem.getPathFault2());
                        repairItem.setPathFault2("");
                    } else {
                        repairItem.setPathFault1("");
                    }

                    break;
                case 6:
                    repairItem.setPathFaultWhole("");
                    break;
                case 7:
                    repairItem.setPathFaultIdentification("");
                    break;
                // For type 5 the entrustment group has a single slot, so any index clears the
                // first field.
                case 8:
                    repairItem.setPathEntrust1("");
                    break;
                case 2:
                    if (photoIndex == 1) {
                        repairItem.setPathOther2("");
                    } else if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
                        repairItem.setPathOther1(repairItem.getPathOther2());
                        repairItem.setPathOther2("");
                    } else {
                        repairItem.setPathOther1("");
                    }

                    break;
                case 11:
                    repairItem.setPathHy("");
                    break;
            }
        } else if (serviceType == 6) {
            switch (photoType) {
                case 1:
                    repairItem.setPathCertificate("");
                    break;
                case 3:
                    repairItem.setPathWholeCar("");
                    break;
                case 5:
                    if (photoIndex == 1) {
                        repairItem.setPathFault2("");
                    } else if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
                        repairItem.setPathFault1(repairItem.getPathFault2());
                        repairItem.setPathFault2("");
                    } else {
                        repairItem.setPathFault1("");
                    }

                    break;
                case 6:
                    repairItem.setPathFaultWhole("");
                    break;
                case 7:
                    repairItem.setPathFaultIdentification("");
                    break;
                case 8:
                    // Type 6's entrustment group follows the same two-slot shift as fault and
                    // other, and so do its purchase-order slots under code 10.
                    if (photoIndex == 1) {
                        repairItem.setPathEntrust2("");
                    } else if (!StringUtils.isEmpty(repairItem.getPathEntrust2())) {
                        repairItem.setPathEntrust1(repairItem.getPathEntrust2());
                        repairItem.setPathEntrust2("");
                    } else {
                        repairItem.setPathEntrust1("");
                    }

                    break;
                case 2:
                    if (photoIndex == 1) {
                        repairItem.setPathOther2("");
                    } else if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
                        repairItem.setPathOther1(repairItem.getPathOther2());
                        repairItem.setPathOther2("");
                    } else {
                        repairItem.setPathOther1("");
                    }

                    break;
                case 9:
                    repairItem.setPathNew("");
                    break;
                case 10:
                    if (photoIndex == 1) {
                        repairItem.setPathParts2("");
                    } else if (!StringUtils.isEmpty(repairItem.getPathParts2())) {
                        repairItem.setPathParts1(repairItem.getPathParts2());
                        repairItem.setPathParts2("");
                    } else {
                        repairItem.setPathParts1("");
                    }

                    break;
                case 11:
                    repairItem.setPathHy("");
                    break;
            }
        } else if (serviceType == 7) {
            switch (photoType) {
                case 1:
                    repairItem.setPathCertificate("");
                    break;
                case 3:
                    repairItem.setPathWholeCar("");
                    break;
                case 5:
                    if (photoIndex == 1) {
                        repairItem.setPathFault2("");
                    } else if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
                        repairItem.setPathFault1(repairItem.getPathFault2());
                        repairItem.setPathFault2("");
                    } else {
                        repairItem.setPathFault1("");
                    }

                    break;
                case 6:
                    repairItem.setPathFaultWhole("");
                    break;
                case 7:
                    repairItem.setPathFaultIdentification("");
                    break;
                // Type 7, like type 5, has a single entrustment slot.
                case 8:
                    repairItem.setPathEntrust1("");
                    break;
                case 2:
                    if (photoIndex == 1) {
                        repairItem.setPathOther2("");
                    } else if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
                        repairItem.setPathOther1(repairItem.getPathOther2());
                        repairItem.setPathOther2("");
                    } else {
                        repairItem.setPathOther1("");
                    }

                    break;
                case 11:
                    repairItem.setPathHy("");
                    break;
            }
        }

        new RepairItemRepository().saveRepairItem(repairItem);
    }

    /**
     * Works out which picker rows, labels and photo group are visible. With no operateId it only
     * sets up the picker rows. Otherwise it loads the draft when repairItem is null, takes
     * serviceType and categoryType from the draft's type, shows that type's group and description,
     * and refills its photo lists.
     */
    public final void refreshPage() {
        hideAllPhotoGroups();

        if (StringUtils.isEmpty(operateId)) {
            // Without a draft, out-of-station orders show only the service-type row. In-station
            // orders show the category row, and the service-type row only once a category has been
            // chosen, with its label left empty.
            if ("2".equals(woType)) {
                binding.rllServerTypeAll.setVisibility(View.GONE);
                binding.rllServerType2All.setVisibility(View.VISIBLE);
            } else {
                binding.rllServerTypeAll.setVisibility(View.VISIBLE);
                binding.rllServerType2All.setVisibility(View.VISIBLE);
                if (categoryType == 1) {
                    binding.tvServerType.setText("保养");
                } else if (categoryType == 2) {
                    binding.tvServerType.setText("维修");
                } else {
                    binding.rllServerType2All.setVisibility(View.GONE);
                }
                binding.tvServerType2.setText("");
                hideAllPhotoGroups();
            }
            return;
        }

        RepairItemRepository repairItemUtils = new RepairItemRepository();
        if (repairItem == null) {
            // The stored draft is read only when none is held in memory. This is how opening the
            // screen with an operateId from the Intent restores an earlier session.
            repairItem = repairItemUtils.findByOperateId(operateId);
        }
        // An operateId with no stored draft leaves every group hidden and the pickers as
        // hideAllPhotoGroups left them.
        if (repairItem == null) {
            return;
        }
        // The type is stored as the numeric code in text, written by resetRepairItem. Codes 4 to 7
        // map to category 2, and 8, 2 and 3 map to category 1.
        serviceType = Integer.parseInt(repairItem.getType());
        if (serviceType > 3 && serviceType < 8) {
            categoryType = 2;
        } else {
            categoryType = 1;
        }

        // Out-of-station orders show the group-photo section for every repair type. Its required
        // marker is hidden only for type 7, which matches validateAndUpload requiring that photo
        // for 4, 5 and 6 only.
        if ("2".equals(woType)) {
            binding.rllServerTypeAll.setVisibility(View.GONE);
            binding.rllServerType2All.setVisibility(View.VISIBLE);
            binding.ivMustHy.setVisibility(View.VISIBLE);
            if (serviceType == 4) {
                binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                binding.tvServerType2.setText("售前索赔");
                binding.lnlSqsp.setVisibility(View.VISIBLE);
                binding.lnlDescription.setVisibility(View.VISIBLE);
                binding.lnlHy.setVisibility(View.VISIBLE);
            } else if (serviceType == 5) {
                binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                binding.tvServerType2.setText("保内索赔");
                binding.lnlBnsp.setVisibility(View.VISIBLE);
                binding.lnlDescription.setVisibility(View.VISIBLE);
                binding.lnlHy.setVisibility(View.VISIBLE);
            } else if (serviceType == 6) {
                binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                binding.tvServerType2.setText("配件三包");
                binding.lnlPjsb.setVisibility(View.VISIBLE);
                binding.lnlDescription.setVisibility(View.VISIBLE);
                binding.lnlHy.setVisibility(View.VISIBLE);
            } else if (serviceType == 7) {
                binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                binding.tvServerType2.setText("保外维修");
                binding.lnlZfwx.setVisibility(View.VISIBLE);
                binding.lnlDescription.setVisibility(View.VISIBLE);
                binding.lnlHy.setVisibility(View.VISIBLE);
                binding.ivMustHy.setVisibility(View.GONE);
            } else {
                binding.tvServerType2.setText("");
                hideAllPhotoGroups();
            }
        } else {
            // In-station orders never show the group-photo section, and validateAndUpload doesn't
            // ask for that photo in this mode.
            binding.lnlHy.setVisibility(View.GONE);

            if (categoryType == 1) {
                binding.rllServerType2All.setVisibility(View.VISIBLE);
                binding.tvServerType.setText("保养");
                if (serviceType == 8) {
                    binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvServerType2.setText("首保");
                    binding.lnlShoubao.setVisibility(View.VISIBLE);
                    binding.lnlDescription.setVisibility(View.VISIBLE);
                } else if (serviceType == 2) {
                    binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvServerType2.setText("定保");
                    binding.lnlDingbao.setVisibility(View.VISIBLE);
                    binding.lnlDescription.setVisibility(View.VISIBLE);
                    // Regular maintenance (2) shows the required markers on its two photos, and
                    // out-of-warranty maintenance (3) hides them. Both use the same group. This
                    // matches validateAndUpload, which checks type 2 and skips type 3.
                    binding.ivMustCertificateDingbao.setVisibility(View.VISIBLE);
                    binding.ivMustWholeCarDingbao.setVisibility(View.VISIBLE);
                } else if (serviceType == 3) {
                    binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvServerType2.setText("保外保养");
                    binding.lnlDingbao.setVisibility(View.VISIBLE);
                    binding.lnlDescription.setVisibility(View.VISIBLE);
                    binding.ivMustCertificateDingbao.setVisibility(View.GONE);
                    binding.ivMustWholeCarDingbao.setVisibility(View.GONE);
                } else {
                    binding.tvServerType2.setText("");
                    hideAllPhotoGroups();
                }
            } else if (categoryType == 2) {
                // The repair branch picks the group for codes 4 to 7 without the group-photo
                // section. A code outside the expected set clears the label and hides all groups.
                binding.rllServerType2All.setVisibility(View.VISIBLE);
                binding.tvServerType.setText("维修");
                if (serviceType == 4) {
                    binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvServerType2.setText("售前索赔");
                    binding.lnlSqsp.setVisibility(View.VISIBLE);
                    binding.lnlDescription.setVisibility(View.VISIBLE);
                } else if (serviceType == 5) {
                    binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvServerType2.setText("保内索赔");
                    binding.lnlBnsp.setVisibility(View.VISIBLE);
                    binding.lnlDescription.setVisibility(View.VISIBLE);
                } else if (serviceType == 6) {
                    binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvServerType2.setText("配件三包");
                    binding.lnlPjsb.setVisibility(View.VISIBLE);
                    binding.lnlDescription.setVisibility(View.VISIBLE);
                } else if (serviceType == 7) {
                    binding.tvServerType2.setTextColor(getResources().getColor(R.color.colorText3));
                    binding.tvServerType2.setText("保外维修");
                    binding.lnlZfwx.setVisibility(View.VISIBLE);
                    binding.lnlDescription.setVisibility(View.VISIBLE);
                } else {
                    binding.tvServerType2.setText("");
                    hideAllPhotoGroups();
                }
            }
        }

        // Photo lists are refilled last, after visibility and labels are settled, and with
        // repairItem guaranteed to be set on this path.
        refreshPhotoLists();
    }
}
