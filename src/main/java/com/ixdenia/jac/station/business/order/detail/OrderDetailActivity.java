/*
 * Shows one work order and the actions the signed-in user may take on it. onCreate takes the order
 * code from the launching intent and asks the presenter to load it. The presenter's result comes
 * back through showOrderDetail, which caches order fields, fills the text views, picks one of two
 * scroll layouts by appointment source, and then calls applyRoleVisibility to choose which buttons
 * and popup-menu rows appear for the status, the stored user's role and the assignee. Click
 * handlers read those cached fields at click time and open follow-up screens with
 * startActivityForResult. Any RESULT_OK coming back closes this screen with RESULT_OK as well.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.binding2.ContainerGroupBinding;
import ui.dialog.ConfirmDialogBuilder;
import d.s.a.util.DateUtil;
import d.s.a.util.DimenUtil;
import d.s.a.util.LogUtils;
import d.s.a.util.PackageUtils;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.order.apply.CancelRescueActivity;
import com.ixdenia.jac.station.business.order.apply.OrderApplyActivity;
import com.ixdenia.jac.station.business.order.apply.TimesRescueActivity;
import com.ixdenia.jac.station.business.order.check.OrderCheckActivity;
import com.ixdenia.jac.station.business.order.handover.HandoverOrderActivity;
import com.ixdenia.jac.station.business.order.record.MaintainRecordActivity;
import com.ixdenia.jac.station.business.order.refuse.RefuseOrderActivity;
import com.ixdenia.jac.station.business.order.rescue.RescueGoActivity;
import com.ixdenia.jac.station.business.order.staff.OrderStaffActivity;
import com.ixdenia.jac.station.net.bean.User;
import com.ixdenia.jac.station.net.bean.order.OrderDetailInfoBean;
import com.ixdenia.jac.station.net.bean.order.OrderDetailResponse;
import com.ixdenia.jac.station.net.bean.order.OrderProcessBean;
import com.ixdenia.jac.station.weight.MyLayoutManager;
import app.station.base.BasePresenterActivity;
import data.order.OrderStatusFormatter;
import app.order.detail.OrderDetailView;
import app.order.detail.adapter.AnnexAdapter;
import app.order.detail.adapter.OrderProcessAdapter;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.SelectMapBinding;
import com.station.android.app.dialog.ContactRecordDialog;
import com.melvator.common.base.toolbar.CommonToolbar;

import java.util.Collections;
import java.util.List;

/**
 * 工单详情
 */
public class OrderDetailActivity extends BasePresenterActivity<OrderDetailBinding, OrderDetailPresenter> implements OrderDetailView {

    /**
     * 联系记录的dialog
     */
    public ContactRecordDialog contactDialog;


    /**
     * Set in applyRoleVisibility from the stored user's role code "1" to "5". Any other code
     * leaves the value it already had, which starts at 0, so such users fall into the final else
     * branches of each status.
     */
    public Integer roleLevel = 0;

    /**
     * Created in loadData and filled in showOrderDetail with the process list in reversed order.
     */
    public OrderProcessAdapter processAdapter;

    /**
     * woType and woStatus are assigned in applyRoleVisibility from the loaded order and compared
     * as strings. A woType of "2" selects the confirm-first and assignee-only branches, and
     * woStatus drives handleActionClick. Both stay null until the first detail load, so an action
     * click before then matches no branch.
     */
    public String woType;
    public String woStatus;
    /**
     * Read only in handleActionClick for status "140". When gasOutValue equals "国六", workOrderText
     * becomes the message of an information dialog.
     */
    public String gasOutValue;
    public String workOrderText;
    /**
     * Comes from the launching intent, not from the loaded order. A value of "1" hides the report
     * button for statuses "240" and "250".
     */
    public String outOfInsurance;   //  是否出保
    /**
     * Read from the intent in onCreate and passed as the "woCode" extra to nearly every screen
     * opened from here. The report screen gets it under "report_woCode" instead.
     */
    public String woCode;           //  工单号
    /**
     * Filled from the loaded order. It is sent to the maintenance record screen, sent to the check
     * screen as "vehicle_vin", and used as the fallback plate text.
     */
    public String chassisNum;       //  底盘号
    /**
     * Only the handed-over button uses it, as an extra for HandoverOrderActivity.
     */
    public String stationId;        //  工单站点id

    /**
     * Created on the first showPopupWindow call and reused after that. Its width and height come
     * from that first measurement and are not recomputed when row visibility changes later.
     */
    public PopupWindow popupWindow;

    /**
     * Holds the four popup rows, headerRow, contentRow, actionRow and footerRow.
     * applyRoleVisibility toggles them, and initListeners attaches their click handlers.
     */
    public ContainerGroupBinding popupBinding;

    /**
     * Becomes true in showOrderDetail when any process entry's title contains "二次外出". This file
     * never resets it. While true, it keeps headerRow hidden for status "230".
     */
    public boolean secondOutingDone = false;

    /**
     * Kept as strings from the order info. Both navigation methods refuse to start when either one
     * is empty.
     */
    public String carLat;
    public String carLon;

    /**
     * Mirrors the arrow icon. The arrow click handler and the scroll listeners set it to true when
     * the view is scrolled past the top info layout and false otherwise.
     */
    public boolean expanded = false;

    /**
     * Null until the first successful showOrderDetail. That method returns early when getInfo() is
     * null, so once this field is set its info is non-null, which showScanReceiveDialog relies on.
     */
    public OrderDetailResponse detailResponse;

    /**
     * Runs before initListeners is allowed to touch popupBinding, because the popup-row listeners
     * dereference the binding created here.
     */
    @Override
    public void loadData() {

        popupBinding = ContainerGroupBinding.inflate(getLayoutInflater());
        processAdapter = new OrderProcessAdapter();
        binding.processRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.processRecyclerView.setAdapter(processAdapter);
        // The process list sits inside binding.scrollView. Turning off nested scrolling leaves all
        // scrolling to the outer scroll view, so the scroll listeners see every movement.
        binding.processRecyclerView.setHasFixedSize(true);
        binding.processRecyclerView.setNestedScrollingEnabled(false);
        binding.contactRecordsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reuses the presenter's adapter, so createPresenter must already have run when loadData
        // is called.
        binding.contactRecordsRecyclerView.setAdapter(presenter.talkInfoAdapter);
    }

    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    public void initViews() {
    }

