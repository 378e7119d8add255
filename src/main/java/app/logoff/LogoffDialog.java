/*
 * Confirmation dialog with cancel and confirm views. Confirm notifies the listener if one is set,
 * and both views close the dialog.
 */
package app.logoff;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.R;

public class LogoffDialog extends Dialog {

    public LogoffListener listener;

    public LogoffDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setListener(LogoffListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_log_off);

        // The handlers are wired in onCreate because the layout views exist only after
        // setContentView.
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this::onConfirmClick);

    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // The listener runs before dismiss, and with no listener set, confirm only closes the
        // dialog.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public interface LogoffListener {
        void onConfirm();
    }
}
