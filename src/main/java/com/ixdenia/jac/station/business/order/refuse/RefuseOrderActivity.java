/*
 * Lets the user refuse a work order identified by the "woCode" intent extra. The user picks a
 * reason from an action sheet and types free text, and the submit button is enabled only once both
 * are present. Tapping it sends the order code, text, device id and reason code through the
 * presenter. On success the screen shows a toast, returns RESULT_OK and closes. Each change to the
 * text or the reason reruns updateSubmitButton, which is the only place the button's enabled state
 * is set.
 */
package com.ixdenia.jac.station.business.order.refuse;

import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.melvator.common.widget.LinesEditView;

import app.station.base.BasePresenterActivity;
import app.order.finish.FinishView;
import app.ui.binding.RefuseOrderBinding;
import ui.dialog.ActionSheet;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import d.s.a.util.DeviceUtils;

public class RefuseOrderActivity extends BasePresenterActivity<RefuseOrderBinding, RefuseOrderPresenter> implements FinishView {
    /**
     * reasonCode stays null until a reason is chosen, which keeps submit disabled.
     */
    public String woCode, reasonCode;

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Rechecks the button on each text change, so clearing the text disables it again.
        binding.etContent.setOnTextChangedListener(new LinesEditView.OnCountChangedListener() {
            @Override
            public void onCountChanged() {
                updateSubmitButton();
            }
        });

        binding.rllGbType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReasonDialog();
            }
        });

        binding.btnOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click relies on the button's enabled state; the values are not checked again
                // here.
                presenter.submitRefuse(woCode,
                        binding.etContent.getContentText(),
                        DeviceUtils.getDeviceId(),
                        reasonCode
                );
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onFinishSuccess() {
        ToastUtils.showAppToast("申请拒单成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public RefuseOrderPresenter createPresenter() {
        return new RefuseOrderPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        woCode = getIntent().getStringExtra("woCode");

        // Runs once at start so the button begins disabled, since no reason is chosen yet.
        updateSubmitButton();
    }

    @Override
    public RefuseOrderBinding createBinding() {
        return RefuseOrderBinding.inflate(getLayoutInflater());
    }

    /**
     * 显示拒单原因选择框
     */
    public final void showReasonDialog() {
        // A new sheet is built on each tap; picking again overwrites reasonCode and the label with
        // the latest choice.
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.build();

        actionSheet.addItem("缺配件", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                // Reason codes are the strings "1" to "5" in the order the items are added; each
                // handler sets the code, shows the label in the darker text colour and rechecks
                // the button.
                reasonCode = "1";
                binding.tvType.setText("缺配件");
                binding.tvType.setTextColor(getResources().getColor(R.color.colorText3));
                updateSubmitButton();
            }
        });

        actionSheet.addItem("无技术能力", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                reasonCode = "2";
                binding.tvType.setText("无技术能力");
                binding.tvType.setTextColor(getResources().getColor(R.color.colorText3));
                updateSubmitButton();
            }
        });

        actionSheet.addItem("无法安排人/车", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                reasonCode = "3";
                binding.tvType.setText("无法安排人/车");
                binding.tvType.setTextColor(getResources().getColor(R.color.colorText3));
                updateSubmitButton();
            }
        });

        actionSheet.addItem("保内自行处理", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                reasonCode = "4";
                binding.tvType.setText("保内自行处理");
                binding.tvType.setTextColor(getResources().getColor(R.color.colorText3));
                updateSubmitButton();
            }
        });

        actionSheet.addItem("保外另行处理", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                reasonCode = "5";
                binding.tvType.setText("保外另行处理");
                binding.tvType.setTextColor(getResources().getColor(R.color.colorText3));
                updateSubmitButton();
            }
        });

        actionSheet.show();
    }

    public final void updateSubmitButton() {
        // Both checks must pass: with reason "2" chosen but empty text the button stays disabled,
        // and typing any text then enables it.
        if (StringUtils.isEmpty(reasonCode)) {
            binding.btnOperation.setEnabled(false);
            return;
        }

        if (StringUtils.isEmpty(binding.etContent.getContentText())) {
            binding.btnOperation.setEnabled(false);
            return;
        }

        binding.btnOperation.setEnabled(true);
    }
}
