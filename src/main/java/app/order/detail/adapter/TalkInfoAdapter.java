/*
 * Shows the contact records of an order as collapsible cards, with the title and creation time
 * always visible and the contact flag, record and account in a bottom section. The expanded state
 * is kept on each bean, so binding and the arrow toggle read and write the same flag.
 */
package app.order.detail.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.order.OrderDetailResponse;

import app.ui.binding.ItemContactRecordBinding;
import app.base.BaseAdapter2;
import app.base.BindingViewHolder;

public class TalkInfoAdapter extends BaseAdapter2<ItemContactRecordBinding, OrderDetailResponse.swtVOListBean> {

    @Override
    public ItemContactRecordBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemContactRecordBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(BindingViewHolder<ItemContactRecordBinding> holder, int position, OrderDetailResponse.swtVOListBean bean) {
        holder.binding.tvProcessName.setText(bean.getTitle());
        holder.binding.tvTime.setText("创建时间: " + bean.getCreateTime());
        // A talk value of 0 shows "否"; any other value shows "是".
        holder.binding.whetherContact.setText("是否联系: " + (bean.getTalk() == 0 ? "否" : "是"));
        holder.binding.contactRecord.setText("联系记录: " + bean.getTalkRecords());
        holder.binding.contactAccount.setText("联系账号: " + bean.getAccountName());
        // The arrow icon and bottom section are set from the bean on every bind so a recycled row
        // does not keep another record's expanded state.
        holder.binding.ivArrow.setImageDrawable(context.getDrawable(bean.isExp() ? R.mipmap.icon_zk01 : R.mipmap.icon_sq01));
        holder.binding.llBottom.setVisibility(bean.isExp() ? View.VISIBLE : View.GONE);

        holder.binding.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click flips the bean's flag and updates the views directly instead of
                // rebinding the row.
                if (bean.isExp()) {
                    bean.setExp(false);
                    holder.binding.ivArrow.setImageDrawable(context.getDrawable(R.mipmap.icon_sq01));
                    holder.binding.llBottom.setVisibility(View.GONE);
                } else {
                    bean.setExp(true);
                    holder.binding.ivArrow.setImageDrawable(context.getDrawable(R.mipmap.icon_zk01));
                    holder.binding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
