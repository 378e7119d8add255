/*
 * Displays queried stations as a selectable list, where each item's hasSelect flag decides the
 * check icon and the row background.
 */
package app.coupon.station;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.coupon.QueryStationResponse;

import androidx.core.content.ContextCompat;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemCouponStationBinding;

public class StationAdapter extends BaseAdapter2<ItemCouponStationBinding, QueryStationResponse> {
    @Override
    public ItemCouponStationBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemCouponStationBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<ItemCouponStationBinding> holder, int position, QueryStationResponse item) {
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvAddress.setText(item.getAddress());
        // The delete icon is always hidden here, so only the check icon reflects state.
        holder.binding.ivDel.setVisibility(View.GONE);
        // Both branches set the icon and the background, so a recycled row never keeps the
        // previous item's look. For example, an item with hasSelect true gets the checked drawable
        // and the shaded background.
        if (item.isHasSelect()) {
            holder.binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_dx_xz));
            holder.binding.rlStation.setBackgroundColor(Color.parseColor("#F5F5F5"));
        } else {
            holder.binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_dx_wxz));
            holder.binding.rlStation.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
