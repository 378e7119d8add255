/*
 * Binds each message to a row showing its title, content and a friendly send time from DateUtil,
 * and shows the lnl_tip block only when type is 3. Clicks on rll_item go to the listener set
 * through setListener, together with the bean and its position.
 */
package app.message.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.message.MessageListBean;

import com.app.core.helper.ListAdapter;
import com.app.core.helper.ViewHolder;
import d.s.a.util.DateUtil;

import java.util.List;

public class MessageListAdapter extends ListAdapter<MessageListBean> {

    private OnItemClickListener listener;

    /**
     * The constructor always sets this, so the default is overwritten; only the value 3 shows
     * lnl_tip on every row.
     */
    private int type = 3;

    public MessageListAdapter(Context context, List<MessageListBean> data, int layoutId, int type) {
        super(context, data, layoutId);

        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(ViewHolder vh, final MessageListBean bean, final int position) {
        final TextView tv_message_time = (TextView) vh.findView(R.id.tv_message_time);
        final TextView tv_message_title = (TextView) vh.findView(R.id.tv_message_title);
        final TextView tv_message_content = (TextView) vh.findView(R.id.tv_message_content);
        final LinearLayout lnl_tip = (LinearLayout) vh.findView(R.id.lnl_tip);

        tv_message_content.setText(bean.getContent());
        tv_message_time.setText(DateUtil.formatFriendlyTime(bean.getSendTime()));
        tv_message_title.setText(bean.getTitle());

        if (type == 3) {
            lnl_tip.setVisibility(View.VISIBLE);
        } else {
            lnl_tip.setVisibility(View.GONE);
        }


        // Each bind sets a new click listener holding this row's bean and position; clicks are
        // ignored until setListener gives a non-null listener.
        vh.findView(R.id.rll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(bean, position);

            }
        });

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MessageListBean bean, int position);
    }


}
