/*
 * Shows a paged, pull-to-refresh list of messages for the type given in the fragment arguments.
 * initViewsData reads the type, binds a MessageListAdapter to messageList and calls initRefresh,
 * whose autoRefresh starts the first load. The refresh and load-more listeners set pageNo and ask
 * the MessageListPresenter, built with this fragment as its view, to load that page. showMessages
 * merges a response into messageList and decides whether more pages may load, while resetList
 * rolls back a load. total and pageNo are shared between these callbacks and the listeners.
 */
package app.message.list;

import android.view.View;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.message.list.MessageListPresenter;
import com.ixdenia.jac.station.net.bean.message.MessageListBean;
import com.ixdenia.jac.station.net.bean.message.MessageListResponse;

import app.message.list.adapter.MessageListAdapter;
import app.station.base.BaseFragment;
import app.ui.binding.MessageListFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MessageListFragment extends BaseFragment<MessageListFragmentBinding, MessageListPresenter> implements MessageListView {

    private MessageListAdapter adapter;
    /**
     * Backing list given to the adapter; it is cleared and refilled in place, never replaced, so
     * the adapter always sees the same instance.
     */
    private List<MessageListBean> messageList = new ArrayList<>();

    /**
     * Total from the last response; when it is 0, both resetList and showMessages show rllNull.
     */
    private Long total = 0L;
    private Integer listSize = 0;  //  当前页面显示的条数

    /**
     * Page last requested; 1 makes the next response replace the rows, while a higher value
     * appends to them.
     */
    private Integer pageNo = 1;  //  刷新的页面

    /**
     * Message type sent with each load; 3 also adds a suffix to the clicked text and shows each
     * row's tip.
     */
    private int type = 3;

    /**
     * Ends a pull-down refresh at once, and does nothing while the binding or its refreshLayout is
     * null.
     */
    public void finishRefreshing() {
        if (binding != null) {
            if (binding.refreshLayout != null) {
                binding.refreshLayout.finishRefresh(0);
            }
        }
    }

    @Override
    public MessageListPresenter createPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    public MessageListFragmentBinding createBinding() {
        return MessageListFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void resetList() {
        // Clears the rows, when page 1 was loading, but keeps total, so rllNull shows only if the
        // last response or a pull-down refresh left total at 0. A failed later page keeps the rows
        // and steps pageNo back.
        binding.refreshLayout.setEnableLoadMore(false);
        // Both indicators stop with no delay, because either kind of load may be the one being
        // undone.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);

        if (total == 0) {
            binding.rllNull.setVisibility(View.VISIBLE);
        } else {
            binding.rllNull.setVisibility(View.GONE);
        }
        if (pageNo > 1) {
            pageNo -= 1;
        } else {
            messageList.clear();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 下拉刷新和加载更多
     */
    private void initRefresh() {

        // Load-more stays off until showMessages finds a full page with more pages left.
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能

        //设置 Header
        ClassicsHeader header = new ClassicsHeader(getActivity());
        binding.refreshLayout.setRefreshHeader(header);
        //设置 Footer
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        binding.refreshLayout.setRefreshFooter(footer);

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the request; resetList steps it back if the load fails.
                pageNo++;

                presenter.loadMessages(type, pageNo);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Paging restarts at page 1 so the response replaces the list, and total is zeroed
                // so a refresh that ends in resetList shows rllNull.
                total = 0L;
                pageNo = 1;
                presenter.loadMessages(type, pageNo);
            }
        });

        //自动刷新
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewsData() {
        // Type falls back to 3 when the argument is missing; getArguments() must not be null here.
        type = getArguments().getInt("type", 3);

        messageList.clear();
        // The adapter gets the same type and the shared messageList instance.
        adapter = new MessageListAdapter(getActivity(), messageList, R.layout.item_message_list, type);
        binding.listOrder.setAdapter(adapter);
        adapter.setListener(new MessageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MessageListBean mlb, int position) {
                String text = mlb.getTitle() + mlb.getContent();

                if (type == 3) {
                    text = text + "请及时接车";
                }

                //在数字后面加上逗号，4201 -> 4,2,0,1,

                String content = "";
                // Example: title "Car" and content "A12" give "CarA1,2,", with a comma after each
                // digit.
                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);
                    content += ch;
                    if (ch >= '0' && ch <= '9') {
                        content += ",";
                    }
                }
            }
        });

        // 创建语音合成对象
        SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(getActivity(),
                new InitListener() {

                    @Override
                    public void onInit(int code) {
                    }
                });


        //初始化下拉刷新上拉加载组件
        initRefresh();
    }

    @Override
    public void showMessages(MessageListResponse mlr) {
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);

        // total controls the empty layout; listSize counts only this page's rows and is 0 when the
        // list is null.
        total = mlr.getTotal();  //总数量
        if (mlr.getList() != null) {
            listSize = mlr.getList().size();
        } else {
            listSize = 0;
        }
        //先判断json数据中total是否为0，为0则显示没数据的布局（rllNull）
        if (total == 0) {
            binding.rllNull.setVisibility(View.VISIBLE);
            messageList.clear();
        } else {
            binding.rllNull.setVisibility(View.GONE);
            // Page 1 replaces the rows; later pages are added below the existing ones.
            if (pageNo == 1) {
                messageList.clear();
            }
            //小于20说明是最后一页不能进行加载操作
            if (listSize < 20) {
                // A page with fewer than 20 rows is taken as the last one, e.g. 12 rows turns
                // load-more off whatever page_total says.
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                try {
                    // With a full page, load-more stays on only while pageNo is below page_total,
                    // e.g. page 2 of 5 allows a third request.
                    if (pageNo >= mlr.getPage_total()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } catch (NumberFormatException e) {
                    // If reading page_total throws NumberFormatException, load-more is turned off.
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
            if (mlr.getList() != null) {
                messageList.addAll(mlr.getList());
            }
        }
        // The adapter is notified in every branch, including the empty one that cleared the list.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void initData() {


    }

    @Override
    public void initListeners() {

    }
}
