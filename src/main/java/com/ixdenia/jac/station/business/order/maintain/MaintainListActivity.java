/*
 * Shows a repair work order's header and the list of its repair records, and drives ending the
 * repair. The header is filled from intent extras. The list merges locally saved, unsubmitted
 * repair items with pages of server records delivered to showRepairRecord. Tapping a record opens
 * either the input screen or the detail screen. The end button first asks the presenter about
 * other unfinished orders for the chassis; showNoOrders then checks that every record is submitted
 * before endRepair ends the order, either directly or through EndRepairActivity. Any RESULT_OK
 * that comes back closes this screen with RESULT_OK too.
 */
package com.ixdenia.jac.station.business.order.maintain;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.repair.RepairInfoActivity;
import com.ixdenia.jac.station.net.bean.RepairItem;
import com.ixdenia.jac.station.net.bean.order.EndRepairRequest;
import com.ixdenia.jac.station.net.bean.order.RepairRecordBean;
import com.ixdenia.jac.station.net.bean.order.RepairRecordResponse;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;
import com.melvator.common.base.mvp.BasePresenter;

import ui.dialog.ConfirmDialogBuilder;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.station.base.BasePresenterActivity;
import data.order.OrderStatusFormatter;
import data.order.RepairItemRepository;
import app.repair.order.presenter.RepairOrderView;
import app.repair.order.adapter.RepairRecordAdapter;
import app.ui.binding.MaintainListBinding;
import app.station.client.main.dialog.UnfinishedOrdersDialog;

import java.util.ArrayList;
import java.util.List;

public class MaintainListActivity extends BasePresenterActivity<MaintainListBinding,MaintainListPresenter> implements RepairOrderView {

    /**
     * woType decides the header label, which extra set RepairInfoActivity receives, and whether
     * endRepair goes through EndRepairActivity or ends the order directly.
     */
    private String woType;

    private String woCode;

    private String woStatus;

    private RepairRecordAdapter repairRecordAdapter;

    /**
     * The backing list is shared with repairRecordAdapter and holds local items and server records
     * together. Every change must be followed by notifyDataSetChanged, which this class calls by
     * hand.
     */
    private List<RepairRecordBean> repairRecords = new ArrayList<>();

    /**
     * Taken from the last response. Zero means the server has no records, so only local items are
     * shown.
     */
    private Long total = 0l;

    /**
     * Size of the last page received. Fewer than 20 disables load more, so 20 is the page size
     * this code expects.
     */
    private Integer listSize = 0;

    /**
     * One-based page number sent to loadRepairRecord. Pull-to-refresh resets it to 1 and load more
     * increments it.
     */
    private Integer pageIndex = 1;

    private UnfinishedOrdersDialog unfinishedDialog;

