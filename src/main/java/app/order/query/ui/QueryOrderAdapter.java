/*
 * Binds one row of the order query results, following the order list row's logic with different
 * rules. The source label has no case for type "4", the protocol row is always hidden, and the
 * time is always the creation time formatted from the order's timestamp. The status text prefers
 * the value supplied with the item. Rows are marked as the signed-in user's under the same role,
 * type and status checks as the order list, and taps go to an optional listener.
 */
package app.order.query.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import data.order.OrderStatusFormatter;
import d.s.a.util.DateUtil;
import d.s.a.util.StringUtils;
import com.ixdenia.jac.station.net.bean.order.QueryOrderItemBean;

import com.app.core.helper.ListAdapter;
import com.app.core.helper.ViewHolder;

import java.util.List;

/**
 * 工单查询适配器
 */
public class QueryOrderAdapter extends ListAdapter<QueryOrderItemBean> {

    /**
     * Optional tap listener, read at click time, so it may be set after rows are bound.
     */
    public QueryOrderItemClickListener itemListener;

    /**
     * Keeps the context on the adapter. There is no time type here because every row shows its
     * creation time.
     */
    public QueryOrderAdapter(Context context, List<QueryOrderItemBean> data, int layoutID) {
        super(context, data, layoutID);
        this.context = context;
    }

    public void setItemListener(QueryOrderItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void convert(ViewHolder holder, final QueryOrderItemBean item, final int position) {

        TextView tv_car_number = holder.findView(R.id.tv_car_number);
        TextView tv_order_action_type = holder.findView(R.id.tv_order_action_type);
        TextView tv_order_create_type = holder.findView(R.id.tv_order_create_type);
        RelativeLayout rll_order_status = holder.findView(R.id.rll_order_status);
        TextView tv_order_status = holder.findView(R.id.tv_order_status);

        // The chassis number stands in whenever the plate number is empty.
        if(StringUtils.isEmpty(item.getCarNumber())) {
            tv_car_number.setText(item.getChassisNum());
        } else {
            tv_car_number.setText(item.getCarNumber());
        }

        // Type "2" means outgoing with a grey badge. Anything else, null included, is in-station
        // with a green badge.
        if("2".equals(item.getWoType())) {
            tv_order_action_type.setText("外出");
            rll_order_status.setBackgroundResource(R.drawable.bg_round4_gradient_grey);
        } else {
            tv_order_action_type.setText("站内");
            rll_order_status.setBackgroundResource(R.drawable.bg_round4_gradient_green);
        }


        // Only types 1 to 3 get named sources, and any other value, including "4", shows as other
        // source. The status badge's visibility is never changed in this adapter.
        if("1".equals(item.getAppointmentType())) {
            tv_order_create_type.setText("400客服");
        } else if("2".equals(item.getAppointmentType())) {
            tv_order_create_type.setText("APP预约");
        } else if("3".equals(item.getAppointmentType())) {
            tv_order_create_type.setText("服务站建单");
        } else {
            tv_order_create_type.setText("其他来源");
        }

        // Query rows never show the protocol row, whatever the order's protocol mark.
        holder.findView(R.id.rll_order_protocols).setVisibility(View.GONE);


        // The mine marker is hidden first. For outgoing orders in status 130, 140, 220 or 230, and
        // only when the user's role code is not "2", it is shown when the order is assigned to the
        // current account.
        if(holder.findView(R.id.rll_order_mine)!=null) {
            holder.findView(R.id.rll_order_mine).setVisibility(View.GONE);
        }
        if("2".equals(item.getWoType())){
            if(!"2".equals(DriverApplication.getCurrentUser().getRoleCode())){
                if("130".equals(item.getWoStatus()) ||
                        "140".equals(item.getWoStatus()) ||
                        "220".equals(item.getWoStatus()) ||
                        "230".equals(item.getWoStatus())){
                    if(DriverApplication.getCurrentUser().getAccountId().equals(item.getAssignTo())){
                        if(holder.findView(R.id.rll_order_mine)!=null) {
                            holder.findView(R.id.rll_order_mine).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        // In-station orders are marked only in status 230 and only when assigned to the current
        // account. The current user and its account id must be non-null.
        if("1".equals(item.getWoType())){
            if(!"2".equals(DriverApplication.getCurrentUser().getRoleCode())){
                if("230".equals(item.getWoStatus())){
                    if(DriverApplication.getCurrentUser().getAccountId().equals(item.getAssignTo())){
                        if(holder.findView(R.id.rll_order_mine)!=null) {
                            holder.findView(R.id.rll_order_mine).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        TextView tv_order_no =  holder.findView(R.id.tv_order_no);
        // An empty order code still shows the label on its own.
        if(StringUtils.isEmpty(item.getWoCode())) {
            tv_order_no.setText("工单编号：");
        } else {
            tv_order_no.setText("工单编号："+item.getWoCode());
        }

        tv_order_status.setVisibility(View.VISIBLE);

        TextView tv_order_work_time = (TextView) holder.findView(R.id.tv_recv_time);
        // The creation timestamp is formatted by DateUtil with the pattern yyyy-MM-dd HH:mm:ss,
        // whatever the order's status.
        tv_order_work_time.setText("建单时间："+ DateUtil.formatTimestampString(item.getTimeCreate(),"yyyy-MM-dd HH:mm:ss"));


        TextView tv_car_location = (TextView) holder.findView(R.id.tv_car_location);
        if(StringUtils.isEmpty(item.getCarLocation())) {
            tv_car_location.setText("车辆位置：");
        } else {
            tv_car_location.setText("车辆位置："+item.getCarLocation());
        }


        // An empty status code reads as unknown. Otherwise a non-empty woStatusValue is shown as
        // given, and only when it is empty is the code mapped by OrderStatusFormatter, so code
        // "230" with empty value text is formatted locally.
        if(StringUtils.isEmpty(item.getWoStatus())) {
            tv_order_status.setText("未知");
        } else {
            if(StringUtils.isEmpty(item.getWoStatusValue())){
                tv_order_status.setText(OrderStatusFormatter.getStatusText(item.getWoStatus()));
            }else{
                tv_order_status.setText(item.getWoStatusValue());
            }
        }

        // The handler is replaced on each bind and captures this item and position, so a tap on a
        // recycled row reports its current item.
        holder.findView(R.id.rll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemListener != null) {
                    itemListener.onItemClick(item, position);
                }
            }
        });
    }

    /**
     * Callback receiving the tapped query item and its adapter position.
     */
    public interface QueryOrderItemClickListener {
        void onItemClick(QueryOrderItemBean item, int position);
    }

}
