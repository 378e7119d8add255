/*
 * Connects the view_coupon_filter layout to typed fields. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up every required child by id. It then returns a binding
 * that holds them, or throws an exception naming the first id it could not find. A caller can skip
 * inflation and call bind on an existing tree, as long as the root is a LinearLayout. The binding
 * keeps no state beyond final references into that one tree, all fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class CouponFilterBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Found under R.id.et_tel. bind throws before construction if it is absent, so this field is
     * never null in a built binding.
     */
    public final EditText etTel;

    public final TextView tvCancel;

    public final TextView tvEndTime;

    public final TextView tvOk;

    public final TextView tvStartTime;

    /**
     * ll_bottom must exist for bind to succeed. The binding exposes no field for it; only the root
     * and the other five views become fields.
     */
    public CouponFilterBinding(LinearLayout rootView, EditText etTel, LinearLayout llBottom,
            TextView tvCancel, TextView tvEndTime, TextView tvOk, TextView tvStartTime) {
        this.rootView = rootView;
        this.etTel = etTel;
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
    public static CouponFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // without attaching it. Attaching happens only when asked. With attachToParent true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_coupon_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The checks run in this fixed order. If both tv_cancel and tv_ok are absent, id still
        // holds R.id.tv_cancel when the block is left, so that name is reported.
        missingId: {
            id = R.id.et_tel;
            EditText etTel = rootView.findViewById(id);
            if (etTel == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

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

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CouponFilterBinding((LinearLayout) rootView, etTel, llBottom, tvCancel,
                    tvEndTime, tvOk, tvStartTime);
        }
        // getResourceName returns the full name in package:type/entry form, ending for example in
        // id/et_tel. The label and this local share a name without clashing, because labels live
        // in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
