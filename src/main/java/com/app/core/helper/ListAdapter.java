/*
 * Base adapter for list views backed by a List: counts, items and ids come from that list, and
 * getView reuses or inflates each row through ViewHolder and then calls the subclass's convert to
 * fill it.
 */
package com.app.core.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> items;
    public int layoutId;


    public ListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        // Held by reference, so changes made to the list show up once the adapter is told the data
        // changed.
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId, position);
        convert(holder, getItem(position), position);
        return holder.getItemView();
    }

    /**
     * @param holder   ViewHolder
     * @param t        item
     * @param position position
     */
    public abstract void convert(ViewHolder holder, T t, int position);

}
