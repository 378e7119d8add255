package app.common.core.ui.widget.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixdenia.jac.station.R;

import java.util.Locale;

/**
 * The bottom picker dialog that DatePicker and DateTimePicker share: a bar with cancel, title and
 * submit, a line under it, then a row of wheels (one NumberPicker a column) with two divider lines
 * around the selected row. The setters style it; sizes are in sp, the height in px. The dialog is
 * built anew on every show(), so cancelling leaves the last submitted choice selected.
 */
public abstract class PickerConfig {

    protected final Activity activity;
    private Dialog dialog;
    /** The row being built while onCreateWheels runs. */
    private WheelRow currentRow;

    private String title = "";
    private boolean cyclic = true;
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;
    private int textSize = 16;
    private int titleTextColor = 0xFF333333;
    private int titleTextSize = 16;
    private int cancelTextColor = 0xFF333333;
    private int cancelTextSize = 15;
    private int submitTextColor = 0xFF333333;
    private int submitTextSize = 15;
    private int lineColor = 0xFFE0E0E0;
    private int dividerColor = 0xFFE0E0E0;
    private float lineSpaceMultiplier;
    private int height;

    protected PickerConfig(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Whether a wheel runs on from its last value to its first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Colour of the wheel values off the selected row. */
    public void setTextColor(int color) {
        textColor = color;
    }

    /** Colour of the value on the selected row. */
    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setSelectedTextColor(int selectedColor, int normalColor) {
        selectedTextColor = selectedColor;
        textColor = normalColor;
    }

    /** Size of the wheel values, sp. */
    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setTitleTextSize(int sp) {
        titleTextSize = sp;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setCancelTextSize(int sp) {
        cancelTextSize = sp;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    /** Colour of the line under the bar. */
    public void setLineColor(int color) {
        lineColor = color;
    }

    /** Colour of the two lines around the selected row. */
    public void setDividerColor(int color) {
        dividerColor = color;
    }

    /**
     * Space between two rows, as a multiple of the text size: the wheels are then three rows of
     * textSize * (1 + multiplier) high, centred in the space under the bar.
     */
    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
    }

    /** Height of the whole dialog (bar and wheels), px. Unset, it wraps the wheels. */
    public void setHeight(int px) {
        height = px;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(createContentView(dialog.getContext()));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** Adds the columns with {@link #addWheel()} and fills them with {@link #fillWheel}. */
    protected abstract void onCreateWheels();

    /** Reads the wheels (see {@link #wheelNumber}) and reports the choice. */
    protected abstract void onSubmit();

    private View createContentView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(bar, "取消", cancelTextColor, cancelTextSize, 0);
        TextView titleView = barText(bar, title, titleTextColor, titleTextSize, 1f);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText(bar, "确定", submitTextColor, submitTextSize, 0);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        View line = new View(context);
        line.setBackgroundColor(lineColor);
        panel.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        WheelRow row = new WheelRow(context, dividerColor, Math.max(1, (int) density));
        row.setGravity(Gravity.CENTER_VERTICAL);
        panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, height > 0 ? 1f : 0f));
        currentRow = row;
        onCreateWheels();
        currentRow = null;

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            // A value typed into a wheel is taken when the wheel loses focus.
            View focused = dialog.getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
            }
            onSubmit();
            dialog.dismiss();
        });
        return panel;
    }

    /** A text of the dialog's top bar (cancel, title, confirm); the city picker's bar uses it too. */
    public static TextView barText(LinearLayout bar, String text, int color, int sp, float weight) {
        TextView view = new TextView(bar.getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        int pad = (int) (16 * bar.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, weight));
        return view;
    }

    /** A new styled wheel, added as the next column. */
    protected NumberPicker addWheel() {
        Context context = currentRow.getContext();
        NumberPicker wheel = new NumberPicker(context);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColor);
            wheel.setTextSize(textPx);
            // The row draws the dividers in their own colour.
            wheel.setSelectionDividerHeight(0);
        }
        for (int i = 0; i < wheel.getChildCount(); i++) {
            if (wheel.getChildAt(i) instanceof EditText) {
                EditText input = (EditText) wheel.getChildAt(i);
                input.setTextColor(selectedTextColor);
                input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPx);
            }
        }
        int wheelHeight = lineSpaceMultiplier > 0 ? (int) (3 * textPx * (1 + lineSpaceMultiplier))
                : height > 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        currentRow.addView(wheel, new LinearLayout.LayoutParams(0, wheelHeight, 1f));
        return wheel;
    }

    /** Shows the numbers from..to (two digits at least) and selects value, kept within them. */
    protected void fillWheel(NumberPicker wheel, int from, int to, int value) {
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.format(Locale.US, "%02d", from + i);
        }
        // The wheel's values are the numbers themselves, so a number typed into it is taken too.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(to);
        wheel.setMinValue(from);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(from, Math.min(to, value)));
        wheel.setWrapSelectorWheel(cyclic);
    }

    /** The number the wheel shows on its selected row. */
    protected static int wheelNumber(NumberPicker wheel) {
        return wheel.getValue();
    }

    /** The row of wheels; draws the two lines that frame the selected (middle of three) row. */
    private static class WheelRow extends LinearLayout {
        private final Paint paint = new Paint();
        private final int lineWidth;

        WheelRow(Context context, int color, int lineWidth) {
            super(context);
            this.lineWidth = lineWidth;
            paint.setColor(color);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (getChildCount() == 0) {
                return;
            }
            View wheel = getChildAt(0);
            float rowHeight = wheel.getHeight() / 3f;
            float top = wheel.getTop() + rowHeight;
            float bottom = wheel.getTop() + 2 * rowHeight;
            canvas.drawRect(0, top - lineWidth, getWidth(), top, paint);
            canvas.drawRect(0, bottom, getWidth(), bottom + lineWidth, paint);
        }
    }
}
