/*
 * Binds a list of items to RecyclerView rows through a subclass-supplied ViewBinding.
 * onCreateViewHolder asks createItemBinding for each row's binding, and onBindViewHolder hands the
 * item to bindItem before wiring throttled item clicks and long clicks on the row root. Child
 * views chosen by the subclass get throttled clicks through bindChildClicks. Listeners live in
 * shared fields, so setting a new one takes effect at the next click without rebinding.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseAdapter2<VB extends ViewBinding, T> extends RecyclerView.Adapter<BindingViewHolder<VB>> {
    /**
     * May be null; getItemCount then reports 0 and no row is bound.
     */
    public List<T> items;
    public Context context;

    // Listeners
    public ChildClickListener<T> childClickListener;
    public ItemClickListener<T> itemClickListener;
    public ItemLongClickListener<T> itemLongClickListener;

    /**
     * Create ViewBinding for item layout
     */
    public abstract VB createItemBinding(ViewGroup parent, int viewType);

    /**
     * Bind data to view
     */
    public abstract void bindItem(BindingViewHolder<VB> holder, int position, T item);

    @Override
    public BindingViewHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only set once a holder is created, so it is null before the first row is laid out.
        context = parent.getContext();
        VB binding = createItemBinding(parent, viewType);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<VB> holder, int position) {
        T item = items.get(position);
        bindItem(holder, position, item);

        // Item click
        RxView.clicks(holder.binding.getRoot())
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    if (itemClickListener != null) {
                        // position and item are those captured when the row was bound, not read
                        // again at click time.
                        itemClickListener.onItemClick(position, item);
                    }
                });

        // Item long click
        holder.binding.getRoot().setOnLongClickListener(view -> {
            // Returning true consumes the long press only when a listener is set; otherwise the
            // press is left to other handlers.
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(position, item);
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // ========== Data Management ==========

    public void setItems(List<T> list) {
        this.items = list;
        // Redraws the whole list on every call, whatever changed.
        notifyDataSetChanged();
    }

    // ========== Click Listeners ==========

    public void setChildClickListener(ChildClickListener<T> listener) {
        this.childClickListener = listener;
    }

    public void bindChildClicks(BindingViewHolder<VB> holder, T item, View... views) {
        // No views, or only null ones, leaves the row without child click handling.
        if (views == null || views.length <= 0) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            RxView.clicks(view)
                    .throttleFirst(600, TimeUnit.MILLISECONDS)
                    .subscribe(click -> {
                        if (childClickListener != null) {
                            // Reads the adapter position at click time, which RecyclerView reports
                            // as NO_POSITION (-1) if the row has been removed.
                            childClickListener.onChildClick(view, holder.getAdapterPosition(), item);
                        }
                    });
        }
    }

    public void setItemClickListener(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public interface ChildClickListener<T> {
        void onChildClick(View view, int position, T data);
    }

    public interface ItemClickListener<T> {
        void onItemClick(int position, T data);
    }

    public interface ItemLongClickListener<T> {
        void onItemLongClick(int position, T data);
    }
}
