// Stand-in for Android-PickerView 4.x (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

/**
 * A dialog at the bottom of the screen: a bar with cancel, title and submit, then one or two
 * linked columns of options (each item shown by its toString()). Tapping an item selects it;
 * submit reports the selected positions to the listener and closes, cancel just closes. The bar's
 * buttons carry the ids named btnCancel and btnSubmit when the app's resources define them.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout root;
    private final TextView title;
    private final RadioGroup column1;
    private final RadioGroup column2;
    private List<List<T>> items2;
    private int selected1;
    private int selected2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        Context context = builder.context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(bar, builder.cancelText, builder.cancelColor, "btnCancel");
        title = new TextView(context);
        title.setTextColor(builder.titleColor);
        title.setTextSize(builder.titleSize);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView submit = button(bar, builder.submitText, builder.submitColor, "btnSubmit");
        root.addView(bar);
        LinearLayout columns = new LinearLayout(context);
        column1 = column(columns);
        column2 = column(columns);
        int height = (int) (220 * context.getResources().getDisplayMetrics().density);
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        // This stub always uses a Dialog, whereas the library by default attaches the picker to
        // the activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.listener != null) {
                    // The third position is always 0 here because this stub builds no third
                    // column, unlike the library, which offers a third linked wheel.
                    options.listener.onOptionsSelect(selected1, selected2, 0, v);
                }
                dialog.dismiss();
            }
        });
    }

    private TextView button(LinearLayout bar, String text, int color, String idName) {
        Context context = bar.getContext();
        TextView button = new TextView(context);
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        button.setId(id != 0 ? id : View.generateViewId());
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        bar.addView(button);
        return button;
    }

    private RadioGroup column(LinearLayout columns) {
        ScrollView scroll = new ScrollView(columns.getContext());
        RadioGroup group = new RadioGroup(columns.getContext());
        scroll.addView(group);
        columns.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return group;
    }

    private void fill(RadioGroup group, List<T> items, final boolean first) {
        group.removeAllViews();
        ((View) group.getParent()).setVisibility(items == null ? View.GONE : View.VISIBLE);
        for (int i = 0; items != null && i < items.size(); i++) {
            final int index = i;
            RadioButton item = new RadioButton(group.getContext());
            // Items show String.valueOf(item) here, whereas the library's wheels show
            // getPickerViewText() for items that implement IPickerViewData.
            item.setText(String.valueOf(items.get(i)));
            item.setChecked(i == 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (first) {
                        selected1 = index;
                        selected2 = 0;
                        fill(column2, items2 == null ? null : items2.get(index), false);
                    } else {
                        selected2 = index;
                    }
                }
            });
            group.addView(item);
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items2 = options2Items;
        selected1 = 0;
        selected2 = 0;
        fill(column1, options1Items, true);
        fill(column2, options2Items == null || options2Items.isEmpty() ? null : options2Items.get(0), false);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void show() {
        dialog.show();
    }

    public View findViewById(int id) {
        return root.findViewById(id);
    }
}
