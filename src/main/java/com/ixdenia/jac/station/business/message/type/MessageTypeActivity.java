/*
 * Lists three fixed message categories built locally with codes 2, 4 and 3, and opens
 * MessageListActivity for the one that is tapped. The tapped category's code goes in the
 * "messageType" extra. onCreate creates the adapter over messageTypes. loadData fills that same
 * list in place and sets up the refresh layout, with refresh off and load-more on. No presenter
 * request is made in this class.
 */
package com.ixdenia.jac.station.business.message.type;

import android.content.Intent;
import android.os.Bundle;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.message.list.MessageListActivity;
import app.message.type.MessageTypeBase;
import app.message.type.adapter.MessageTypeAdapter;
import app.ui.binding.MessageTypeBinding;
import com.ixdenia.jac.station.net.bean.message.MessageTypeBean;
import app.ui.mvp.BaseMvpActivity;
import d.s.a.util.DateUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息类型
 */
public class MessageTypeActivity extends BaseMvpActivity<MessageTypeBinding, MessageTypePresenter> implements MessageTypeBase {

    /**
     * The adapter holds this list object; loadData clears and refills it but never replaces it.
     */
    public List<MessageTypeBean> messageTypes = new ArrayList<>();
    public MessageTypeAdapter adapter;
    public Long pageNumber = 1L;
    public int selectedType = 3;


    @Override
    public MessageTypeBinding createBinding() {

        return MessageTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public MessageTypePresenter createPresenter() {

        return new MessageTypePresenter(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {

        // Clearing first means that repeated calls still leave exactly three entries rather than
        // six.
        messageTypes.clear();

        MessageTypeBean messageServiceType = new MessageTypeBean();
        // Each code must match a value that MessageListActivity checks: 2, 4 and 3 give the same
        // titles there.
        messageServiceType.setMessageType(2);
        messageServiceType.setMessageTitle("服务站通知");
        // Every entry's create time is the timestamp taken when loadData runs.
        messageServiceType.setCreateTime(DateUtil.getCurrentTimestamp());
        messageServiceType.setMessageContent("车辆辽A12345，外出救援工单，占位字段…");
        messageTypes.add(messageServiceType);

        MessageTypeBean messageSysType = new MessageTypeBean();
        messageSysType.setMessageType(4);
        messageSysType.setMessageTitle("系统消息");
        messageSysType.setCreateTime(DateUtil.getCurrentTimestamp());
        messageSysType.setMessageContent("车辆 辽A1234590，外出救援工单，占位字段占…");
        messageTypes.add(messageSysType);

        MessageTypeBean messageAlarmType = new MessageTypeBean();
        messageAlarmType.setMessageType(3);
        messageAlarmType.setMessageTitle("保养提醒");
        messageAlarmType.setCreateTime(DateUtil.getCurrentTimestamp());
        messageAlarmType.setMessageContent("车辆 辽A1234590，外出救援工单，占位字段占…");
        messageTypes.add(messageAlarmType);

        initRefreshLayout();
    }

    /**
     * 初始化刷新容器
     */
    public final void initRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(true);//启用上拉加载功能
        // Only load-more is enabled; pull-to-refresh is turned off for this screen.
        binding.refreshLayout.setEnableRefresh(false);//刷新
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(classicsFooter);

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                List<Integer> workStatus = new ArrayList<>();
                workStatus.add(selectedType);
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created after super.onCreate, over the list that loadData fills.
        adapter = new MessageTypeAdapter(this, messageTypes, R.layout.item_message_type);
        binding.listOrderView.setAdapter(adapter);
        adapter.setListener(new MessageTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MessageTypeBean messageBean, int typeId) {
                Intent intent = new Intent(MessageTypeActivity.this, MessageListActivity.class);
                // Passes the category code, which MessageListActivity reads with 2 as its default.
                intent.putExtra("messageType", messageBean.getMessageType());
                startActivity(intent);
            }
        });

    }
}