    /**
     * Set only from a response whose list is non-null. Until then the end button passes null to
     * loadUnfinishedOrders.
     */
    private String chassisNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {
        woCode = getIntent().getStringExtra("woCode");
        woStatus = getIntent().getStringExtra("woStatus");
        woType = getIntent().getStringExtra("woType");
        if("2".equals(woType)) {
            binding.titleMaintain.setTitle("\u7ef4\u4fee\u4e2d");
        }else{
            binding.titleMaintain.setTitle("\u7ef4\u4fee\u4e2d");
        }

        // The chassis number extra is shown in place of a blank car number.
        if(StringUtils.isBlank(getIntent().getStringExtra("carNumber"))){
            binding.tvCarNumber.setText(getIntent().getStringExtra("chassisNum"));
        }else{
            binding.tvCarNumber.setText(getIntent().getStringExtra("carNumber"));
        }
        //工单类型：2.外出，其他为站内
        if("2".equals(getIntent().getStringExtra("woType"))) {
            binding.tvOrderActionType.setText("\u5916\u51fa");
            binding.rllOrderStatus.setBackgroundResource(R.drawable.bg_round4_gradient_grey);
        }else{
            binding.tvOrderActionType.setText("\u7ad9\u5185");
            binding.rllOrderStatus.setBackgroundResource(R.drawable.bg_round4_gradient_green);
        }
        //     预约类型：1.400客服,2.APP预约，3.服务站建单,4.厂端工单
        if("1".equals(getIntent().getStringExtra("appointmentType"))) {
            binding.tvCreateType.setText("400\u5ba2\u670d");
        }else if("2".equals(getIntent().getStringExtra("appointmentType"))) {
            binding.tvCreateType.setText("APP\u9884\u7ea6");
        }else if("3".equals(getIntent().getStringExtra("appointmentType"))) {
            binding.tvCreateType.setText("\u670d\u52a1\u7ad9\u5efa\u5355");
        }else if("4".equals(getIntent().getStringExtra("appointmentType"))) {
            binding.tvCreateType.setText("\u5382\u7aef\u5de5\u5355");
            // Factory work orders hide the whole status row, which overrides the background chosen
            // above.
            binding.rllOrderStatus.setVisibility(View.GONE);
        }else{
            binding.tvCreateType.setText("\u5176\u4ed6\u6765\u6e90");
        }
        //     是否质损工单：2.是
        if("2".equals(getIntent().getStringExtra("protocolMark"))){
            binding.rllOrderProtocols.setVisibility(View.VISIBLE);
        }else{
            binding.rllOrderProtocols.setVisibility(View.GONE);
        }

        // The label prefix is written even when woCode is blank, so the row never shows the text
        // null.
        if(StringUtils.isBlank(woCode)){
            binding.tvOrderNo.setText("\u5de5\u5355\u7f16\u53f7\uff1a");
        }else {
            binding.tvOrderNo.setText("\u5de5\u5355\u7f16\u53f7\uff1a" + woCode);
        }

        if(StringUtils.isBlank(getIntent().getStringExtra("workTime"))){
            binding.tvRecvTime.setText("\u5efa\u5355\u65f6\u95f4\uff1a");
        }else {
            // The label before workTime depends on which group of status codes woStatus belongs
            // to. For example, "180" gets the same label as "220" and "200", while a status in no
            // group falls to the final else label.
            if("100".equals(woStatus) || "150".equals(woStatus)) {
                binding.tvRecvTime.setText("\u5efa\u5355\u65f6\u95f4\uff1a" + getIntent().getStringExtra("workTime"));
            }else
            if("130".equals(woStatus) || "160".equals(woStatus) || "260".equals(woStatus) || "280".equals(woStatus)) {
                binding.tvRecvTime.setText("\u63a5\u5355\u65f6\u95f4\uff1a" + getIntent().getStringExtra("workTime"));
            }else
            if("140".equals(woStatus) || "170".equals(woStatus) || "270".equals(woStatus) || "290".equals(woStatus)) {
                binding.tvRecvTime.setText("\u63a5\u5355\u65f6\u95f4\uff1a" + getIntent().getStringExtra("workTime"));
            }else
            if("220".equals(woStatus) || "180".equals(woStatus) || "200".equals(woStatus)) {
                binding.tvRecvTime.setText("\u63a5\u8f66\u65f6\u95f4\uff1a" + getIntent().getStringExtra("workTime"));
            }else
            if("230".equals(woStatus) || "190".equals(woStatus) || "210".equals(woStatus)) {
                binding.tvRecvTime.setText("\u68c0\u67e5\u7ed3\u675f\u65f6\u95f4\uff1a" + getIntent().getStringExtra("workTime"));
            }else
            if("240".equals(woStatus)) {
                binding.tvRecvTime.setText("\u7ed3\u675f\u65f6\u95f4\uff1a" + getIntent().getStringExtra("workTime"));
            }else
            if("250".equals(woStatus)) {
                binding.tvRecvTime.setText("\u7ed3\u675f\u65f6\u95f4\uff1a" + getIntent().getStringExtra("workTime"));
            }else
            if("400".equals(woStatus)) {
                binding.tvRecvTime.setText("\u7ed3\u675f\u65f6\u95f4\uff1a" + getIntent().getStringExtra("workTime"));
            }else{
                binding.tvRecvTime.setText("\u5904\u7406\u65f6\u95f4\uff1a" + getIntent().getStringExtra("workTime"));
            }
        }

        if(StringUtils.isBlank(getIntent().getStringExtra("carLocation"))){
            binding.tvCarLocation.setText("\u8f66\u8f86\u4f4d\u7f6e\uff1a");
        }else {
            binding.tvCarLocation.setText("\u8f66\u8f86\u4f4d\u7f6e\uff1a" + getIntent().getStringExtra("carLocation"));
        }

        // A blank status shows a fixed fallback text; any other status is mapped by
        // OrderStatusFormatter.
        if(StringUtils.isBlank(woStatus)){
            binding.tvOrderStatus.setText("\u672a\u77e5");
        }else {
            binding.tvOrderStatus.setText(OrderStatusFormatter.getStatusText(woStatus));
        }

        // Relies on loadData having already created repairRecordAdapter. At this point the list
        // holds only local items until a server page arrives.
        loadRepairItems();
        repairRecordAdapter.notifyDataSetChanged();

        updateEmptyView();

        initRefreshLayout();
    }

