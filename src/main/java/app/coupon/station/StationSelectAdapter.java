/*
 * Lists stations in the shared station row layout, with the check icon hidden and the delete icon
 * left in place.
 */
package app.coupon.station;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdenia.jac.station.net.bean.coupon.QueryStationResponse;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemCouponStationBinding;

public class StationSelectAdapter extends BaseAdapter2<ItemCouponStationBinding, QueryStationResponse> {
    @Override
    public ItemCouponStationBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemCouponStationBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<ItemCouponStationBinding> holder, int position, QueryStationResponse item) {
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvAddress.setText(item.getAddress());
        holder.binding.ivCheck.setVisibility(View.GONE);
        // The delete icon is handed to the base adapter's bindChildClicks together with this row's
        // item, so its click handling lives there rather than in this class.
        bindChildClicks(holder, item, holder.binding.ivDel);
    }
}
