/*
 * Shows the maintenance items of a parts order as numbered rows with the item name and quantity.
 * Row bindings are inflated from the item layout, and bindItem fills them by position.
 */
package app.station.coupon.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.PartsOrderResponse;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemProjectBinding;

public class MaintenanceAdapter extends BaseAdapter2<ItemProjectBinding, PartsOrderResponse.MaintenanceListDTO> {
    /**
     * Passing false inflates the row with the parent's layout params but leaves the list to attach
     * the view itself.
     */
    @Override
    public ItemProjectBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemProjectBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
    }

    @Override
    public void bindItem(BindingViewHolder<ItemProjectBinding> holder, int position, PartsOrderResponse.MaintenanceListDTO item) {
        // 绑定序号（索引从0开始，显示从1开始）
        holder.binding.serial.setText(String.valueOf(position + 1));

        // 绑定维护项目名称
        holder.binding.projectName.setText(item.getMaintenanceText());

        // 绑定数量
        holder.binding.count.setText(item.getMaintenanceNum());
    }
}
