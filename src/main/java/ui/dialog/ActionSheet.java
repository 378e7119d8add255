/*
 * Shows a bottom-anchored dialog with a list of tappable text rows and a cancel button. addItem
 * collects the rows, build() inflates the layout and creates the dialog, and show() rebuilds the
 * rows and displays it, so build() must run before show(). Each row's background depends on its
 * position in the list, on cancelFirst and on whether it has a listener; a row without a listener
 * is shown disabled. Tapping an enabled row reports its 1-based position to its listener, then
 * closes the sheet.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.res.AppHelper;
import app.res.ButtonBackgroundRes;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StyleRes;
import d.s.a.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出选择框
 **/
public class ActionSheet {
    public Context context;
    public Dialog dialog;
    public ScrollView scrollView;
    public TextView titleView;
    public TextView cancelView;
    public LinearLayout itemContainer;
    /**
     * Stays null until the first addItem; populateItems treats null and empty alike and adds no
     * rows.
     */
    public List<SheetItem> items;
    /**
     * When true, the first of several rows gets the middle background instead of the top one, and
     * a lone row gets the bottom background instead of the single one.
     */
    public boolean cancelFirst = false;
    /**
     * Read in the constructor; its width sets the sheet's minimum width and its height caps the
     * scroll area for long lists.
     */
    public Display display;

    public ActionSheet(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Rows keep insertion order and duplicates are allowed. A null color falls back to Black in
     * populateItems, and a null listener makes the row disabled. Returns this so calls can be
     * chained.
     */
    public ActionSheet addItem(String title, TextColor corlor, OnItemClickListener onItemClickListener) {
        if (items == null) {
            items = new ArrayList<SheetItem>();
        }
        items.add(new SheetItem(title, corlor, onItemClickListener));
        return this;
    }

    /**
     * Creates a new view and a new Dialog on every call, replacing the previous ones; show()
     * dereferences both, so it fails if this was never called.
     */
    public ActionSheet build() {
        View view = LayoutInflater.from(context).inflate(LayoutRes.action_sheet, null);
        view.setPadding(DimenUtil.dp2px(context, 16), 0, DimenUtil.dp2px(context, 16), 0);
        // Forces the sheet to span the full screen width reported by the display.
        view.setMinimumWidth(display.getWidth());
        // 获取自定义Dialog布局中的控件
        scrollView = (ScrollView) view.findViewById(IdRes.sheet_scroll);
        itemContainer = (LinearLayout) view.findViewById(IdRes.sheet_items);
        titleView = (TextView) view.findViewById(IdRes.sheet_title);
        cancelView = (TextView) view.findViewById(IdRes.sheet_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, StyleRes.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y set to 0 pins the window to the bottom-left corner of
        // the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Appends one view per item to itemContainer without clearing it first. show() clears it and
     * calls this every time.
     */
    public final void populateItems() {
        //不加载没有内容的sheet
        if (items == null || items.size() <= 0) {
            return;
        }
        int size = items.size();
        //大于6个选项的话，内容部分高度约为screen高度的一半
        if (size >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView
                    .getLayoutParams();
            params.height = display.getHeight() / 2;
            scrollView.setLayoutParams(params);
        }
        // The loop counts from 1, so index and the value passed to onItemClick are 1-based: the
        // first row reports 1.
        for (int i = 1; i <= size; i++) {
            final int index = i;
            SheetItem SheetItem = items.get(i - 1);
            String strItem = SheetItem.text;
            TextColor color = SheetItem.color;
            final OnItemClickListener listener = SheetItem.listener;
            TextView textView = new TextView(context);
            textView.setText(strItem);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);

            // A lone row uses the single background, or the bottom one if cancelFirst is set. With
            // several rows the first uses top, the last uses bottom and the rest use middle, and
            // cancelFirst swaps top for middle. The listener picks between the selector and the
            // disabled variant.
            if (size == 1) {
                if (cancelFirst) {
                    if (listener != null) {
                        textView.setBackgroundResource(AppHelper.sheet_bottom_selector);
                    } else {
                        textView.setBackgroundResource(ButtonBackgroundRes.sheet_bottom_disabled);
                    }
                } else {
                    if (listener != null) {
                        textView.setBackgroundResource(AppHelper.sheet_single_selector);
                    } else {
                        textView.setBackgroundResource(ButtonBackgroundRes.sheet_single_disabled);
                    }
                }
            } else {
                if (cancelFirst) {
                    if (i >= 1 && i < size) {
                        if (listener != null) {
                            textView.setBackgroundResource(AppHelper.sheet_middle_selector);
                        } else {
                            textView.setBackgroundResource(ButtonBackgroundRes.sheet_middle_disabled);
                        }
                    } else {
                        if (listener != null) {
                            textView.setBackgroundResource(AppHelper.sheet_bottom_selector);
                        } else {
                            textView.setBackgroundResource(ButtonBackgroundRes.sheet_bottom_disabled);
                        }
                    }
                } else {
                    if (i == 1) {
                        if (listener != null) {
                            textView.setBackgroundResource(AppHelper.sheet_top_selector);
                        } else {
                            textView.setBackgroundResource(ButtonBackgroundRes.sheet_top_disabled);
                        }
                    } else if (i < size) {
                        if (listener != null) {
                            textView.setBackgroundResource(AppHelper.sheet_middle_selector);
                        } else {
                            textView.setBackgroundResource(ButtonBackgroundRes.sheet_middle_disabled);
                        }
                    } else {
                        if (listener != null) {
                            textView.setBackgroundResource(AppHelper.sheet_bottom_selector);
                        } else {
                            textView.setBackgroundResource(ButtonBackgroundRes.sheet_bottom_disabled);
                        }
                    }
                }
            }
            // A null color falls back to Black; the hex string is parsed with Color.parseColor.
            if (color == null) {
                textView.setTextColor(Color.parseColor(TextColor.Black
                        .getName()));
            } else {
                textView.setTextColor(Color.parseColor(color.getName()));
            }
            // 高度
            float scale = context.getResources().getDisplayMetrics().density;
            // Converts 50 dp to pixels and rounds to the nearest integer: at density 3.0, 50 * 3.0
            // + 0.5 = 150.5, which truncates to 150.
            int height = (int) (50 * scale + 0.5f);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height));
            // Rows without a listener get no click handler, so tapping them does nothing.
            if (listener == null) {
                textView.setEnabled(false);
            } else {
                textView.setEnabled(true);
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener runs before the sheet closes, so it still sees the dialog
                        // showing.
                        listener.onItemClick(index);
                        dialog.dismiss();
                    }
                });
            }
            itemContainer.addView(textView);
        }
    }

    public void show() {
        // Clearing first lets show() be called repeatedly without rows piling up.
        itemContainer.removeAllViews();
        populateItems();
        dialog.show();
    }

    public interface OnItemClickListener {
        /**
         * which is the 1-based position of the tapped row.
         */
        void onItemClick(int which);
    }

    public enum TextColor {
        /**
         * Each constant holds a hex color string that populateItems passes to Color.parseColor.
         */
        Blue("#409EFF"), Red("#CE1E1E"), Black("#333333"), Gray("#8f8f8f");
        public String name;

        private TextColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }

    /**
     * A non-static inner class, so each SheetItem is tied to an ActionSheet instance; addItem
     * creates them.
     */
    public class SheetItem {
        public String text;
        public OnItemClickListener listener;
        public TextColor color;

        public SheetItem(String title, TextColor color,
                         OnItemClickListener listener) {
            this.text = title;
            this.color = color;
            this.listener = listener;
        }
    }

}
