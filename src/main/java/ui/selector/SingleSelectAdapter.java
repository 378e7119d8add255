/*
 * Binds selectable text rows and highlights the one row whose adapter position equals
 * selectedPosition. The highlight sets the view's selected state and a red text color; every other
 * row gets the unselected state and grey text. The chosen position is stored only in this adapter,
 * so the caller must update it and then rebind.
 */
package ui.selector;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ixdenia.jac.station.R;

import app.base.BaseAdapter2;
import app.base.BindingViewHolder;
import app.ui.binding.NearbySelectorBinding;
import app.common.core.widget.select.SelectItem;

public class SingleSelectAdapter extends BaseAdapter2<NearbySelectorBinding, SelectItem> {

    /**
     * Starts at 0, so the first row is highlighted until a caller changes it. A value outside the
     * item range highlights no row.
     */
    public int selectedPosition = 0;

    @Override
    public NearbySelectorBinding createItemBinding(ViewGroup parent, int viewType) {
        return NearbySelectorBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<NearbySelectorBinding> holder, int position, SelectItem item) {
        holder.binding.textView.setText(item.getText());
        // Both branches set the selected state and the color every time. This matters because
        // recycled holders would otherwise keep the look of the row they showed before.
        if (position == selectedPosition) {
            holder.binding.textView.setSelected(true);
            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.common_color_D82626));
        } else {
            holder.binding.textView.setSelected(false);
            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.common_color_666666));
        }
    }

    /**
     * Only stores the index. Rows already on screen keep their old look until they are bound
     * again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
