/*
 * Shows ChoiceItems as labelled rows, with a selected or unselected icon picked by comparing each
 * label with selectedName.
 */
package app.ui.choice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.res.AppHelper;
import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding2.BannerItemBinding;
import d.s.a.util.StringUtils;

public class ChoiceAdapter extends BaseAdapter2<BannerItemBinding, ChoiceItem> {
    public String selectedName;

    /**
     * Returns the first item whose label equals name, or null when name is empty or nothing
     * matches.
     */
    public ChoiceItem findByName(String name) {
        if (StringUtils.isEmpty(name)) return null;
        for (ChoiceItem item : items) {
            if (name.equals(item.getLabel())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public BannerItemBinding createItemBinding(ViewGroup parent, int viewType) {
        return BannerItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<BannerItemBinding> holder, int position, ChoiceItem item) {
        holder.binding.label.setText(item.getLabel());
        // Comparing from item.getLabel() means a null selectedName just marks every row
        // unselected.
        if (item.getLabel().equals(selectedName)){
            holder.binding.icon.setImageResource(AppHelper.selectedIcon);
        }else{
            holder.binding.icon.setImageResource(AppHelper.unselectedIcon);
        }
    }

    /**
     * Only stores the name, so rows already on screen change their icon only when they are bound
     * again.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }
}