    /**
     * true after setUpScrollListener and false after showAppoTypeStub. The arrow click reads it to
     * pick which layout height to scroll to, and the status "140" branch of applyRoleVisibility
     * reads it to pick the button set.
     */
    public boolean factoryOrder = false;

    /**
     * Marks the order as factory-sourced and replaces any earlier scroll listener. On every scroll
     * event the listener recomputes the spacer height and the arrow state.
     */
    @SuppressLint("NewApi")
    public final void setUpScrollListener() {
        this.factoryOrder = true;
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onScrollChange(View view, int x, int y, int ox, int oy) {
                // The spacer pads detail plus process list up to 2500 px, which leaves room to
                // scroll the detail section off the top. For example, 1800 px of content gets a
                // 700 px spacer. At 2500 px or more the spacer is hidden.
                int height = binding.factoryOrderDetailLayout.getHeight() + binding.processRecyclerView.getHeight();
                if (height < 2500) {
                    binding.zhanweiLayout.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2500 - height);
                    binding.zhanweiLayout.setLayoutParams(lp);
                } else {
                    binding.zhanweiLayout.setVisibility(View.GONE);
                }
                // Expanded means the detail layout has scrolled out of view. For example, with a
                // 900 px detail layout, y = 950 shows the collapse icon and y = 400 shows the
                // expand icon.
                if (y > binding.factoryOrderDetailLayout.getHeight()) {
                    binding.arrowImage.setBackground(getDrawable(R.mipmap.icon_sq01));
                    expanded = true;
                } else {
                    binding.arrowImage.setBackground(getDrawable(R.mipmap.icon_zk01));
                    expanded = false;
                }
            }
        });
    }

    /**
     * Used for every appointment source except "4". It shows the older info layout and the process
     * list and hides both factory layouts. The scroll listener is registered only on API 23 and
     * later, so on older devices only the arrow click changes expanded.
     */
    public final void showAppoTypeStub() {
        this.factoryOrder = false;
        binding.oldOrderInfoLayout.setVisibility(View.VISIBLE);
        binding.factoryOrderDetailLayout.setVisibility(View.GONE);
        binding.processRecyclerView.setVisibility(View.VISIBLE);
        binding.factoryInfoLayout.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int x, int y, int ox, int oy) {
                    // If the info layout is GONE when the user scrolls down, it is made visible
                    // again.
                    if (y > 0 && binding.oldOrderInfoLayout.getVisibility() == View.GONE) {
                        binding.oldOrderInfoLayout.setVisibility(View.VISIBLE);
                    }
                    // Same threshold rule as the factory listener, measured against the older info
                    // layout's height.
                    if (y > binding.oldOrderInfoLayout.getHeight()) {
                        binding.arrowImage.setBackground(getDrawable(R.mipmap.icon_sq01));
                        expanded = true;
                    } else {
                        binding.arrowImage.setBackground(getDrawable(R.mipmap.icon_zk01));
                        expanded = false;
                    }
                }
            });
        }
    }

    /**
     * Every handler reads woCode, woType, woStatus and the other cached fields when it is clicked,
     * not when it is registered, so the values loaded later by showOrderDetail are the ones that
     * get sent.
     */
    @Override
    public void initListeners() {
        binding.toolbar.setRightBtnClickListener(new CommonToolbar.ToolbarClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(binding.toolbar);
            }
        });
        binding.operationCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDetailActivity.this, RefuseOrderActivity.class);
                intent.putExtra("woCode", woCode);
                // Request code 360 is shared by most child screens. onActivityResult ignores the
                // code and reacts only to RESULT_OK.
                startActivityForResult(intent, 360);
            }
        });
        binding.operationReceiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For woType "2", accepting goes through staff selection first. Any other type
                // finishes through the presenter without opening another screen.
                if ("2".equals(woType)) {
                    Intent intent = new Intent(OrderDetailActivity.this, OrderStaffActivity.class);
                    intent.putExtra("woCode", woCode);
                    startActivityForResult(intent, 360);
                } else {
                    presenter.finishOrder(woCode);
                }
            }
        });
        binding.receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receive button and the operation button share one handler, and that handler
                // branches on woStatus.
                handleActionClick();
            }
        });
        binding.operationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleActionClick();
            }
        });
        popupBinding.headerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each popup row starts its screen and then dismisses the popup. popupWindow is
                // non-null here because the rows can only be tapped while the popup is showing.
                Intent i = new Intent(OrderDetailActivity.this, TimesRescueActivity.class);
                i.putExtra("woCode", woCode);
                startActivityForResult(i, 360);
                popupWindow.dismiss();
            }
        });
        popupBinding.contentRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(OrderDetailActivity.this, CancelRescueActivity.class);
                i.putExtra("woCode", woCode);
                startActivityForResult(i, 360);
                popupWindow.dismiss();
            }
        });
        popupBinding.actionRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(OrderDetailActivity.this, OrderApplyActivity.class);
                // actionRow and footerRow open the same apply screen and differ only in the "type"
                // extra, 2 here and 1 below.
                i.putExtra("type", 2);
                i.putExtra("woCode", woCode);
                i.putExtra("woType", woType);
                startActivityForResult(i, 360);
                popupWindow.dismiss();
            }
        });
        popupBinding.footerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(OrderDetailActivity.this, OrderApplyActivity.class);
                i.putExtra("type", 1);
                i.putExtra("woCode", woCode);
                i.putExtra("woType", woType);
                startActivityForResult(i, 360);
                popupWindow.dismiss();
            }
        });
        binding.maintainRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDetailActivity.this, MaintainRecordActivity.class);
                // The maintenance layout and the factory record layout open the same record screen
                // with the chassis number.
                intent.putExtra("chassisNum", chassisNum);
                startActivity(intent);
            }
        });
        binding.factoryRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDetailActivity.this, MaintainRecordActivity.class);
                intent.putExtra("chassisNum", chassisNum);
                startActivity(intent);
            }
        });
        binding.distanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        });
        binding.arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing scrolls back to the top. Expanding scrolls to the height of whichever
                // top layout factoryOrder selects; for a 900 px factory layout that is scrollTo(0,
                // 900). The scroll listener then sees the move and sets the same icon and flag
                // again.
                if (expanded) {
                    binding.scrollView.scrollTo(0, 0);
                    binding.arrowImage.setBackground(getDrawable(R.mipmap.icon_zk01));
                    expanded = false;
                } else {
                    if (factoryOrder) {
                        binding.scrollView.scrollTo(0, binding.factoryOrderDetailLayout.getHeight());
                    } else {
                        binding.scrollView.scrollTo(0, binding.oldOrderInfoLayout.getHeight());
                    }
                    binding.arrowImage.setBackground(getDrawable(R.mipmap.icon_sq01));
                    expanded = true;
                }
            }
        });
        binding.addContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new dialog on every click. The field keeps only the latest one, and
                // that is the one hideContactDialog dismisses.
                contactDialog = new ContactRecordDialog(OrderDetailActivity.this, R.style.CustomDialog);
                contactDialog.setContentLayout(R.layout.dialog_add_contact_records);
                contactDialog.setContentGravity(0);
                contactDialog.setTitle("添加联系记录");
                contactDialog.show();
                contactDialog.setOnSubmitListener(new ContactRecordDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(int contactType, String contactDesc) {
                        // The chosen contact type and text go to the presenter together with the
                        // current order code.
                        presenter.addContactRecord(contactType, contactDesc, woCode);
                    }

                });
            }
        });

        binding.handoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result arrives through onHandOverSuccess, which closes this screen.
                presenter.handOverCar(woCode);
            }
        });

        binding.handedOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides the order code, this is the only launch that also passes stationId.
                startActivityForResult(new Intent(OrderDetailActivity.this, HandoverOrderActivity.class).putExtra("woCode", woCode).putExtra("stationId", stationId), 360);
            }
        });
    }

    @Override
    public OrderDetailBinding createBinding() {
        return OrderDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Maps the cached status to the next step. "130" opens the departure screen, "140" leads to
     * receiving, "220" opens the check, and "240" and "250" open reporting with request code 370
     * and the "report_woCode" key. "230" and any other status, including null before loading, do
     * nothing.
     */
    public final void handleActionClick() {
        if ("130".equals(woStatus)) {
            Intent intent = new Intent(this, RescueGoActivity.class);
            intent.putExtra("woCode", woCode);
            startActivityForResult(intent, 360);
        } else if ("140".equals(woStatus)) {
            // For that value the flow stops at an information dialog that shows workOrderText with
            // only the negative button visible. The scan flow is attached as the dialog's positive
            // listener through onArrivedConfirmClick.
            if ("国六".equals(gasOutValue)) {
                // 如果是国六车 则弹出提示框
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
                builder.setTitle("提示");
                builder.setMessage(workOrderText);
                builder.setNegativeText("知道了");
                builder.setPositiveVisible(false);
                // The method reference ignores the clicked view and continues with the same scan
                // flow as non-matching vehicles.
                builder.setPositiveListener(this::onArrivedConfirmClick);
                builder.create().show();
            } else {
                showScanReceiveDialog();
            }
        } else if ("220".equals(woStatus)) {
            Intent intent = new Intent(this, OrderCheckActivity.class);
            intent.putExtra("woCode", woCode);
            intent.putExtra("woType", woType);
            intent.putExtra("vehicle_vin", chassisNum);
            startActivityForResult(intent, 360);
        } else if ("230".equals(woStatus)) {
            // 该状态无操作
        } else if ("240".equals(woStatus)) {
            Intent intent = new Intent(this, OrderReportingActivity.class);
            intent.putExtra("report_woCode", woCode);
            startActivityForResult(intent, 370);
        } else if ("250".equals(woStatus)) {
            Intent intent = new Intent(this, OrderReportingActivity.class);
            intent.putExtra("report_woCode", woCode);
            startActivityForResult(intent, 370);
        }
    }

    private void onArrivedConfirmClick(View view) {
        showScanReceiveDialog();
    }

    /**
     * Both branches start ScanReceiveActivity with the same extras. The only difference is that
     * woType "2" first asks the user to confirm arrival at the vehicle, and nothing starts if that
     * dialog is dismissed.
     */
    public final void showScanReceiveDialog() {
        if ("2".equals(woType)) {
            // 外出救援需确认已到达现场
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
            builder.setMessage("请到达故障车现场后操作！ 确定已到达故障车现场？");
            builder.setPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OrderDetailActivity.this, ScanReceiveActivity.class);
                    intent.putExtra("woCode", woCode);
                    intent.putExtra("woType", woType);
                    // The contact name and phone are added only after the detail has loaded.
                    // Before that, the scan screen gets just the code and type.
                    if (detailResponse != null) {
                        intent.putExtra("appoUserName", detailResponse.getInfo().getAppoUserName());
                        intent.putExtra("appoUserPhone", detailResponse.getInfo().getAppoUserPhone());
                    }
                    startActivityForResult(intent, 360);
                }
            });
            builder.create().show();
        } else {
            Intent intent = new Intent(this, ScanReceiveActivity.class);
            intent.putExtra("woCode", woCode);
            intent.putExtra("woType", woType);
            OrderDetailResponse response = detailResponse;
            if (response != null) {
                intent.putExtra("appoUserName", response.getInfo().getAppoUserName());
                intent.putExtra("appoUserPhone", detailResponse.getInfo().getAppoUserPhone());
            }
            startActivityForResult(intent, 360);
        }
    }

    /**
     * A null or empty list returns without touching the annex RecyclerView. Otherwise each call
     * installs a new layout manager and adapter and hands the list to the adapter.
     */
    public final void showAnnexList(List<OrderDetailInfoBean.AnnexBean> annexBeans) {
        if (annexBeans == null || annexBeans.isEmpty())
            return;
        LogUtils.debug("相关附件: " + annexBeans.toString());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        MyLayoutManager layoutManager = new MyLayoutManager();
        // With auto-measure on, the RecyclerView sizes itself to its content inside the outer
        // scroll view.
        layoutManager.setAutoMeasureEnabled(true);
        binding.annexRecyclerView.setLayoutManager(layoutManager);
        AnnexAdapter adapter = new AnnexAdapter();
        adapter.setActivity(this);
        binding.annexRecyclerView.setAdapter(adapter);
        adapter.setItems(annexBeans);
    }

    /**
     * First resets a fixed baseline, then opens exactly one status branch, and within that branch
     * chooses by role and sometimes by whether the current account is the assignee. woType and
     * woStatus are stored here, so handleActionClick later acts on the same values this method
     * used.
     */
    public final void applyRoleVisibility(String woType, String woStatus, String assignTo) {
        this.woType = woType;
        this.woStatus = woStatus;
        // unique() expects at most one stored user row. Its role code decides every branch below.
        User user = DriverApplication.getDaoSession().getUserDao().queryBuilder().unique();
        String roleCode = user.getRoleCode();
        // A switch on a null String throws NullPointerException, so the stored user must have a
        // role code. Codes outside "1" to "5" leave roleLevel as it was.
        switch (roleCode) {
            case "1":
                roleLevel = 1;
                break;
            case "2":
                roleLevel = 2;
                break;
            case "3":
                roleLevel = 3;
                break;
            case "4":
                roleLevel = 4;
                break;
            case "5":
                roleLevel = 5;
                break;
        }
        // Baseline: distance hidden, menu icon shown, only actionRow in the popup, bottom bar
        // hidden. handedOverButton, handoverButton, receiveButton and addContactButton are not
        // part of the baseline and keep whatever visibility they last had.
        binding.distanceLayout.setVisibility(View.GONE);
        binding.toolbar.setRightImg(View.VISIBLE);
        popupBinding.actionRow.setVisibility(View.VISIBLE);
        popupBinding.footerRow.setVisibility(View.GONE);
        popupBinding.headerRow.setVisibility(View.GONE);
        popupBinding.contentRow.setVisibility(View.GONE);
        binding.waitAcceptLayout.setVisibility(View.GONE);
        // Role 1 gets the refuse and accept buttons, and the popup offers footerRow instead of
        // actionRow. Other roles see no bottom bar and no menu icon.
        if ("100".equals(woStatus)) {
            if (roleLevel == 1) {
                binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                binding.operationButton.setVisibility(View.GONE);
                // getIntExtra returns 0 when "grab" is absent. Only a value of 1 hides both the
                // refuse button and the menu icon.
                if (getIntent().getIntExtra("grab", 0) == 1) {
                    binding.operationCloseButton.setVisibility(View.GONE);
                    binding.toolbar.setRightImg(View.INVISIBLE);
                } else {
                    binding.operationCloseButton.setVisibility(View.VISIBLE);
                }
                binding.operationReceiveButton.setVisibility(View.VISIBLE);
                popupBinding.footerRow.setVisibility(View.VISIBLE);
                popupBinding.actionRow.setVisibility(View.GONE);
            } else {
                binding.waitAcceptLayout.setVisibility(View.GONE);
                binding.toolbar.setRightImg(View.INVISIBLE);
            }
        } else if ("110".equals(woStatus)) {
            binding.waitAcceptLayout.setVisibility(View.GONE);
        }
        else if ("130".equals(woStatus)) {
            // The distance row opens the map chooser. handleActionClick sends this status to the
            // departure screen, and role 1 gets the button only when the current account equals
            // assignTo.
            binding.distanceLayout.setVisibility(View.VISIBLE);
            if (roleLevel == 1) {
                // equals on the current account id returns false when assignTo is null, so an
                // unassigned order takes the non-assignee branch.
                if (DriverApplication.getCurrentUser().getAccountId().equals(assignTo)) {
                    binding.waitAcceptLayout.setVisibility(View.GONE);
                    binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                    binding.operationButton.setVisibility(View.VISIBLE);
                    binding.operationCloseButton.setVisibility(View.GONE);
                    binding.operationReceiveButton.setVisibility(View.GONE);
                    binding.operationButton.setText("立即出发");
                } else {
                    popupBinding.footerRow.setVisibility(View.VISIBLE);
                    binding.waitAcceptLayout.setVisibility(View.GONE);
                }
            } else {
                binding.waitAcceptLayout.setVisibility(View.GONE);
                binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                binding.operationButton.setVisibility(View.VISIBLE);
                binding.operationCloseButton.setVisibility(View.GONE);
                binding.operationReceiveButton.setVisibility(View.GONE);
                binding.operationButton.setText("立即出发");
            }
        } else if ("140".equals(woStatus)) {
            // For woType "2", roles 3 and 4 get the handed-over button, role 5 sees nothing, role
            // 1 acts only as assignee, and every other role gets the receive button together with
            // the contentRow menu entry.
            if ("2".equals(woType)) { // 外出救援
                binding.operationButton.setText("确认接车(请到达故障车现场后操作)");
                if (roleLevel == 1) {
                    if (DriverApplication.getCurrentUser().getAccountId().equals(assignTo)) {
                        popupBinding.contentRow.setVisibility(View.VISIBLE);
                        binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                        binding.operationButton.setVisibility(View.VISIBLE);
                        binding.operationCloseButton.setVisibility(View.GONE);
                        binding.operationReceiveButton.setVisibility(View.GONE);
                    } else {
                        popupBinding.footerRow.setVisibility(View.VISIBLE);
                        binding.waitAcceptLayout.setVisibility(View.GONE);
                    }
                } else if (roleLevel == 3 || roleLevel == 4) {
                    binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                    binding.operationCloseButton.setVisibility(View.GONE);
                    binding.operationReceiveButton.setVisibility(View.GONE);
                    binding.handedOverButton.setVisibility(View.VISIBLE);
                } else if (roleLevel == 5) {
                    binding.waitAcceptLayout.setVisibility(View.GONE);
                } else {
                    popupBinding.contentRow.setVisibility(View.VISIBLE);
                    binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                    binding.operationButton.setVisibility(View.VISIBLE);
                    binding.operationCloseButton.setVisibility(View.GONE);
                    binding.operationReceiveButton.setVisibility(View.GONE);
                }
            } else {
                binding.operationButton.setText("确认接车");
                if (roleLevel == 1) {
                    // Factory orders show receiveButton and addContactButton instead of
                    // operationButton. Both receive buttons lead to the same handleActionClick.
                    if (factoryOrder) {
                        binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                        binding.receiveButton.setVisibility(View.VISIBLE);
                        binding.addContactButton.setVisibility(View.VISIBLE);
                        binding.operationCloseButton.setVisibility(View.GONE);
                        binding.operationReceiveButton.setVisibility(View.GONE);
                    } else {
                        popupBinding.footerRow.setVisibility(View.VISIBLE);
                        binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                        binding.operationButton.setVisibility(View.VISIBLE);
                        binding.operationCloseButton.setVisibility(View.GONE);
                        binding.operationReceiveButton.setVisibility(View.GONE);
                    }
                } else if (roleLevel == 3 || roleLevel == 4) {
                    binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                    binding.operationCloseButton.setVisibility(View.GONE);
                    binding.operationReceiveButton.setVisibility(View.GONE);
                    binding.handedOverButton.setVisibility(View.VISIBLE);
                } else if (roleLevel == 5) {
                    binding.waitAcceptLayout.setVisibility(View.GONE);
                } else {
                    binding.waitAcceptLayout.setVisibility(View.GONE);
                    binding.toolbar.setRightImg(View.INVISIBLE);
                }
            }
        }
        else if ("220".equals(woStatus)) {
            // Role 1 may start the check on any order of woType "1", but on other types only as
            // assignee. Role 2 is the reverse, seeing the check button only when woType is not
            // "1".
            if (roleLevel == 1) {
                if ("1".equals(woType)) {
                    binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                    binding.operationButton.setVisibility(View.VISIBLE);
                    binding.operationCloseButton.setVisibility(View.GONE);
                    binding.operationReceiveButton.setVisibility(View.GONE);
                    binding.operationButton.setText("开始检查");
                } else {
                    // 仅被指派的账号可以进入检查
                    if (DriverApplication.getCurrentUser().getAccountId().equals(assignTo)) {
                        binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                        binding.operationButton.setVisibility(View.VISIBLE);
                        binding.operationCloseButton.setVisibility(View.GONE);
                        binding.operationReceiveButton.setVisibility(View.GONE);
                        binding.operationButton.setText("开始检查");
                    } else {
                        binding.waitAcceptLayout.setVisibility(View.GONE);
                    }
                }
            } else if (roleLevel == 2) {
                if ("1".equals(woType)) {
                    binding.waitAcceptLayout.setVisibility(View.GONE);
                } else {
                    binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                    binding.operationButton.setVisibility(View.VISIBLE);
                    binding.operationCloseButton.setVisibility(View.GONE);
                    binding.operationReceiveButton.setVisibility(View.GONE);
                    binding.operationButton.setText("开始检查");
                }
            } else if (roleLevel == 3 || roleLevel == 4) {
                binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                binding.operationCloseButton.setVisibility(View.GONE);
                binding.operationReceiveButton.setVisibility(View.GONE);
                binding.handedOverButton.setVisibility(View.VISIBLE);
            } else if (roleLevel == 5) {
                binding.waitAcceptLayout.setVisibility(View.GONE);
            }
        }
        else if ("230".equals(woStatus)) {
            // handleActionClick does nothing for this status, so the only action offered here is
            // headerRow. It appears only when woType is not "1" and no second outing has been
            // recorded.
            if (roleLevel == 1) {
                binding.waitAcceptLayout.setVisibility(View.GONE);
                if (DriverApplication.getCurrentUser().getAccountId().equals(assignTo)) {
                    if (!"1".equals(woType) && !secondOutingDone) {
                        popupBinding.headerRow.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.toolbar.setRightImg(View.INVISIBLE);
                }
            } else if (roleLevel == 3 || roleLevel == 4) {
                binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                binding.operationCloseButton.setVisibility(View.GONE);
                binding.operationReceiveButton.setVisibility(View.GONE);
                binding.handedOverButton.setVisibility(View.VISIBLE);
            } else if (roleLevel == 5) {
                binding.waitAcceptLayout.setVisibility(View.GONE);
            } else {
                binding.waitAcceptLayout.setVisibility(View.GONE);
                if (!"1".equals(woType) && !secondOutingDone) {
                    popupBinding.headerRow.setVisibility(View.VISIBLE);
                }
            }
        }
        else if ("235".equals(woStatus)) {
            // Roles outside 3, 4 and 5, including role 1, get handoverButton, which calls
            // presenter.handOverCar directly.
            if (roleLevel == 3 || roleLevel == 4) {
                binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                binding.operationCloseButton.setVisibility(View.GONE);
                binding.operationReceiveButton.setVisibility(View.GONE);
                binding.handedOverButton.setVisibility(View.VISIBLE);
            } else if (roleLevel == 5) {
                binding.waitAcceptLayout.setVisibility(View.GONE);
            } else {
                binding.handoverButton.setVisibility(View.VISIBLE);
            }
        }
        else if ("240".equals(woStatus)) {
            // The menu icon is hidden whatever the role. Only role 1 on an order whose
            // outOfInsurance is not "1" gets the report button, labelled "工单上报".
            binding.toolbar.setRightImg(View.INVISIBLE);
            if (roleLevel == 1) {
                if ("1".equals(outOfInsurance)) {
                    binding.waitAcceptLayout.setVisibility(View.GONE);
                } else {
                    binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                    binding.operationButton.setVisibility(View.VISIBLE);
                    binding.operationCloseButton.setVisibility(View.GONE);
                    binding.operationReceiveButton.setVisibility(View.GONE);
                    binding.handoverButton.setVisibility(View.GONE);
                    binding.operationButton.setText("工单上报");
                }
            } else {
                binding.waitAcceptLayout.setVisibility(View.GONE);
            }
        }
        else if ("250".equals(woStatus)) {
            binding.toolbar.setRightImg(View.INVISIBLE);
            if (roleLevel == 1) {
                if ("1".equals(outOfInsurance)) {
                    binding.waitAcceptLayout.setVisibility(View.GONE);
                } else {
                    binding.waitAcceptLayout.setVisibility(View.VISIBLE);
                    binding.operationButton.setVisibility(View.VISIBLE);
                    binding.operationCloseButton.setVisibility(View.GONE);
                    binding.operationReceiveButton.setVisibility(View.GONE);
                    binding.handoverButton.setVisibility(View.GONE);
                    binding.operationButton.setText("工单上报");
                }
            } else {
                binding.waitAcceptLayout.setVisibility(View.GONE);
            }
        }
        else {
            // Any status without its own branch hides the menu icon. "110" is the exception
            // because it has its own branch, which leaves the icon visible.
            binding.toolbar.setRightImg(View.INVISIBLE);
        }
    }


    /**
     * Drops the popup below the toolbar, lined up near its right edge. The content is measured
     * with UNSPECIFIED specs so that the window takes the rows' natural size.
     */
    public final void showPopupWindow(View v) {
        View contentView = popupBinding.getRoot();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }

        // For example, a 1080 px anchor, a 400 px popup and 16 dp of 48 px at 3x density give an
        // xoff of 632. location[0] is added on top, which is 0 for an anchor at the screen's left
        // edge.
        int xoffInPixels = v.getMeasuredWidth() - popupWindow.getWidth() - DimenUtil.dp2px(this, 16);
        int yoffInPixels = 0;
        popupWindow.showAsDropDown(v, location[0] + xoffInPixels, yoffInPixels);
    }

    /**
     * Each choice in the bottom sheet starts navigation and then dismisses the sheet, including
     * when navigation stops early with a toast.
     */
    public final void showMoreDialog() { // 选择地图进行导航
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        SelectMapBinding selectMapBinding = SelectMapBinding.inflate(getLayoutInflater());
        dialog.setContentView(selectMapBinding.getRoot());
        selectMapBinding.llGaode.setOnClickListener(v -> onAmapChoiceClick(dialog, v));
        selectMapBinding.llBaidu.setOnClickListener(v -> onBaiduChoiceClick(dialog, v));
        dialog.show();
    }

    private void onAmapChoiceClick(BottomSheetDialog dialog, View v) { // 点击高德地图 打开高德地图
        navigateToAmap();
        dialog.dismiss();
    }

    public final void navigateToAmap() {
        // Either coordinate empty means no navigation at all, only a toast. An app check and
        // launch follow only when both are present.
        if (StringUtils.isEmpty(this.carLat) || StringUtils.isEmpty(this.carLon)) {
            ToastUtils.showAppToast("无车辆位置信息，无法导航");
            return;
        }
        String packageName = "com.autonavi.minimap";
        if (PackageUtils.isAppInstalled(this, packageName)) {
            String uri = "androidamap://viewMap?sourceApplication=amap"
                    + "&poiname="
                    + "车辆位置"
                    + "&lat="
                    + StringUtils.orEmpty(this.carLat)
                    + "&lon="
                    + StringUtils.orEmpty(this.carLon)
                    + "&dev=0";
            // setPackage limits the VIEW intent to the installed app that was just checked, so no
            // chooser appears.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            i.setPackage(packageName);
            startActivity(i);
        } else {
            showAppToast("请先安装高德地图客户端");
        }
    }

    private void onBaiduChoiceClick(BottomSheetDialog dialog, View v) {
        navigateToBaiduMap();
        dialog.dismiss();
    }

    public final void navigateToBaiduMap() {
        // Same guard as navigateToAmap. The location parameter is "lat,lon" in that order, and
        // coord_type declares the coordinate system of these values.
        if (StringUtils.isEmpty(this.carLat) || StringUtils.isEmpty(this.carLon)) {
            ToastUtils.showAppToast("无车辆位置信息，无法导航");
            return;
        }
        String packageName = "com.baidu.BaiduMap";
        if (PackageUtils.isAppInstalled(this, packageName)) {
            Intent i = new Intent();
            i.setData(Uri.parse("baidumap://map/geocoder?coord_type=gcj02" +
                    "&location=" + StringUtils.orEmpty(this.carLat) + "," + StringUtils.orEmpty(this.carLon) +
                    "&src=andr.baidu.openAPIdemo"));
            startActivity(i);
        } else {
            showAppToast("请先安装百度地图客户端");
        }
    }

    @Override
    public void onHandOverSuccess() {
        ToastUtils.showAppToast("接单成功");
        // Returns RESULT_OK to the opener, the same signal onActivityResult passes on when a child
        // screen succeeds.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here, both 360 and 370. A cancelled child screen leaves this
        // screen open without reloading the order.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must build the binding and the presenter, because the presenter is
        // used right after it returns.
        super.onCreate(savedInstanceState);
        woCode = getIntent().getStringExtra("woCode");
        outOfInsurance = getIntent().getStringExtra("outOfInsurance");
        // An empty or missing code shows a toast and loads nothing, so the screen stays on its
        // unfilled layout.
        if (!StringUtils.isEmpty(woCode)) {
            presenter.loadOrderDetail(woCode);
        } else {
            ToastUtils.showAppToast("无效的工单号!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moves the scroll view to y = 1. If that changes the position, the registered scroll
        // listener fires and sets the spacer size and arrow icon for the current layout.
        binding.scrollView.scrollTo(1, 1);
        Log.e("onScrollChange", "onScrollChange detail height: " + binding.factoryOrderDetailLayout.getHeight());
        Log.e("onScrollChange", "onScrollChange process height: " + binding.processRecyclerView.getHeight());
    }

    @Override
    @SuppressLint("NewApi")
    public void showOrderDetail(OrderDetailResponse data) {
        // Null data or null info leaves every field and view untouched, including detailResponse.
        if (data == null || data.getInfo() == null)
            return;
        this.detailResponse = data;
        // 检查是否有二次外出
        if (data.getProcess() != null && data.getProcess().size() > 0) {
            // The scan stops at the first title containing the phrase.
            for (OrderProcessBean bean : data.getProcess()) {
                if (bean.getTitle().contains("二次外出")) {
                    this.secondOutingDone = true;
                    break;
                }
            }
        }
        this.stationId = data.getInfo().getStationId();

        if (data.getProcess() != null && data.getProcess().size() > 0) {
            // Collections.reverse works in place, so the list inside detailResponse is reversed
            // too. Passing the same response object in again would flip it back.
            Collections.reverse(data.getProcess());
            this.processAdapter.setItems(data.getProcess());
        }
        this.chassisNum = data.getInfo().getChassisNum();
        String subtitle = "";
        OrderDetailInfoBean infoBean = data.getInfo();
        this.gasOutValue = infoBean.getGasOutValue();
        this.workOrderText = infoBean.getWorkOderText();
        this.carLon = infoBean.getCarLon();
        this.carLat = infoBean.getCarLat();
        //----------------------工单状态----------------------//
        if ("2".equals(infoBean.getWoType())) {
            subtitle += "外出救援" + " - ";
            binding.carDistanceLayout.setVisibility(View.VISIBLE);
        } else {
            subtitle += "进站" + " - ";
            binding.carDistanceLayout.setVisibility(View.GONE);
        }
        // The subtitle reads "<type> - <status text>". woType "2" also shows the car distance row,
        // and every other type hides it.
        subtitle += OrderStatusFormatter.getStatusText(infoBean.getWoStatus());
        binding.orderStatusText.setText(subtitle);

        //----------------------工单编号----------------------//
        binding.orderNoText.setText("工单编号：" + infoBean.getWoCode());

        //----------------------预约人----------------------//
        if (StringUtils.isEmpty(infoBean.getAppoUserName()) && StringUtils.isEmpty(infoBean.getAppoUserPhone())) {
            binding.repairPersonText.setText("--");
        } else {
            String text = "";
            if (StringUtils.isEmpty(infoBean.getAppoUserName())) {
                text += "--";
            } else {
                text += infoBean.getAppoUserName();
            }
            text += " ";
            if (StringUtils.isEmpty(infoBean.getAppoUserPhone())) {
                text += "--";
            } else {
                text += infoBean.getAppoUserPhone();
            }
            binding.repairPersonText.setText(text);
        }

        //----------------------车牌号----------------------//
        if (StringUtils.isEmpty(infoBean.getCarNumber())) {
            // With no plate number, the last eight characters of the chassis number are shown; a
            // 17-character value gives substring(9, 17). If both are empty, the view keeps its
            // previous text.
            if (!TextUtils.isEmpty(chassisNum)) {
                if (chassisNum.length() > 8) {
                    binding.carNumberText.setText(chassisNum.substring(chassisNum.length() - 8, chassisNum.length()));
                } else {
                    binding.carNumberText.setText(chassisNum);
                }
            }
        } else {
            binding.carNumberText.setText(infoBean.getCarNumber());
        }

        //----------------------工单类型-----------------------//
        if ("1".equals(infoBean.getAppoType())) {
            // factoryOrder ends up true only for appoType "4" and false for every other
            // source. This block must stay before the applyRoleVisibility call below, because that
            // method reads the flag in its status 140 branch.
            binding.orderTypeText.setText("400客服");
            this.showAppoTypeStub();
        } else if ("2".equals(infoBean.getAppoType())) {
            binding.orderTypeText.setText("APP预约");
            this.showAppoTypeStub();
        } else if ("3".equals(infoBean.getAppoType())) {
            binding.orderTypeText.setText("服务站建单");
            this.showAppoTypeStub();
        } else if ("4".equals(infoBean.getAppoType())) {
            binding.orderTypeText.setText("厂端工单");
            this.setUpScrollListener();
            this.presenter.bindDetail(binding, data);
        } else {
            binding.orderTypeText.setText("其他来源");
            this.showAppoTypeStub();
        }

        //----------------------不同角色不同权限显示-------------------//
        applyRoleVisibility(infoBean.getWoType(), infoBean.getWoStatus(), data.getInfo().getAssignTo());

        // From here on, each empty field gets only its label or a fixed placeholder, and some rows
        // are hidden instead.
        if (StringUtils.isEmpty(infoBean.getTimeCreate())) {
            binding.createOrderInfoText.setText("建单时间：");
        } else {
            binding.createOrderInfoText.setText("建单时间：" + infoBean.getTimeCreate());
        }

        if (StringUtils.isEmpty(infoBean.getCarLocation())) {
            binding.carLocationText.setText("无车辆位置");
        } else {
            binding.carLocationText.setText("车辆位置: " + infoBean.getCarLocation());
        }

        if (StringUtils.isEmpty(infoBean.getAppoStationName())) {
            binding.stationLocationText.setText("无服务站位置");
        } else {
            binding.stationLocationText.setText("预约服务站: " + infoBean.getAppoStationName());
        }

        if (StringUtils.isEmpty(infoBean.getCarDistance())) {
            binding.distanceText.setText("导航去");
        } else {
            binding.distanceText.setText(infoBean.getCarDistance() + "km");
        }

        if (StringUtils.isEmpty(infoBean.getRepairItem())) {
            binding.wxText.setVisibility(View.GONE);
            binding.wxText.setText("维修项目：");
        } else {
            binding.wxText.setVisibility(View.VISIBLE);
            binding.wxText.setText("维修项目：" + infoBean.getRepairItem());
        }

        if (StringUtils.isEmpty(infoBean.getMaintainItem())) {
            binding.byText.setVisibility(View.GONE);
            binding.byText.setText("保养项目：");
        } else {
            binding.byText.setVisibility(View.VISIBLE);
            binding.byText.setText("保养项目：" + infoBean.getMaintainItem());
        }

        if (!StringUtils.isEmpty(infoBean.getOperatorName())) {
            binding.createUserText.setText("创建人: " + infoBean.getOperatorName());
        } else if (!StringUtils.isEmpty(infoBean.getOperatorId())) {
            // The operator id is split at the first '-'. For example, "ab-cd" shows the whole id,
            // "ab-ab", "ab-null" and "ab-" all show "ab", and an id with no '-' makes substring(0,
            // -1) throw, so the catch shows the whole id.
            try {
                String account = infoBean.getOperatorId().substring(0, infoBean.getOperatorId().indexOf("-"));
                String areaAccount = infoBean.getOperatorId().substring(account.length() + 1, infoBean.getOperatorId().length());
                if ("null".equals(areaAccount)) {
                    binding.createUserText.setText("创建人: " + account);
                } else if (!StringUtils.isEmpty(areaAccount)) {
                    if (areaAccount.equals(account)) {
                        binding.createUserText.setText("创建人: " + account);
                    } else {
                        binding.createUserText.setText("创建人: " + infoBean.getOperatorId());
                    }
                } else {
                    binding.createUserText.setText("创建人: " + account);
                }
            } catch (StringIndexOutOfBoundsException e) {
                binding.createUserText.setText("创建人: " + infoBean.getOperatorId());
            }
        } else {
            binding.createUserText.setText("创建人: ");
        }

        if (!StringUtils.isEmpty(infoBean.getUserComment())) {
            binding.userCommentText.setText("用户反馈: " + infoBean.getUserComment());
        } else {
            binding.userCommentText.setText("用户反馈: ");
        }

        if (!StringUtils.isEmpty(infoBean.getEstimateTime())) {
            binding.estimateTimeText.setVisibility(View.VISIBLE);
            // The estimate time goes through DateUtil.formatTimestampString with a full date-time
            // pattern. The row is hidden when the value is empty.
            binding.estimateTimeText.setText("预计完成时间: " + DateUtil.formatTimestampString(infoBean.getEstimateTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            binding.estimateTimeText.setVisibility(View.GONE);
            binding.estimateTimeText.setText("预计完成时间: ");
        }

        if (!StringUtils.isEmpty(infoBean.getEstimateFee())) {
            binding.estimateFeeText.setVisibility(View.VISIBLE);
            binding.estimateFeeText.setText("预计金额: " + infoBean.getEstimateFee());
        } else {
            binding.estimateFeeText.setVisibility(View.GONE);
            binding.estimateFeeText.setText("预计金额: ");
        }

        // 车辆信息
        if (StringUtils.isEmpty(infoBean.getCarSaleDate())) {
            binding.carBuyDateText.setText("购车日期：");
        } else {
            binding.carBuyDateText.setText("购车日期：" + infoBean.getCarSaleDate());
        }

        if (StringUtils.isEmpty(infoBean.getMileage())) {
            binding.driveMileageText.setText("行驶里程：");
        } else {
            binding.driveMileageText.setText("行驶里程：" + infoBean.getMileage() + "km");
        }

        if (StringUtils.isEmpty(infoBean.getChassisNum())) {
            binding.vinText.setText("底盘号：");
        } else {
            // Uses the same last-eight-characters rule as the plate fallback above.
            if (infoBean.getChassisNum().length() > 8) {
                binding.vinText.setText("底盘号：" + infoBean.getChassisNum().substring(infoBean.getChassisNum().length() - 8, infoBean.getChassisNum().length()));
            } else {
                binding.vinText.setText("底盘号：" + infoBean.getChassisNum());
            }
        }

        if (StringUtils.isEmpty(infoBean.getEngineType())) {
            binding.engineTypeText.setText("发动机类型：");
        } else {
            binding.engineTypeText.setText("发动机类型：" + infoBean.getEngineType());
        }

        if (StringUtils.isEmpty(infoBean.getEngineModel())) {
            binding.engineModelText.setText("发动机型号：");
        } else {
            binding.engineModelText.setText("发动机型号：" + infoBean.getEngineModel());
        }

        if (StringUtils.isEmpty(infoBean.getGonggao())) {
            binding.vehicleTypeText.setText("公告车型：");
        } else {
            binding.vehicleTypeText.setText("公告车型：" + infoBean.getGonggao());
        }

        if (StringUtils.isEmpty(infoBean.getSeriseName())) {
            binding.vehiclePlatformText.setText("整车平台：");
        } else {
            binding.vehiclePlatformText.setText("整车平台：" + infoBean.getSeriseName());
        }

        // A null or empty annex list leaves the annex RecyclerView as it was.
        showAnnexList(data.getInfo().getAnnex());
    }

    /**
     * The reverse of OrderDetailPresenter.bindDetail: the placeholder stays and the contact and
     * customer panels are hidden. Nothing calls it yet.
     */
    @Override
    public void onLoadFailed() {
        binding.layoutPlaceholder.setVisibility(View.VISIBLE);
        binding.layoutContact.setVisibility(View.GONE);
        binding.layoutCustomer.setVisibility(View.GONE);
    }

    @Override
    public void hideContactDialog() {
        // The field is null until the add-contact button has been tapped at least once.
        if (contactDialog != null) {
            this.contactDialog.dismiss();
        }
    }
}
