/*
 * Shows stations as read-only rows that display only the name and the address.
 */
package app.coupon.station;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.coupon.CouponStationBean;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemCouponStationBinding;

public class CouponStationAdapter extends BaseAdapter2<ItemCouponStationBinding, CouponStationBean> {
    @Override
    public ItemCouponStationBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemCouponStationBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<ItemCouponStationBinding> holder, int position, CouponStationBean item) {
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvAddress.setText(item.getAddress());
        // Both the check icon and the delete icon are hidden on every bind, because this list
        // offers neither selection nor removal. Hiding them on each bind also covers recycled
        // rows.
        holder.binding.ivCheck.setVisibility(View.GONE);
        holder.binding.ivDel.setVisibility(View.GONE);
    }
}
