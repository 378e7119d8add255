package app.station.client.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;

import java.util.List;

import app.repair.order.adapter.UnfinishedOrderAdapter;

/**
 * Lists the vehicle's other unfinished work orders (woCode,stationName) with a title, a message
 * and cancel / confirm buttons. Show style 1 keeps only the confirm button. Confirm tells the
 * listener and closes the dialog; cancel only closes it.
 */
public class UnfinishedOrdersDialog extends Dialog {

    public View contentView;
    public UnfinishedOrderAdapter adapter;
    public OnConfirmListener onConfirmListener;

    public UnfinishedOrdersDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Inflates the layout (dialog_unfinished_orders) as the dialog's content; call it before the
     * other setters.
     */
    public void setLayout(int layoutResId) {
        contentView = getLayoutInflater().inflate(layoutResId, null);
        setContentView(contentView);
        adapter = new UnfinishedOrderAdapter();
        RecyclerView orderList = contentView.findViewById(R.id.rv_orders);
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        orderList.setAdapter(adapter);
        contentView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
            dismiss();
        });
    }

    /**
     * Gravity of the dialog window on the screen.
     */
    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    /**
     * Whether back closes the dialog.
     */
    public void setCancelEnabled(boolean enabled) {
        setCancelable(enabled);
    }

    public void setCancelText(String text) {
        ((TextView) contentView.findViewById(R.id.tv_dialog_cancel)).setText(text);
    }

    public void setConfirmText(String text) {
        ((TextView) contentView.findViewById(R.id.tv_dialog_confirm)).setText(text);
    }

    public void setMessage(String message) {
        ((TextView) contentView.findViewById(R.id.tv_message)).setText(message);
    }

    public void setTitleText(String title) {
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * 1 shows the confirm button alone; any other style shows cancel and confirm.
     */
    public void setShowStyle(int style) {
        contentView.findViewById(R.id.tv_dialog_cancel).setVisibility(style == 1 ? View.GONE : View.VISIBLE);
    }

    public void setOrders(List<UnfinishedOrderBean> orders) {
        adapter.setItems(orders);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
