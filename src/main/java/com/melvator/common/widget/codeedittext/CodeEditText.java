/*
 * Reports each text change of this input to one OnTextChangedListener as the whole text, dropping
 * the position arguments of TextWatcher, and offers setCode and clearCode to replace the text.
 * Both go through setText, so they fire the listener like typing does.
 */
package com.melvator.common.widget.codeedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a code such as a VIN: reports each change of the whole text, and can replace it.
 */
public class CodeEditText extends AppCompatEditText {

    public interface OnTextChangedListener {
        void beforeTextChanged(CharSequence text);

        void onTextChanged(CharSequence text);
    }

    private OnTextChangedListener listener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Passes the text as it stands before the edit; onTextChanged below gets it after
                // the edit.
                if (listener != null) {
                    listener.beforeTextChanged(s);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s);
                }
            }

            // Left empty: afterTextChanged is not forwarded, so listeners learn of each change
            // only through the two calls above.
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the cursor to the end of the new code, so typing continues after it.
     */
    public void setCode(String code) {
        setText(code);
        setSelection(length());
    }

    /**
     * Fires the listener with empty text, so a listener sees clearing as an ordinary edit.
     */
    public void clearCode() {
        setText("");
    }
}
