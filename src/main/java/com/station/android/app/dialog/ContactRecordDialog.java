package com.station.android.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixdenia.jac.station.R;

/**
 * 添加联系记录的dialog: 是否联系 (已联系 / 未联系) plus the record text. Submit hands both to the
 * listener and leaves the dialog open; the screen closes it once the record has been saved.
 */
public class ContactRecordDialog extends Dialog {

    public View contentView;
    public OnSubmitListener onSubmitListener;

    public ContactRecordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Inflates the layout (dialog_add_contact_records) as the dialog's content, as wide as the
     * screen, and wires its cancel and submit buttons.
     */
    public void setContentLayout(int layoutResId) {
        contentView = getLayoutInflater().inflate(layoutResId, null);
        setContentView(contentView);
        // The layout's root is match_parent wide; a floating window would otherwise wrap its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> submit());
    }

    /**
     * Gravity of the dialog window on the screen (0 leaves it centred).
     */
    public void setContentGravity(int gravity) {
        if (gravity != 0) {
            getWindow().setGravity(gravity);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (contentView != null) {
            ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    /**
     * contactType is 1 for 已联系 and 0 for 未联系.
     */
    public final void submit() {
        int contactType = ((RadioButton) contentView.findViewById(R.id.rb_contact_yes)).isChecked() ? 1 : 0;
        String contactDesc = ((EditText) contentView.findViewById(R.id.et_contact_desc)).getText().toString();
        if (onSubmitListener != null) {
            onSubmitListener.onSubmit(contactType, contactDesc);
        }
    }

    public interface OnSubmitListener {
        void onSubmit(int contactType, String contactDesc);
    }
}
