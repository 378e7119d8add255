/*
 * Binds each repair record row. It numbers the row by its list position, turns the record's type
 * code into a service-type label and a handling-mode label, and shows whether the record has been
 * submitted. The delete, edit and whole-row taps all go to the one listener given through
 * setListener.
 */
package app.repair.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.order.RepairRecordBean;

import com.app.core.helper.ListAdapter;
import com.app.core.helper.ViewHolder;

import java.util.List;

/**
 * 维修记录Adapter
 */
public class RepairRecordAdapter extends ListAdapter<RepairRecordBean> {
    /**
     * The one receiver for all three row actions. It may stay null, and then every tap does
     * nothing because each click handler checks it first.
     */
    public OnRecordClickListener listener;

    public RepairRecordAdapter(Context context, String from, List<RepairRecordBean> dataList,
                               int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }


    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, RepairRecordBean item, int position) {
        TextView tv_server_type = (TextView) holder.findView(R.id.tv_server_type);
        TextView tv_server_type2 = (TextView) holder.findView(R.id.tv_server_type2);
        TextView tv_index = (TextView) holder.findView(R.id.tv_index);
        TextView tv_server_status = (TextView) holder.findView(R.id.tv_server_status);
        TextView tv_del = (TextView) holder.findView(R.id.tv_del);
        TextView tv_edit = (TextView) holder.findView(R.id.tv_edit);
        //维修项目
        tv_index.setText("维修项目-" + (position + 1));
        // Makes the second label visible and clears both labels first. A type1 that matches none
        // of the codes below, including null, then shows blank labels instead of text the view
        // held before.
        tv_server_type2.setVisibility(View.VISIBLE);
        tv_server_type.setText("");
        tv_server_type2.setText("");
        //根据类型显示服务类型和处理方式
        if (String.valueOf(8).equals(item.getType1())) {//首保
            tv_server_type.setText("服务类型：保养");
            tv_server_type2.setText("处理方式：首保");
        } else if (String.valueOf(2).equals(item.getType1())) {//定保
            tv_server_type.setText("服务类型：保养");
            tv_server_type2.setText("处理方式：定保");
        } else if (String.valueOf(3).equals(item.getType1())) {//保外保养
            tv_server_type.setText("服务类型：保养");
            tv_server_type2.setText("处理方式：保外保养");
        } else if (String.valueOf(4).equals(item.getType1())) {//售前索赔
            tv_server_type.setText("服务类型：维修");
            tv_server_type2.setText("处理方式：售前索赔");
        } else if (String.valueOf(5).equals(item.getType1())) {//保内索赔
            tv_server_type.setText("服务类型：维修");
            tv_server_type2.setText("处理方式：保内索赔");
        } else if (String.valueOf(6).equals(item.getType1())) {//配件三包
            tv_server_type.setText("服务类型：维修");
            tv_server_type2.setText("处理方式：配件三包");
        } else if (String.valueOf(7).equals(item.getType1())) {//保外维修
            tv_server_type.setText("服务类型：维修");
            tv_server_type2.setText("处理方式：保外维修");
        }

        /**
         * 维修记录的完成状态：0 未提交，其他为已完成
         */
        if ("0".equals(item.getFinishedStatus())) {
            tv_server_status.setText("当前状态：未提交");
            tv_del.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_server_status.setText("当前状态：已完成");
            tv_del.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
        }

        //删除
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(item, position);
                }
            }
        });
        //编辑
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEdit(item, position);
                }
            }
        });
        holder.findView(R.id.rll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
    }

    /**
     * Each of the three callbacks receives the bound record and its list position.
     */
    public interface OnRecordClickListener {
        // 维修项点击
        void onItemClick(RepairRecordBean recordBean, int position);

        // 维修项目删除
        void onDelete(RepairRecordBean recordBean, int position);

        // 维修项目编辑
        void onEdit(RepairRecordBean recordBean, int position);
    }
}
