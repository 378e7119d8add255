/*
 * Shows a bottom-sheet picker built in code. The static show copies the columns and clamps the
 * start indexes, then builds the bar, one ListView and ColumnAdapter per column and the Dialog.
 * Four lists share one index per column (columns, indexes, adapters, lists) and must stay the same
 * length. A tap goes to select, which updates indexes and refills later columns through the
 * ColumnProvider; confirm reads columns and indexes, closes the dialog, then calls the
 * OnPickListener.
 */
package com.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.common.core.ui.widget.picker.PickerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog at the bottom of the screen: a bar with cancel, title and confirm over linked columns
 * (lists, each showing options.visibleItemCount rows; an item shows as its toString()). Tapping a
 * row selects it and refills the columns to its right from the column provider, each starting at
 * its first row. Confirm reports the selected indexes, texts and items and closes; cancel closes.
 */
public class CityPickerDialog {

    /** Told the choice on confirm: one entry a column. */
    public interface OnPickListener {
        void onPick(List<Integer> selectedIndexes, List<String> selectedOptions, List<Object> selectedItems);
    }

    /** The items of column + 1 once column has changed, given the selected indexes. */
    public interface ColumnProvider {
        List<?> getColumn(int column, List<Integer> selectedIndexes);
    }

    /**
     * A copy of the caller's outer list, so select can swap in refilled columns without touching
     * the caller's list; the inner lists are shared. The adapter shows a null column as zero rows.
     */
    private final List<List<?>> columns;
    /**
     * Selected row per column; each entry is in range for its column, or 0 when the column is
     * empty.
     */
    private final List<Integer> indexes = new ArrayList<>();
    private final List<ColumnAdapter> adapters = new ArrayList<>();
    private final List<ListView> lists = new ArrayList<>();
    private final PickerOptions options;
    private final ColumnProvider provider;
    /**
     * Row height in px: 2.4 times the text size, so 48 px text (16sp at density 3) gives 115 px
     * rows.
     */
    private final int rowHeight;

    /**
     * Shows the columns with the rows at initialIndexes selected (a missing or out-of-range index
     * selects the first row).
     */
    public static void show(Activity activity, List<Integer> initialIndexes, List<List<?>> columns, PickerOptions options,
                            OnPickListener listener, ColumnProvider provider) {
        new CityPickerDialog(columns, initialIndexes, options, provider).show(activity, listener);
    }

    private CityPickerDialog(List<List<?>> columns, List<Integer> initialIndexes, PickerOptions options, ColumnProvider provider) {
        this.columns = new ArrayList<>(columns);
        this.options = options;
        this.provider = provider;
        this.rowHeight = (int) (options.textSize * 2.4f);
        // E.g. with three columns, initialIndexes [2, 9] and a second column of 5 items gives [2,
        // 0, 0]: 9 is out of range and the third column has no entry.
        for (int i = 0; i < this.columns.size(); i++) {
            int size = this.columns.get(i) == null ? 0 : this.columns.get(i).size();
            int index = initialIndexes != null && initialIndexes.size() > i ? initialIndexes.get(i) : 0;
            indexes.add(index >= 0 && index < size ? index : 0);
        }
    }

