/*
 * Applies to modify or close a work order, with the mode chosen by the "type" intent extra. Mode
 * 1, the default, sends the reason and device id as a modify request. Mode 2 also needs a close
 * type picked from an action sheet and sends an ApplyCloseWoRequest with location, adding the
 * stored highest checkpoint index when the order type is "2". The submit button is enabled only
 * when the inputs for the current mode are filled. Both presenter callbacks show a toast, set
 * RESULT_OK and finish.
 */
package com.ixdenia.jac.station.business.order.apply;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.order.ApplyCloseWoRequest;

import ui.dialog.ActionSheet;
import d.s.a.util.DeviceUtils;
import d.s.a.util.LocationManager;
import d.s.a.util.SpUtils;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import app.order.rescue.WorkOrderCloseView;
import app.ui.binding.OrderApplyBinding;

public class OrderApplyActivity extends BasePresenterActivity<OrderApplyBinding, OrderApplyPresenter> implements WorkOrderCloseView {
    /**
     * Mode flag, where 1 means modify and 2 means close; onCreate overwrites it from the intent
     * and falls back to 1.
     */
    public int type = 1;
    public String woCode;
    /**
     * Order type from the intent; only the string "2" adds the checkpoint index to a close
     * request.
     */
    public String woType;
    /**
     * Close reason code "1" to "5", set from the action sheet; it stays null until an item is
     * picked, which keeps the button disabled in close mode.
     */
    public String closeType;

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.contentEdit.setOnTextChangedListener(() -> updateSubmitButton());

        binding.gbLayout.setOnClickListener(v -> {
            showTypeDialog();
        });

        // For a type other than 1 or 2 a click sends nothing, even though updateSubmitButton
        // enables the button in that case.
        binding.operationButton.setOnClickListener(v -> {
            if (type == 1) {
                presenter.submitModify(woCode, binding.contentEdit.getContentText(), DeviceUtils.getDeviceId());
            } else if (type == 2) {

                ApplyCloseWoRequest request = new ApplyCloseWoRequest();
                request.setWoCode(woCode);
                request.setCloseReason(binding.contentEdit.getContentText());
                request.setCloseType(closeType);
                request.setLat(String.valueOf(LocationManager.getInstance().getLongitude()));
                request.setLon(String.valueOf(LocationManager.getInstance().getLatitude()));
                request.setDeviceId(DeviceUtils.getDeviceId());

                // 工单类型为2时，另需提供路径打卡点index
                if ("2".equals(woType)) {

                    // 获取当前最高打卡点
                    int currentMaxRpIndex = SpUtils.getDefault().getInt("max_point_index");
                    // Reads the same "max_point_index" key as the cancel-rescue screen, but this
                    // screen does not reset it after success.
                    request.setRpMaxIndex(currentMaxRpIndex);
                }

                presenter.submitClose(request);
            }
        });
    }

    /**
     * Each item stores its code, shows its label in typeText in the normal text color and rechecks
     * the button. A new sheet is built each time the type row is tapped.
     */
    public final void showTypeDialog() {
        ActionSheet action = new ActionSheet(this);
        action.build();
        action.addItem("缺配件", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                closeType = "1";
                binding.typeText.setText("缺配件");
                binding.typeText.setTextColor(getResources().getColor(R.color.colorText3));
                updateSubmitButton();
            }
        });
        action.addItem("无技术能力", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                closeType = "2";
                binding.typeText.setText("无技术能力");
                binding.typeText.setTextColor(getResources().getColor(R.color.colorText3));
                updateSubmitButton();
            }
        });
        action.addItem("无法安排人/车", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                closeType = "3";
                binding.typeText.setText("无法安排人/车");
                binding.typeText.setTextColor(getResources().getColor(R.color.colorText3));
                updateSubmitButton();
            }
        });

        action.addItem("保内自行处理", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                closeType = "4";
                binding.typeText.setText("保内自行处理");
                binding.typeText.setTextColor(getResources().getColor(R.color.colorText3));
                updateSubmitButton();
            }
        });

        action.addItem("保外另行处理", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                closeType = "5";
                binding.typeText.setText("保外另行处理");
                binding.typeText.setTextColor(getResources().getColor(R.color.colorText3));
                updateSubmitButton();
            }
        });

        action.show();
    }

    @Override
    public OrderApplyPresenter createPresenter() {
        return new OrderApplyPresenter(this);
    }

    @Override
    public OrderApplyBinding createBinding() {
        return OrderApplyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        woCode = getIntent().getStringExtra("woCode");
        woType = getIntent().getStringExtra("woType");
        type = getIntent().getIntExtra("type", 1);

        // Modify mode hides the close-type row because it needs only a reason.
        if (type == 1) {
            binding.titleToolbar.setTitle("申请修改");
            binding.gbTypeLayout.setVisibility(View.GONE);
            binding.contentEdit.setHintText("请输入修改原因");
        } else if (type == 2) {
            binding.titleToolbar.setTitle("申请关闭");
            binding.contentEdit.setHintText("请输入关闭原因");
        }

        updateSubmitButton();


    }

    /**
     * For example, in type 2 with closeType "3" and an empty reason the button stays disabled, and
     * typing any text then enables it.
     */
    public final void updateSubmitButton() {
        if (type == 1) {
            if (StringUtils.isEmpty(binding.contentEdit.getContentText())) {
                binding.operationButton.setEnabled(false);
            } else {
                binding.operationButton.setEnabled(true);
            }
        } else if (type == 2) {
            if (StringUtils.isEmpty(closeType)) {
                binding.operationButton.setEnabled(false);
                return;
            }
            if (StringUtils.isEmpty(binding.contentEdit.getContentText())) {
                binding.operationButton.setEnabled(false);
                return;
            }
            binding.operationButton.setEnabled(true);
        } else {
            binding.operationButton.setEnabled(true);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCloseSuccess() {
        ToastUtils.showAppToast("申请关闭成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onCloseFailed() {
        // Called from submitModify's success callback, so this toast refers to the modify request.
        ToastUtils.showAppToast("申请修改成功");
        setResult(Activity.RESULT_OK);
        finish();
    }
}
