/*
 * Binds the view_history_order layout: a LinearLayout root with close controls, a start and end
 * time pair, and cancel and ok actions. Either inflate overload creates the tree and passes it to
 * bind. bind requires seven children by id, throws with the name of the first one missing, and
 * builds the binding from them. ll_bottom and lnl_close must be present for bind to succeed but
 * have no fields, so the binding exposes five views plus the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class HistoryOrderBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Close icon found under R.id.iv_close. It is looked up first, so its absence is reported
     * ahead of any other missing view.
     */
    public final ImageView ivClose;

    public final TextView tvCancel;

    public final TextView tvEndTime;

    public final TextView tvOk;

    public final TextView tvStartTime;

    public HistoryOrderBinding(LinearLayout rootView, ImageView ivClose, LinearLayout llBottom,
            LinearLayout lnlClose, TextView tvCancel, TextView tvEndTime, TextView tvOk,
            TextView tvStartTime) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvEndTime = tvEndTime;
        this.tvOk = tvOk;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent only for its layout params. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_history_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The lookups go iv_close, ll_bottom, lnl_close, then the four text views. The first
        // failure fixes id, and no later lookup runs.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            // lnl_close must be present even though no field exposes it. If iv_close and ll_bottom
            // exist but lnl_close does not, the exception names lnl_close.
            id = R.id.lnl_close;
            LinearLayout lnlClose = rootView.findViewById(id);
            if (lnlClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // If tv_end_time is missing while tv_start_time is present, the end view is still the
            // one reported, because it is checked earlier.
            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. The cast requires the layout
            // root to be a LinearLayout.
            return new HistoryOrderBinding((LinearLayout) rootView, ivClose, llBottom, lnlClose,
                    tvCancel, tvEndTime, tvOk, tvStartTime);
        }
        // The message takes the full resource name of whichever id was last assigned before the
        // break, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
