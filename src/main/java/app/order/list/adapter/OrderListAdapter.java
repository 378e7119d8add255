/*
 * Binds one row of the order list. It picks a car identifier, shows whether the order is outgoing
 * or in-station and where it came from, and marks orders assigned to the signed-in account. It
 * also labels the work time according to the list's time type and forwards row taps to an optional
 * listener. Every view it touches is set or reset in each branch on every bind, so a recycled row
 * keeps no stale text or visibility from its previous item. The current user is read from
 * DriverApplication on each bind.
 */
package app.order.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import d.s.a.util.StringUtils;
import data.order.OrderStatusFormatter;
import com.ixdenia.jac.station.net.bean.order.OrderListItemBean;

import com.app.core.helper.ListAdapter;
import com.app.core.helper.ViewHolder;

import java.util.List;

public class OrderListAdapter extends ListAdapter<OrderListItemBean> {

    /**
     * List time type given to the constructor, one of 100, 130, 140, 220, 230, 240 or 0, which
     * selects the work time label in convert. It must be non-null because those comparisons unbox
     * it.
     */
    public Integer timeType;
    /**
     * Optional tap listener. It is read only when a row is clicked, so setting it after rows are
     * bound still takes effect.
     */
    public OrderItemClickListener itemListener;

    /**
     * Stores the context on the adapter and keeps type as timeType for labelling rows.
     */
    public OrderListAdapter(Context context, List<OrderListItemBean> data, int layoutID, boolean canLoadMore,Integer type) {
        super(context, data, layoutID);
        this.context = context;
        this.timeType = type;
    }

