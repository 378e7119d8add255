package app.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewHolder base for ViewBinding.
 * @param <VB> ViewBinding type
 */
public class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB binding;

    /**
     * vb must be non-null; its root becomes the holder's itemView.
     */
    public BindingViewHolder(VB vb) {
        super(vb.getRoot());
        binding = vb;
    }
}
