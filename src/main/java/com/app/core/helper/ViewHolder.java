/*
 * Caches the child views of one inflated list row. The holder is stored as the row's tag so that a
 * recycled convertView yields its existing holder. findView looks each id up once and remembers
 * the view in a SparseArray.
 */
package com.app.core.helper;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    public SparseArray<View> views;
    public View itemView;
    public int position;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.views = new SparseArray<View>();
        this.position = position;
        // With attachToRoot false, the parent only supplies layout params; the list adds the row
        // itself.
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        itemView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }

        // convertView must be a row built by this class; otherwise its tag is not a ViewHolder and
        // the cast fails.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    public View getItemView() {
        return itemView;
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // Later calls with this id read from the cache and skip the view-tree search.
            views.put(viewId, view);
        }
        return (T) view;
    }
}
