/*
 * Lets the user pick one staff member for a work order and submit that assignment. onCreate reads
 * the work order code from the "woCode" extra, asks the presenter to load staff, and starts with
 * the submit button disabled. The presenter's callback fills staffList, tapping the name row opens
 * a picker built from that list, and a pick stores the user id and enables submit. Submitting
 * passes the code and id to the presenter, and onAcceptSuccess closes the screen with RESULT_OK.
 */
package com.ixdenia.jac.station.business.order.staff;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.order.StaffItemBean;

import ui.dialog.PickerDialog;
import app.ui.choice.ChoiceItem;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import app.order.staff.StaffView;
import app.ui.binding.StaffListBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderStaffActivity extends BasePresenterActivity<StaffListBinding, OrderStaffPresenter> implements StaffView {

    /**
     * Work order code from the launching intent, sent unchanged with the assignment.
     */
    public String workOrderCode;
    /**
     * Id of the picked staff member; null until a pick is made, which keeps submit disabled.
     */
    public String selectedUserId;

    /**
     * Local copies of the loaded staff; stays empty until showStaffList receives a non-empty list.
     */
    public List<StaffItemBean> staffList = new ArrayList<>();

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {
        binding.rllUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list, whether the load has not returned or it returned nothing, shows a
                // toast and opens no picker.
                if (staffList.size() == 0) {
                    ToastUtils.showAppToast("\u6682\u65f6\u6ca1\u6709\u7ef4\u4fee\u4eba\u5458");
                    return;
                }
                PickerDialog dialog = new PickerDialog(OrderStaffActivity.this, R.style.ActionSheetDialogStyle);
                List<ChoiceItem> datas = new ArrayList<>();
                for (StaffItemBean bean : staffList) {
                    // The user id goes in as the item code and the name as the label, so onPick
                    // can read the id back with getCode.
                    datas.add(new ChoiceItem(bean.getUserId(), bean.getUserName()));
                }
                dialog.setItems(datas);
                dialog.show();
                dialog.setTitle("\u8bf7\u9009\u62e9\u5916\u51fa\u4eba\u5458");
                dialog.setOnPickListener(new PickerDialog.OnPickListener() {
                    @Override
                    public void onPick(ChoiceItem item) {
                        binding.tvUserName.setText(item.getLabel());
                        binding.tvUserName.setTextColor(getResources().getColor(R.color.colorText3));
                        selectedUserId = item.getCode();
                        updateSubmitButtonState();
                    }
                });
            }
        });

        binding.btnOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only once a pick has set selectedUserId, because the button is enabled
                // just then.
                presenter.assignStaff(workOrderCode, selectedUserId);
            }
        });
    }

    @Override
    public StaffListBinding createBinding() {
        return StaffListBinding.inflate(getLayoutInflater());
    }

    @Override
    public OrderStaffPresenter createPresenter() {
        return new OrderStaffPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workOrderCode = getIntent().getStringExtra("woCode");
        presenter.loadStaffList();
        // selectedUserId is still null here, so this call disables the button.
        updateSubmitButtonState();
    }

    @Override
    public void showStaffList(List<StaffItemBean> data) {
        // A null or empty result leaves the previous staffList untouched; otherwise the list is
        // replaced with fresh beans carrying only the id and name.
        if (data != null && data.size() > 0) {
            staffList.clear();
            for (StaffItemBean item : data) {
                StaffItemBean bean = new StaffItemBean();
                bean.setUserId(item.getUserId());
                bean.setUserName(item.getUserName());
                staffList.add(bean);
            }
        }
    }

    @Override
    public void onAcceptSuccess() {
        ToastUtils.showAppToast("\u63a5\u5355\u6210\u529f");
        // RESULT_OK tells the launching screen the assignment went through before this one
        // finishes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Enables submit exactly when StringUtils.isEmpty reports the selected id as not empty.
     */
    public final void updateSubmitButtonState() {
        if (!StringUtils.isEmpty(selectedUserId)) {
            binding.btnOperation.setEnabled(true);
        } else {
            binding.btnOperation.setEnabled(false);
        }
    }
}
