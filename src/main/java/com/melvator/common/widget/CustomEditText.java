/*
 * Wraps an EditText with a clear button drawn as the right compound drawable. A text watcher shows
 * the button while there is text and hides it when the field is empty, and a tap in the rightmost
 * part of the view empties the field. Text changes and clear taps are reported through two
 * optional listener interfaces.
 */
package com.melvator.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.res.ButtonBackgroundRes;
import d.s.a.util.DimenUtil;

public class CustomEditText extends EditText {
    public Context context;
    public int drawablePadding = 20;
    public Drawable clearDrawable;
    public Drawable placeholderDrawable;
    public OnClearContentListener clearListener;
    public OnTextChangedListener textChangedListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        // These padding values are raw pixels, not dp.
        setPadding(25, 5, 30, 5);
        clearDrawable = ContextCompat.getDrawable(context, ButtonBackgroundRes.ic_clear);
        placeholderDrawable = ContextCompat.getDrawable(context, ButtonBackgroundRes.ic_clear);
        // Replaces the default of 20 with the padding set on the view, so showing and hiding the
        // icon keeps that spacing.
        drawablePadding = getCompoundDrawablePadding();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    showClearIcon(CustomEditText.this);
                } else {
                    hideClearIcon();
                }
                // Every change, including setText calls, is forwarded with the full current text.
                if (CustomEditText.getTextChangedListener(CustomEditText.this) != null) {
                    CustomEditText.getTextChangedListener(CustomEditText.this).onTextChanged2(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void setClearIconVisible() {
        // All four drawable slots are set, so any left, top or bottom drawable on the view is
        // removed as well.
        setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null);
        setCompoundDrawablePadding(drawablePadding);
    }

    public void hideClearIcon() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        setCompoundDrawablePadding(drawablePadding);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reacts only when the finger lifts, and only while placeholderDrawable is loaded.
        if (placeholderDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            // Touch area of the clear icon: the rightmost 40dp of the view
            rect.left = rect.right - DimenUtil.dp2px(context, 40);
            if (rect.contains(x, y)) {
                // The listener runs before the text is cleared, so it can still read the old
                // content. setText then fires the watcher, which also hides the icon.
                if (clearListener != null) {
                    clearListener.onClearContent();
                }
                setText("");
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                setCompoundDrawablePadding(drawablePadding);
            }
        }
        // The event always goes on to EditText, so cursor placement and focus still happen after a
        // clear.
        return super.onTouchEvent(event);
    }

    public void setOnClearContent(OnClearContentListener mOnClearContentListener) {
        clearListener = mOnClearContentListener;
    }

    public void setOnTextChanged(OnTextChangedListener listener) {
        textChangedListener = listener;
    }

    /**
     * Makes the view focusable and focused first, then asks the input method service to show the
     * soft keyboard for it.
     */
    public void showKeyboard() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(this, 0);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Static accessors that the anonymous watcher uses to reach this instance.
     */
    public static void showClearIcon(CustomEditText customEditText) {
        customEditText.setClearIconVisible();
    }

    public static OnTextChangedListener getTextChangedListener(CustomEditText customEditText) {
        return customEditText.textChangedListener;
    }

    public interface OnClearContentListener {
        void onClearContent();
    }

    public interface OnTextChangedListener {
        void onTextChanged2(CharSequence charSequence);
    }
}