    public void setItemListener(OrderItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void convert(ViewHolder holder, final OrderListItemBean item, final int position) {

        TextView tv_car_number = holder.findView(R.id.tv_car_number);
        TextView tv_order_action_type = holder.findView(R.id.tv_order_action_type);
        TextView tv_order_create_type = holder.findView(R.id.tv_order_create_type);
        RelativeLayout rll_order_status = holder.findView(R.id.rll_order_status);
        TextView tv_order_status = holder.findView(R.id.tv_order_status);



        // Falls back to the chassis number when StringUtils reports the plate number empty, so
        // rows without a plate still show an identifier.
        if(StringUtils.isEmpty(item.getCarNumber())) {
            tv_car_number.setText(item.getChassisNum());
        } else {
            tv_car_number.setText(item.getCarNumber());
        }


        // Work order type "2" is shown as outgoing with a grey status badge. Any other value, null
        // included, counts as in-station with a green badge.
        if("2".equals(item.getWoType())) {
            tv_order_action_type.setText("外出");
            rll_order_status.setBackgroundResource(R.drawable.bg_round4_gradient_grey);
        } else {
            tv_order_action_type.setText("站内");
            rll_order_status.setBackgroundResource(R.drawable.bg_round4_gradient_green);
        }

        // Maps the appointment type to a source label. Only type "4" hides the status badge, and
        // every other branch shows it again, so a recycled row that last held a type "4" order
        // gets its badge back.
        if("1".equals(item.getAppointmentType())) {
            tv_order_create_type.setText("400客服");
            rll_order_status.setVisibility(View.VISIBLE);
        } else if("2".equals(item.getAppointmentType())) {
            tv_order_create_type.setText("APP预约");
            rll_order_status.setVisibility(View.VISIBLE);
        }else if("3".equals(item.getAppointmentType())) {
            tv_order_create_type.setText("服务站建单");
            rll_order_status.setVisibility(View.VISIBLE);
        }else if("4".equals(item.getAppointmentType())) {
            tv_order_create_type.setText("厂端工单");
            rll_order_status.setVisibility(View.GONE);
        } else {
            tv_order_create_type.setText("其他来源");
            rll_order_status.setVisibility(View.VISIBLE);
        }

        // The protocol row appears only when the protocol mark is "2" and is hidden for any other
        // value.
        if("2".equals(item.getProtocolMark())) {
            holder.findView(R.id.rll_order_protocols).setVisibility(View.VISIBLE);
        } else{
            holder.findView(R.id.rll_order_protocols).setVisibility(View.GONE);
        }

        // The mine marker is hidden on each bind and only considered for outgoing orders in status
        // 130, 140, 220 or 230, and only when the user's role code is not "2". It is shown when the
        // order is assigned to the current account and hidden otherwise.
        if(holder.findView(R.id.rll_order_mine)!=null){
            holder.findView(R.id.rll_order_mine).setVisibility(View.GONE);
        }
        if("2".equals(item.getWoType())){
            if(!"2".equals(DriverApplication.getCurrentUser().getRoleCode())){
                if("130".equals(item.getWoStatus()) ||
                        "140".equals(item.getWoStatus()) ||
                        "220".equals(item.getWoStatus()) ||
                        "230".equals(item.getWoStatus())){
                    // Calls equals on the current user's account id, so the current user and that
                    // id must be non-null here. A null assignee just leaves the marker hidden.
                    if(DriverApplication.getCurrentUser().getAccountId().equals(item.getAssignTo())){
                        if(holder.findView(R.id.rll_order_mine)!=null) {
                            holder.findView(R.id.rll_order_mine).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        // In-station orders ("1") get the marker too, but only in status 230. An in-station order
        // in status 140 assigned to this account stays unmarked, while the same order in status
        // 230 is marked.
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
        // An empty order code still shows the bare label, so the row keeps its prefix text.
        if(StringUtils.isEmpty(item.getWoCode())) {
            tv_order_no.setText("工单编号：");
        } else {
            tv_order_no.setText("工单编号："+item.getWoCode());
        }

        tv_order_status.setVisibility(View.VISIBLE);
        // The same work time value is shown under a label picked by timeType: 100 is creation, 130
        // acceptance, 220 vehicle reception, 230 inspection end and 240 repair end. Type 140 is
        // departure for outgoing orders and acceptance otherwise.
        TextView tv_order_work_time = (TextView) holder.findView(R.id.tv_recv_time);


        // 按列表类型选择时间标签
        if(timeType == 100 ){
            tv_order_work_time.setText("建单时间："+ item.getWorkTime());
        }else if(timeType == 130) {
            tv_order_work_time.setText("接单时间："+ item.getWorkTime());
        }else if(timeType == 140){
            if("2".equals(item.getWoType())){
                tv_order_work_time.setText("出发时间："+item.getWorkTime());
            }else{
                tv_order_work_time.setText("接单时间："+ item.getWorkTime());
            }
        }else if(timeType == 220){
            tv_order_work_time.setText("接车时间："+ item.getWorkTime());
        }else if(timeType == 230){

            tv_order_work_time.setText("检查结束时间："+ item.getWorkTime());
        }else if(timeType == 240){

            tv_order_work_time.setText("维修结束时间："+ item.getWorkTime());
        }else if(timeType == 0){
            // Time type 0 takes the label from each order's own status instead. An empty work time
            // gives only the update-time label.
            if(StringUtils.isEmpty(item.getWorkTime())){
                tv_order_work_time.setText("更新时间：");
            }else {
                // Statuses 100 and 150 both count as creation. For example, status "140" on an
                // outgoing order yields the departure label, while an unlisted status such as
                // "300" falls to the update-time label.
                if("100".equals(item.getWoStatus()) || "150".equals(item.getWoStatus())
                        ) {
                    tv_order_work_time.setText("建单时间："+item.getWorkTime());

                }else if("130".equals(item.getWoStatus())
                        ) {
                    tv_order_work_time.setText("接单时间："+item.getWorkTime());

                }  else if("140".equals(item.getWoStatus())) {
                    if("2".equals(item.getWoType())){
                        tv_order_work_time.setText("出发时间："+item.getWorkTime());
                    }else{
                        tv_order_work_time.setText("接单时间："+ item.getWorkTime());
                    }

                }else if("220".equals(item.getWoStatus())) {
                    tv_order_work_time.setText("接车时间："+ item.getWorkTime());

                } else if("230".equals(item.getWoStatus())) {
                    tv_order_work_time.setText("检查结束时间："+ item.getWorkTime());


                } else if("240".equals(item.getWoStatus())) {
                    tv_order_work_time.setText("维修结束时间："+ item.getWorkTime());


                }else {
                        tv_order_work_time.setText("更新时间：" + item.getWorkTime());

                }
            }

        }else {
            // Any time type not matched above, such as 150, is labelled as repair end time.
            tv_order_work_time.setText("维修结束时间："+ item.getWorkTime());

        }


        TextView tv_car_location = (TextView) holder.findView(R.id.tv_car_location);
        if(StringUtils.isEmpty(item.getCarLocation())) {
            tv_car_location.setText("车辆位置：");
        } else {
            tv_car_location.setText("车辆位置："+item.getCarLocation());
        }


        // A missing status reads as unknown. Otherwise OrderStatusFormatter turns the status code
        // into display text.
        if(StringUtils.isEmpty(item.getWoStatus())) {
            tv_order_status.setText("未知");
        } else {
            tv_order_status.setText(OrderStatusFormatter.getStatusText(item.getWoStatus()));
        }

        // A new click handler is attached on each bind and captures this item and position. A
        // recycled row therefore always reports the item it currently shows.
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
     * Callback for a tapped row, given the bound item and its adapter position.
     */
    public interface OrderItemClickListener {
        void onItemClick(OrderListItemBean item, int position);
    }

}
