/*
 * Binds TextItem values into ItemMineBinding rows, where each row shows the item's label as text
 * and uses its level as an image resource id.
 */
package app.home.grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.ItemMineBinding;

public class GridAdapter extends BaseAdapter2<ItemMineBinding, TextItem> {


    @Override
    public ItemMineBinding createItemBinding(ViewGroup parent, int viewType) {
        return ItemMineBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<ItemMineBinding> holder, int position, TextItem item) {
        // The level must hold a valid drawable resource id, since it goes straight to
        // setImageResource.
        holder.binding.ivIcon.setImageResource(item.getLevel());
        holder.binding.tvText.setText(item.getLabel());

    }
}
