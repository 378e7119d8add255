/*
 * Binds a list of PhotoUrl items to thumbnail images loaded with Glide, serving as the nested grid
 * in OrderItemAdapter.
 */
package app.order.detail.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import app.ui.binding.OrderImageBinding;
import app.base.BaseAdapter2;
import app.base.BindingViewHolder;

public class PhotoThumbAdapter extends BaseAdapter2<OrderImageBinding, PhotoUrl> {

    @Override
    public int getItemCount() {
        // Reports zero rows while items is null instead of failing.
        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public OrderImageBinding createItemBinding(ViewGroup parent, int viewType) {
        return OrderImageBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<OrderImageBinding> holder, int position, PhotoUrl photoUrl) {
        String url = photoUrl.getUrl();
        // Loads with the row view's own context, so the image goes into this holder's view.
        Glide.with(holder.itemView.getContext()).load(url).into(holder.binding.imageView);
    }
}
