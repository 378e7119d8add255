/*
 * Shows a paged list of messages of one type, chosen by the "messageType" intent extra, with
 * pull-to-refresh and load-more. onCreate sets the title and requests page 1. Refresh resets
 * pageNumber to 1 and load-more increments it. Each response arrives in showMessages, which
 * replaces or extends messageList, the list the adapter holds. A page shorter than 20 items turns
 * load-more off until the next refresh.
 */
package com.ixdenia.jac.station.business.message.list;

import android.os.Bundle;

import com.ixdenia.jac.station.R;
import app.message.list.MessageListView;
import app.message.list.adapter.MessageListAdapter;
import app.ui.binding.MessageListBinding;
import com.ixdenia.jac.station.net.bean.message.MessageListBean;
import com.ixdenia.jac.station.net.bean.message.MessageListResponse;
import app.ui.mvp.BaseMvpActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseMvpActivity<MessageListBinding, MessageListPresenter> implements MessageListView {

    /**
     * The adapter is given this same list object, which is mutated in place and followed by
     * notifyDataSetChanged.
     */
    public List<MessageListBean> messageList = new ArrayList<>();
    public MessageListAdapter adapter;

    /**
     * Values 2, 4 and 3 select the titles set in onCreate; any other value leaves the title
     * unchanged.
     */
    public Integer messageType;
    public Long total = 0L;
    /**
     * Size of the last page received, compared against 20 to decide whether more pages may exist.
     */
    public Integer listSize = 0;
    /**
     * One-based page counter, converted with intValue when it is passed to the presenter.
     */
    public Long pageNumber = 1L;
    public int adapterType = 2;

    @Override
    public MessageListBinding createBinding() {
        return MessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    public MessageListPresenter createPresenter() {

        return new MessageListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to type 2 when the extra is absent.
        messageType = getIntent().getIntExtra("messageType", 2);
        if (messageType == 2) {
            binding.titleMessageList.setTitle("服务站通知");
        }
        else if (messageType == 4){
            binding.titleMessageList.setTitle("系统消息");
        }else if (messageType ==3){
            binding.titleMessageList.setTitle("保养提醒");
        }
        presenter.loadMessages(messageType, pageNumber.intValue());
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void loadData() {

        messageList.clear();
        // adapterType (2) is passed to the adapter together with the shared list.
        adapter = new MessageListAdapter(this, messageList, R.layout.item_message_list, adapterType);
        binding.listOrder.setAdapter(adapter);
        adapter.setListener(new MessageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MessageListBean orderBean, int selectedType) {
            }
        });
        initRefreshLayout();
    }

    /**
     * Called by the presenter after a failed load; the body is empty, so the list keeps its
     * current items.
     */
    @Override
    public void resetList() {

    }

    /**
     * 初始化刷新容器
     */
    public final void initRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(true);//启用上拉加载功能
        binding.refreshLayout.setEnableRefresh(true);//刷新
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(classicsFooter);

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting it, so the second load asks for page 2.
                pageNumber++;
                presenter.loadMessages(messageType, pageNumber.intValue());
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page and re-enables load-more, which an earlier short page
                // may have switched off.
                pageNumber = 1L;
                binding.refreshLayout.setEnableLoadMore(true);
                presenter.loadMessages(messageType, pageNumber.intValue());
            }
        });
    }


    @Override
    public void showMessages(MessageListResponse body) {
        // Both indicators are finished with no delay, because a response can answer either a
        // refresh or a load-more gesture.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
        total = body.getTotal();
        // A null list counts as zero items.
        if (body.getList() != null){
            listSize = body.getList().size() ;
        }
        else{
            listSize = 0;
        }
//        总数为0则清空列表，否则根据是否第一页决定是否清空已有数据
        if (total == 0) {
            messageList.clear();
        }
         else {
            // A first-page response replaces the old items instead of appending to them.
            if (pageNumber == 1) {
                messageList.clear();
            }
            // A page of 12 items disables load-more. A full page of 20 leaves it on, and a
            // following empty page then disables it.
            if (listSize < 20) {
                binding.refreshLayout.setEnableLoadMore(false);//禁用上拉加载功能
            }
            if (body.getList() != null) {
                messageList.addAll(body.getList());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
