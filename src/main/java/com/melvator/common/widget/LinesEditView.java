/*
 * A multi-line text box with a live counter. The layout supplies an EditText and a count label,
 * and attributes set the limit, colors, text size and height. Each edit runs afterTextChanged,
 * which trims the text to maxCount, restores the cursor, refreshes the label through
 * updateCountView and then calls the optional OnCountChangedListener. Length is measured either as
 * plain characters or as a weighted count, chosen by countByChars. An input filter rejects
 * inserted text that contains disallowed characters.
 */
package com.melvator.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.AttrIds;
import app.res.IdRes;
import app.res.LayoutRes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinesEditView extends LinearLayout {
    public Context context;
    public EditText editText;
    public TextView countView;
    /**
     * When false, onInterceptTouchEvent takes every touch, so the EditText never receives it.
     */
    public boolean inputAble = true;
    /**
     * true counts every char as one; false uses countWeighted.
     */
    public boolean countByChars;
    /**
     * true shows the number used; false shows how many remain.
     */
    public boolean showCount;
    public int hintColor;
    public int contentColor;
    public int contentTextSize;
    public int maxCount;
    public int countColor;
    public float editHeight;
    public String hintText;
    public String contentText;
    public OnCountChangedListener textChangedListener;
    public TextWatcher textWatcher = new TextWatcher() {
        public int afterTextChangedSelectionStart;
        public int afterTextChangedSelectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The selection is saved so the cursor can be restored after trimming.
            afterTextChangedSelectionStart = getEditText(LinesEditView.this).getSelectionStart();
            afterTextChangedSelectionEnd = getEditText(LinesEditView.this).getSelectionEnd();
            // The watcher is detached while trimming, because each delete on the editable would
            // otherwise call afterTextChanged again from inside itself.
            getEditText(LinesEditView.this).removeTextChangedListener(getTextWatcher(LinesEditView.this));
            // Trim characters before the cursor until the text fits the maximum count
            if (isCountByChars(LinesEditView.this)) {
                // Each pass removes the char just before the cursor, or a selected range plus one
                // char. With the cursor at 0 or absent (-1), it deletes from the end instead.
                // Example with maxCount 5, text abcdef and the cursor at 6: delete(5, 6) leaves
                // abcde, the cursor moves to 5 and the loop stops.
                while (getCharLength(LinesEditView.this, editable.toString()) > getMaxCount(LinesEditView.this)) {
                    if (afterTextChangedSelectionStart <= 0) {
                        afterTextChangedSelectionStart = afterTextChangedSelectionEnd = editable.length();
                    }
                    editable.delete(afterTextChangedSelectionStart - 1, afterTextChangedSelectionEnd);
                    --afterTextChangedSelectionStart;
                    --afterTextChangedSelectionEnd;
                }
            } else {
                // Weighted example with maxCount 2: abcde weighs 2.5, which rounds to 3, so e is
                // dropped. abcd then weighs 2 and the loop ends.
                while (getWeightedLength(LinesEditView.this, editable.toString()) > getMaxCount(LinesEditView.this)) {
                    if (afterTextChangedSelectionStart <= 0) {
                        afterTextChangedSelectionStart = afterTextChangedSelectionEnd = editable.length();
                    }
                    editable.delete(afterTextChangedSelectionStart - 1, afterTextChangedSelectionEnd);
                    --afterTextChangedSelectionStart;
                    --afterTextChangedSelectionEnd;
                }
            }
            // The cursor is restored before the watcher is reattached. The counter is then
            // refreshed and the listener notified once per edit, after trimming.
            getEditText(LinesEditView.this).setSelection(afterTextChangedSelectionStart);
            getEditText(LinesEditView.this).addTextChangedListener(getTextWatcher(LinesEditView.this));
            updateCount(LinesEditView.this);
            if (getCountListener(LinesEditView.this) != null) {
                getCountListener(LinesEditView.this).onCountChanged();
            }
        }
    };
    // Rejects any input containing a character outside the allowed letters, digits, CJK and punctuation
    public InputFilter inputFilter = new InputFilter() {
        public Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // find() looks for any single char outside the allowed set. Returning null keeps the
            // inserted text as typed, while an empty string drops the whole insertion, so a paste
            // with one disallowed char is rejected entirely.
            Matcher matcher = this.pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                return "";
            }
        }
    };


    public LinesEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinesEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.linesEditView);
        // Defaults are a limit of 240, plain char counting, the used count shown, 14sp text and a
        // 140dp edit height.
        maxCount = typedArray.getInteger(AttrIds.maxCount, 240);
        countByChars = typedArray.getBoolean(AttrIds.countByChars, true);
        showCount = typedArray.getBoolean(AttrIds.showCount, true);
        hintText = typedArray.getString(AttrIds.hintText);
        hintColor = typedArray.getColor(AttrIds.hintColor, Color.parseColor("#666666"));
        countColor = typedArray.getColor(AttrIds.countColor, Color.parseColor("#D82626"));
        contentText = typedArray.getString(AttrIds.contentText);
        contentColor = typedArray.getColor(AttrIds.contentColor, Color.parseColor("#333333"));
        contentTextSize = typedArray.getDimensionPixelSize(AttrIds.contentTextSize, sp2px(context, 14));
        editHeight = typedArray.getDimensionPixelSize(AttrIds.editHeight, dp2px(context, 140));
        typedArray.recycle();
        initView();
    }

    public static EditText getEditText(LinesEditView linesEditView) {
        return linesEditView.editText;
    }

    public static TextWatcher getTextWatcher(LinesEditView linesEditView) {
        return linesEditView.textWatcher;
    }

    public static boolean isCountByChars(LinesEditView linesEditView) {
        return linesEditView.countByChars;
    }

    public static int getCharLength(LinesEditView linesEditView, CharSequence charSequence) {
        return linesEditView.countChars(charSequence);
    }

    public static int getMaxCount(LinesEditView linesEditView) {
        return linesEditView.maxCount;
    }

    public static long getWeightedLength(LinesEditView linesEditView, CharSequence charSequence) {
        return linesEditView.countWeighted(charSequence);
    }

    public static void updateCount(LinesEditView linesEditView) {
        linesEditView.updateCountView();
    }

    public static OnCountChangedListener getCountListener(LinesEditView linesEditView) {
        return linesEditView.textChangedListener;
    }

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the cast rounds to the nearest pixel; at density 1.5, 15dp gives 22.5
        // + 0.5 = 23.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    // ASCII characters count as half, all others as one
    public final long countWeighted(CharSequence text) {
        // Only chars 1 to 126 count as half; 0, 127 and everything above count as one. The sum is
        // rounded with Math.round, so abc (1.5) gives 2 and ab中 (0.5 + 0.5 + 1) gives 2.
        double result = 0.0D;

        for (int i = 0; i < text.length(); ++i) {
            char chr = text.charAt(i);
            result += chr > 0 && chr < 127 ? 0.5D : 1.0D;
        }

        return Math.round(result);
    }

    /**
     * Counts one per UTF-16 char, so the result equals text.length(); a character outside the
     * Basic Multilingual Plane counts as two.
     */
    public final int countChars(CharSequence text) {
        int charCount = 0;

        for (int i = 0; i < text.length(); ++i) {
            ++charCount;
        }

        return charCount;
    }

    public final void updateCountView() {
        long charCount;
        if (this.countByChars) {
            charCount = (long) this.countChars(this.editText.getText().toString());
        } else {
            charCount = this.countWeighted(this.editText.getText().toString());
        }

        String countTextStr;
        // With maxCount 240 and 10 chars typed, this shows 10/240, or 230/240 when showCount is
        // false.
        if (this.showCount) {
            countTextStr = String.valueOf(charCount);
        } else {
            countTextStr = String.valueOf((long) this.maxCount - charCount);
        }

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(this.countColor);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(countTextStr);
        // Only the count digits are colored; the appended /max keeps the label's own color.
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, countTextStr.length(), 33);
        spannableStringBuilder.append("/").append(String.valueOf(this.maxCount));
        this.countView.setText(spannableStringBuilder);
    }

    public final void initView() {
        View rootView = LayoutInflater.from(this.context).inflate(LayoutRes.lines_edit_view, this);
        this.editText = rootView.findViewById(IdRes.et_content);
        this.countView = rootView.findViewById(IdRes.tv_count);
        this.getBackground();
        // The watcher is attached before setText, so content from the attributes is trimmed to
        // maxCount. The filter is set last, so that content is not checked against it.
        this.editText.addTextChangedListener(this.textWatcher);
        this.editText.setHint(this.hintText);
        this.editText.setHintTextColor(this.hintColor);
        this.editText.setText(this.contentText);
        this.editText.setTextColor(this.contentColor);
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) this.contentTextSize);
        this.editText.setHeight((int) this.editHeight);
        this.countView.requestFocus();
        this.updateCountView();
        this.editText.setSelection(this.editText.length());
        this.editText.setOnFocusChangeListener(new onFocusChangeListener());
        this.editText.setFilters(new InputFilter[]{this.inputFilter});
    }

    public static int sp2px(Context context, float spVal) {
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true when input is disabled keeps every touch away from the children,
        // including the EditText.
        return this.inputAble ? super.onInterceptTouchEvent(ev) : true;
    }

    /**
     * Returns the live text and caches it in contentText; a null Editable becomes an empty string.
     */
    public String getContentText() {
        if (this.editText != null) {
            this.contentText = this.editText.getText() == null ? "" : this.editText.getText().toString();
        }

        return this.contentText;
    }

    public String getHintText() {
        if (this.editText != null) {
            this.hintText = this.editText.getHint() == null ? "" : this.editText.getHint().toString();
        }

        return this.hintText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
        if (this.editText != null) {
            this.editText.setText(contentText);
        }

    }

    public void setContentTextColor(int textColor) {
        if (this.editText == null) {
            return;
        }

        this.editText.setTextColor(textColor);
    }

    public void setContentTextSize(int textSize) {
        if (this.editText == null) {
            return;
        }

        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
    }

    public void setHintColor(int hintColor) {
        if (this.editText == null) {
            return;
        }

        this.editText.setHintTextColor(hintColor);
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        if (this.editText == null) {
            return;
        }

        this.editText.setHint(hintText);
    }


    /**
     * true selects plain char counting. Only the label is refreshed; existing text is trimmed to
     * the new rule on the next edit.
     */
    public void setIgnoreCnOrEn(boolean isIgnore) {
        this.countByChars = isIgnore;
        this.updateCountView();
    }

    public void setInputAble(boolean inputAble) {
        this.inputAble = inputAble;
    }

    /**
     * Lowering the limit does not cut existing text until the next edit runs the watcher.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        this.updateCountView();
    }

    public void setOnTextChangedListener(OnCountChangedListener listener) {
        this.textChangedListener = listener;
    }

    private class onFocusChangeListener implements OnFocusChangeListener {
        private onFocusChangeListener() {
        }

        public void onFocusChange(View view, boolean hasFocus) {
            // Mirrors the EditText's focus as this layout's selected state.
            LinesEditView.this.setSelected(hasFocus);
        }
    }

    public interface OnCountChangedListener {
        void onCountChanged();
    }
}