    private void show(Activity activity, OnPickListener listener) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.backgroundColor);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = PickerConfig.barText(bar, options.cancelText, options.cancelColor, 16, 0);
        TextView title = PickerConfig.barText(bar, options.title, options.textColor, 16, 1f);
        title.setGravity(Gravity.CENTER);
        TextView confirm = PickerConfig.barText(bar, options.confirmText, options.confirmColor, 16, 0);
        // The bar is 48dp tall, 144 px at density 3.
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < columns.size(); i++) {
            final int column = i;
            ListView list = new ListView(activity);
            list.setDivider(null);
            list.setVerticalScrollBarEnabled(false);
            ColumnAdapter adapter = new ColumnAdapter(column);
            list.setAdapter(adapter);
            list.setOnItemClickListener((parent, view, position, id) -> select(column, position));
            // Zero width with weight 1 splits the width equally; height is visibleItemCount rows,
            // at least one, e.g. 5 rows of 115 px give 575 px.
            row.addView(list, new LinearLayout.LayoutParams(0, rowHeight * Math.max(1, options.visibleItemCount), 1f));
            adapters.add(adapter);
            lists.add(list);
            // Called only after the list is added to lists, since scrollTo looks it up there.
            scrollTo(column);
        }
        panel.addView(row);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        // Replaces the default window background so the panel's own colour is what shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // FLAG_DIM_BEHIND makes dimAmount apply: 0 leaves the screen behind as it is, 1 turns it
        // black.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(options.dimAmount);

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            List<Integer> selectedIndexes = new ArrayList<>();
            List<String> selectedOptions = new ArrayList<>();
            List<Object> selectedItems = new ArrayList<>();
            // Stops at the first null or empty column, so the three result lists can be shorter
            // than the columns, e.g. a province without cities yields one entry in each.
            for (int i = 0; i < columns.size(); i++) {
                List<?> items = columns.get(i);
                if (items == null || items.isEmpty()) {
                    break;
                }
                // The index is in range here: it was clamped, came from a tapped row, or is 0 in a
                // non-empty refilled column.
                Object item = items.get(indexes.get(i));
                selectedIndexes.add(indexes.get(i));
                selectedOptions.add(String.valueOf(item));
                selectedItems.add(item);
            }
            // Dismissed first, so the dialog is already closing when the listener runs.
            dialog.dismiss();
            if (listener != null) {
                listener.onPick(selectedIndexes, selectedOptions, selectedItems);
            }
        });
        dialog.show();
    }

    /** Selects a row, then refills every column to its right from the provider. */
    private void select(int column, int position) {
        // Every column to the right is refilled, not only the next, since resetting one index to 0
        // changes what follows. E.g. tapping province 3 asks getColumn(0, [3, …]) for its cities,
        // sets the city index to 0, then asks getColumn(1, [3, 0, …]) for that city's districts.
        indexes.set(column, position);
        adapters.get(column).notifyDataSetChanged();
        for (int next = column + 1; next < columns.size(); next++) {
            // An empty parent column gives an empty child without asking the provider; the
            // provider gets a copy of indexes, so it cannot change the dialog's selection.
            List<?> items = columns.get(next - 1).isEmpty() ? new ArrayList<>() : provider.getColumn(next - 1, new ArrayList<>(indexes));
            columns.set(next, items == null ? new ArrayList<>() : items);
            // Set to 0 even when the refilled column is empty; confirm stops before reading that
            // entry.
            indexes.set(next, 0);
            adapters.get(next).notifyDataSetChanged();
            scrollTo(next);
        }
    }

    /** Puts the selected row of a column in the middle of the rows shown. */
    private void scrollTo(int column) {
        // The offset is rowHeight times half of visibleItemCount rounded down: with 5 rows of 115
        // px, the selected row starts 230 px down, as the third of five.
        lists.get(column).setSelectionFromTop(indexes.get(column), rowHeight * (Math.max(1, options.visibleItemCount) / 2));
    }

    /** One column's rows; the selected row in the text colour on a grey band, the others faded. */
    private class ColumnAdapter extends BaseAdapter {
        private final int column;

        ColumnAdapter(int column) {
            this.column = column;
        }

        @Override
        public int getCount() {
            // A null column counts as zero rows, so its ListView shows nothing.
            List<?> items = columns.get(column);
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return columns.get(column).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when it is a TextView; every property is set again below
            // because a reused row keeps its previous state.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            // Fixed at rowHeight so the list height and the centring offset in scrollTo line up
            // with the rows.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            view.setGravity(Gravity.CENTER);
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, options.textSize);
            view.setText(String.valueOf(getItem(position)));
            boolean selected = position == indexes.get(column);
            // Unselected text keeps the RGB of textColor with alpha 0x66 (40%): black 0xFF000000
            // becomes 0x66000000.
            view.setTextColor(selected ? options.textColor : (options.textColor & 0x00FFFFFF) | 0x66000000);
            // 0x14000000 is black at alpha 0x14, about 8%, giving the grey band.
            view.setBackgroundColor(selected ? 0x14000000 : Color.TRANSPARENT);
            return view;
        }
    }
}
