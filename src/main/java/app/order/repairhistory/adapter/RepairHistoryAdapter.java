/*
 * Fills each repair-history row from a RepairHistoryBean, putting fixed labels in place of empty
 * fields, and passes row taps to an optional listener. The list, context and row layout go to
 * ListAdapter, which calls convert with each row's bean and position.
 */
package app.order.repairhistory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.order.RepairHistoryBean;

import com.app.core.helper.ListAdapter;
import com.app.core.helper.ViewHolder;
import d.s.a.util.StringUtils;

import java.util.List;

public class RepairHistoryAdapter extends ListAdapter<RepairHistoryBean> {

    public OnItemClickListener listener;

    public RepairHistoryAdapter(Context context, List<RepairHistoryBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, final RepairHistoryBean t, final int pos) {
        TextView maintainTimeText = holder.findView(R.id.tv_maintain_time);
        TextView maintainTypeText = holder.findView(R.id.tv_maintain_type);
        TextView handleModelText = holder.findView(R.id.tv_maintain_handle_model);
        TextView mileageText = holder.findView(R.id.tv_maintain_mileage);
        TextView faultDescribeText = holder.findView(R.id.tv_maintain_fault_describe);

        maintainTimeText.setText("维保时间: " + t.getRepairTime());
        // An empty service type shows the fixed label 其他 (other) instead of a blank.
        if (StringUtils.isEmpty(t.getServiceType())) {
            maintainTypeText.setText("其他");
        } else {
            maintainTypeText.setText(t.getServiceType());
        }
        if (StringUtils.isEmpty(t.getDealType())) {
            // With no deal type the line is removed from the layout with GONE, and its text is set
            // back to the bare label.
            handleModelText.setVisibility(View.GONE);
            handleModelText.setText("处理方式: ");
        } else {
            handleModelText.setVisibility(View.VISIBLE);
            // Out-of-warranty records (service type 保外) label the deal type as payment method
            // (付费方式); all others label it as handling method (处理方式).
            if ("保外".equals(t.getServiceType())) {
                handleModelText.setText("付费方式: " + t.getDealType());
            } else {
                handleModelText.setText("处理方式: " + t.getDealType());
            }
        }
        // The km unit is added only when a mileage is present: 1200 shows 里程数: 1200km, and an
        // empty value shows just the label.
        if (StringUtils.isEmpty(t.getMileage())) {
            mileageText.setText("里程数: ");
        } else {
            mileageText.setText("里程数: " + t.getMileage() + "km");
        }
        if (StringUtils.isEmpty(t.getDescription())) {
            faultDescribeText.setText("故障描述: ");
        } else {
            faultDescribeText.setText("故障描述: " + t.getDescription());
        }
        // The bean and position captured at bind time are passed on tap. The listener is read at
        // click time, so one set after binding still works, and a null listener makes the tap do
        // nothing.
        holder.findView(R.id.rll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(t, pos);
                }
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onItemClick(RepairHistoryBean repairHistory, int pos);
    }
}
