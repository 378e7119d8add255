/*
 * Binds message-type beans to rows showing title, content, a friendly creation time and an icon
 * picked by message type. Clicks on rll_item go to the listener set through setListener, together
 * with the bean and position. It reads different bean fields from MessageListAdapter and has no
 * type flag of its own.
 */
package app.message.type.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.message.MessageTypeBean;

import com.app.core.helper.ListAdapter;
import com.app.core.helper.ViewHolder;
import d.s.a.util.DateUtil;

import java.util.List;

public class MessageTypeAdapter extends ListAdapter<MessageTypeBean> {

    /**
     * Set later through setListener; while it is null, row clicks do nothing.
     */
    private OnItemClickListener listener;

    public MessageTypeAdapter(Context context, List<MessageTypeBean> data, int layoutId) {
        super(context, data, layoutId);

    }

    @Override
    public void convert(ViewHolder vh, final MessageTypeBean bean, final int position) {
        final TextView tv_message_time = (TextView) vh.findView(R.id.tv_message_time);
        final TextView tv_message_title = (TextView) vh.findView(R.id.tv_message_title);
        final TextView tv_message_content = (TextView) vh.findView(R.id.tv_message_content);
        final ImageView iv_left = (ImageView) vh.findView(R.id.iv_left);

        tv_message_content.setText(bean.getMessageContent());
        tv_message_time.setText(DateUtil.formatFriendlyTime(bean.getCreateTime()));
        tv_message_title.setText(bean.getMessageTitle());

        // Types 2, 4 and 3 each set their own icon; any other value leaves iv_left as it was, so
        // the row keeps whatever image the view already had.
        if (2 == bean.getMessageType()) {
            //服务站消息图片
            iv_left.setImageResource(R.mipmap.icon_fwz);
        } else if (4 == bean.getMessageType()) {
            //系统消息图片
            iv_left.setImageResource(R.mipmap.icon_xt);
        } else if (3 == bean.getMessageType()) {
            //保养提醒消息图片
            iv_left.setImageResource(R.mipmap.icon_by);
        }


        // A new listener is set on each bind, holding this row's bean and position, so a click
        // always reports the data last bound to that row.
        vh.findView(R.id.rll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(bean, position);

            }
        });

    }

    public void setListener(OnItemClickListener sl) {
        this.listener = sl;
    }

    public interface OnItemClickListener {
        void onItemClick(MessageTypeBean bean, int position);
    }
}
