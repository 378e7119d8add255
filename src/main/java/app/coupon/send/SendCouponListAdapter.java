/*
 * Binds one sent-coupon record per row: the coupon name, the chassis number and the issue time
 * with fixed labels, plus a status label and text color chosen from the status code.
 */
package app.coupon.send;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.coupon.SendCouponListResponse;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemSendCouponRecordBinding;

public class SendCouponListAdapter extends BaseAdapter2<ItemSendCouponRecordBinding, SendCouponListResponse> {
    @Override
    public ItemSendCouponRecordBinding createItemBinding(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // without attaching it here.
        return ItemSendCouponRecordBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<ItemSendCouponRecordBinding> holder, int position, SendCouponListResponse item) {
        holder.binding.name.setText(item.getCouponName());
        holder.binding.vin.setText("底盘号：" + item.getVin());
        holder.binding.time.setText("发放时间：" + item.getCreateTime());
        // Status codes are compared as strings with the constant first, so a null status falls
        // through to the else branch. For example, "2" shows the used label and "3" shows the
        // expired one.
        if ("3".equals(item.getCouponStatus())) {
            holder.binding.status.setText("已过期");
            holder.binding.status.setTextColor(Color.parseColor("#BDBDBD"));
        } else if ("2".equals(item.getCouponStatus())) {
            holder.binding.status.setText("已使用");
            holder.binding.status.setTextColor(Color.parseColor("#D82626"));
        } else if ("1".equals(item.getCouponStatus())) {
            holder.binding.status.setText("未使用");
            holder.binding.status.setTextColor(Color.parseColor("#FC8D5B"));
        } else {
            // Any other code, including null, clears the text so a reused row does not keep the
            // previous item's label.
            holder.binding.status.setText("");
        }
    }
}