    /**
     * Each of these three returns the activity's presenter typed as a raw BasePresenter, so
     * callers must cast it back to MaintainListPresenter.
     */
    public static BasePresenter getPresenterForRefresh(MaintainListActivity activity){
        return activity.presenter;
    }

    public static BasePresenter getPresenterForLoadMore(MaintainListActivity activity){
        return activity.presenter;
    }

    public static BasePresenter getPresenterForSubmit(MaintainListActivity activity){
        return activity.presenter;
    }

    @Override
    public void initListeners() {
        // Item taps and edits both go to openRecordItem. Deletes go through a confirmation dialog
        // first.
        repairRecordAdapter.setListener(new RepairRecordAdapter.OnRecordClickListener() {
            @Override
            public void onItemClick(RepairRecordBean repairRecord, int position) {
                //本地未完成的直接跳到录入界面
                openRecordItem(repairRecord);
            }

            @Override
            public void onDelete(RepairRecordBean repairRecord, int position) {
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder(MaintainListActivity.this);
                builder.setMessage("\u662f\u5426\u5220\u9664\u8be5\u6761\u7ef4\u4fee\u8bb0\u5f55\uff1f");
                builder.setPositiveListener(v->{deleteRecord(repairRecord,v);});
                builder.create().show();
            }

            // Removes the record's local repair items by operateId, drops it from the list by
            // equality, and then refreshes the adapter and the end button's visibility.
            private void deleteRecord(RepairRecordBean repairRecord, View v) {
                //删除本地维修项
                RepairItemRepository repository = new RepairItemRepository();
                repository.deleteByOperateId(repairRecord.getOperateId());
                repairRecords.remove(repairRecord);
                repairRecordAdapter.notifyDataSetChanged();
                updateEmptyView();
            }

            @Override
            public void onEdit(RepairRecordBean repairRecord, int position) {
                openRecordItem(repairRecord);
            }
        });

        // Opens the order detail with request code 360; a RESULT_OK from it also closes this
        // screen through onActivityResult.
        binding.lnlOrderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MaintainListActivity.this,OrderDetailActivity.class);
                intent.putExtra("woCode", woCode);
                startActivityForResult(intent,360);
            }
        });

        binding.btnAddMaintain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//新增
                // No operateId is passed, so RepairInfoActivity starts a new item. The list is
                // reloaded in onResume when the user returns.
                Intent intent = new Intent(MaintainListActivity.this, RepairInfoActivity.class);
                intent.putExtra("woCode", woCode);
                intent.putExtra("woType", woType);
                startActivity(intent);
            }
        });

        binding.btnEndMaintain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//结束
                // Ending starts with the unfinished-orders check for this chassis; the presenter's
                // answer then reaches showNoOrders or showUnfinishedOrders.
                presenter.loadUnfinishedOrders(chassisNum);
            }
        });
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            backService = ((BackService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
        }
    };

    private BackService backService;

    /**
     * Outing orders open EndRepairActivity to collect mileage, and its RESULT_OK comes back
     * through onActivityResult. Other orders are ended here with an end mileage of "0", and
     * success arrives in onRepairEnded. Both paths take the end address from the bound
     * BackService.
     */
    private void endRepair(View v) {
        //外出结束维修时需要录入里程
        if("2".equals(woType)){
            Intent intent = new Intent(this,EndRepairActivity.class);
            intent.putExtra("woCode",woCode);
            intent.putExtra("address",backService.getAddressName());
            startActivityForResult(intent,360);
        }else{//站内直接结束维修
            EndRepairRequest request = new EndRepairRequest();
            request.setWoCode(woCode);
            request.setEndAddress(backService.getAddressName());
            request.setEndMileage("0");
            presenter.endRepair(request);
        }
    }

    /**
     * A null record is ignored. Records with finishedStatus "0", which loadRepairItems gives every
     * local item, reopen RepairInfoActivity with their operateId so input can continue. Any other
     * record opens RepairDetailActivity with its type2 as well.
     */
    public final void openRecordItem(RepairRecordBean repairRecord) {
        if(repairRecord == null){
            return;
        }
        if("0".equals(repairRecord.getFinishedStatus())){
            Intent intent = new Intent(this, RepairInfoActivity.class);
            intent.putExtra("woCode", woCode);
            intent.putExtra("woType", woType);
            intent.putExtra("operateId", repairRecord.getOperateId());
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, RepairDetailActivity.class);
            intent.putExtra("woCode", woCode);
            intent.putExtra("woType", woType);
            intent.putExtra("type2", repairRecord.getType2());
            intent.putExtra("operateId", repairRecord.getOperateId());
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, is passed back to this screen's caller and
        // closes this screen. Both OrderDetailActivity and EndRepairActivity are started with 360.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        /*解绑服务*/
        unbindService(serviceConnection);
    }

    @Override
    public void onResume() {
        super.onResume();
        /*绑定服务*/
        bindService(new Intent(getApplicationContext(), BackService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        // Reloads the records each time the screen resumes, using the current pageIndex rather
        // than resetting it, so new or edited items show up after the input screens close.
        presenter.loadRepairRecord(woCode, pageIndex);
    }

    /**
     * Both gestures are disabled here, and showRepairRecord only ever disables load more again.
     * The listeners are still attached: load more requests the next page, and refresh requests
     * page 1.
     */
    public final void initRefreshLayout() {

        /*禁止加载更多事件*/
        binding.refreshLayout.setEnableLoadMore(false);

        /*禁止自动加载更多*/
        binding.refreshLayout.setEnableRefresh(false);

        /*设置下拉刷新头部*/
        ClassicsHeader header = new ClassicsHeader(this);
        binding.refreshLayout.setRefreshHeader(header);

        /*设置上拉加载底部*/
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footer);

        //上拉加载的监听
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                ((MaintainListPresenter) getPresenterForLoadMore(MaintainListActivity.this))
                        .loadRepairRecord(woCode, pageIndex);
            }
        });

        //下拉刷新的监听
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                ((MaintainListPresenter) getPresenterForRefresh(MaintainListActivity.this))
                        .loadRepairRecord(woCode, pageIndex);
            }
        });
    }

    @Override
    public void loadData() {
        repairRecordAdapter = new RepairRecordAdapter(this, woType, repairRecords, R.layout.item_maintain_list);
        binding.listMaintain.setAdapter(repairRecordAdapter);

    }

    @Override
    public MaintainListPresenter createPresenter() {
        return new MaintainListPresenter(this);
    }

    @Override
    public MaintainListBinding createBinding() {
        return MaintainListBinding.inflate(getLayoutInflater());
    }

    /**
     * On failure the list falls back to local items only, and any pending refresh or load-more
     * animation is stopped at once.
     */
    @Override
    public void onRepairRecordFailed() {
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);

        repairRecords.clear();

        loadRepairItems();
        updateEmptyView();
        repairRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the list in this order: local items first, then server records. For example, if page
     * 1 returns total 12 with 12 records, the list is cleared, load more is disabled because 12 <
     * 20, local items are added, and the 12 records are appended. When total is 0, only local
     * items remain.
     */
    @Override
    public void showRepairRecord(RepairRecordResponse repairRecordResponse) {
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);

        /*得到总条数*/
        total = repairRecordResponse.getTotal();

        if(repairRecordResponse.getList() != null){
            // chassisNum is updated only when a list is present, so the end button uses the
            // chassis from the last non-null page.
            chassisNum = repairRecordResponse.getChassisNum();
            listSize = repairRecordResponse.getList().size();
        }else{
            listSize = 0;
        }

        if(total == 0){
            binding.refreshLayout.setEnableLoadMore(false);
            repairRecords.clear();

            loadRepairItems();
        }else {
            if (pageIndex == 1) {
                repairRecords.clear();
            }
            if (listSize < 20) {
                /*设置为没有更多*/
                binding.refreshLayout.setEnableLoadMore(false);
            }

            loadRepairItems();
            if (repairRecordResponse.getList() != null) {
                repairRecords.addAll(repairRecordResponse.getList());
            }
        }

        updateEmptyView();

        repairRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Converts each locally stored repair item of this work order into a record marked unfinished
     * and appends it to the end of repairRecords. It never clears the list, so callers clear it
     * first when needed.
     */
    public final void loadRepairItems() {
        RepairItemRepository repository = new RepairItemRepository();
        List<RepairItem> items = repository.findByWoCode(woCode);
        if(items != null){
            for(RepairItem item : items){
                RepairRecordBean repairRecordBean = new RepairRecordBean();
                repairRecordBean.setOperateId(item.getOperateId());
                repairRecordBean.setType1(item.getType());
                repairRecordBean.setType2(item.getType2());

                //新录入的状态都是未完成，需要先录入
                repairRecordBean.setFinishedStatus("0");
                repairRecords.add(repairRecordBean);
            }
        }
    }

    /**
     * Despite the name, this only toggles the end button: it is hidden while the list is empty and
     * shown otherwise.
     */
    public final void updateEmptyView() {
        if(repairRecords.size() == 0){
            binding.btnEndMaintain.setVisibility(View.GONE);
        }else{
            binding.btnEndMaintain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Success of a directly ended order, reported by the presenter; RESULT_OK lets the caller
     * react as it does for EndRepairActivity.
     */
    @Override
    public void onRepairEnded() {
        ToastUtils.showAppToast("\u7ed3\u675f\u7ef4\u4fee\u6210\u529f");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showNoOrders() {
        // With an empty list nothing happens. One unfinished record is enough to block ending with
        // a toast. Only when every record is finished does the confirmation dialog lead to
        // endRepair.
        if(repairRecords != null && repairRecords.size() != 0){
            //检查是否还有未完成维修项
            for(RepairRecordBean bean : repairRecords){
                if("0".equals(bean.getFinishedStatus())){
                    //显示有未完成的维修项
                    ToastUtils.showAppToast("\u8bf7\u63d0\u4ea4\u6240\u6709\u7ef4\u4fee\u9879");
                    return;
                }
            }

            //提示是否结束维修
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
            builder.setMessage("\u7ed3\u675f\u540e\u65e0\u6cd5\u518d\u6dfb\u52a0\u7ef4\u4fee\u9879\u76ee\uff0c\u786e\u8ba4\u7ed3\u675f\u7ef4\u4fee\uff1f");
            builder.setPositiveListener(v->{endRepair(v);});
            builder.create().show();
        }
    }

    @Override
    public void showUnfinishedOrders(List<UnfinishedOrderBean> orderBeans) {
        // A new dialog is built on each call, listing the other unfinished orders for this
        // vehicle.
        unfinishedDialog = new UnfinishedOrdersDialog(this, R.style.CustomDialog);
        unfinishedDialog.setLayout(R.layout.dialog_unfinished_orders); // 自定义布局
        unfinishedDialog.setShowStyle(1);
        unfinishedDialog.setConfirmText("\u77e5\u9053\u4e86");
        unfinishedDialog.setTitleText("\u5f53\u524d\u8f66\u8f86\u8fd8\u6709\u5176\u4ed6\u672a\u5b8c\u6210\u5de5\u5355");
        unfinishedDialog.setOrders(orderBeans);
        unfinishedDialog.show();
        unfinishedDialog.setOnConfirmListener(new UnfinishedOrdersDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                unfinishedDialog.dismiss();
                // Confirming continues with the record checks in showNoOrders, which lead to
                // endRepair and so to the EndRepairActivity step for outing orders.
                showNoOrders();
            }
        });
    }
}
