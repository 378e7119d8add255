/*
 * Wraps the view tree of R.layout.activity_end_repair in one object, so that callers reach its
 * mileage input, mileage label and operation button through typed final fields instead of repeated
 * lookups. Both inflate methods build the tree and pass it to bind. bind looks up five required
 * ids in a fixed order and throws on the first one that is absent. bind can also be called
 * directly on a tree built elsewhere. The constructor sets every field once, and no field changes
 * afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;
import com.melvator.common.widget.CustomEditText;

public final class EndRepairBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnOperation;

    @NonNull
    public final CustomEditText etMileage;

    @NonNull
    public final TextView tvMileage;

    public EndRepairBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOperation,
            @NonNull CustomEditText etMileage, @NonNull RelativeLayout rllEndMileage,
            @NonNull CommonToolbar titleEndRepair, @NonNull TextView tvMileage) {
        this.rootView = rootView;
        this.btnOperation = btnOperation;
        this.etMileage = etMileage;
        this.tvMileage = tvMileage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EndRepairBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and stays
        // detached, so the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EndRepairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build layout params.
        // With true, inflate would return parent instead of the layout root, and bind would then
        // cast the wrong view. Any attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_end_repair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EndRepairBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id. The first null result breaks out of this labelled
        // block with id still naming that view. For example, a layout without et_mileage leaves id
        // == R.id.et_mileage, and the exception text names it. When every view is found, the block
        // ends in a return, so the throw runs only after a miss.
        missingId: {
            id = R.id.btn_operation;
            TextView btnOperation = (TextView) rootView.findViewById(id);
            if (btnOperation == null) {
                break missingId;
            }

            id = R.id.et_mileage;
            CustomEditText etMileage = (CustomEditText) rootView.findViewById(id);
            if (etMileage == null) {
                break missingId;
            }

            id = R.id.rll_end_mileage;
            RelativeLayout rllEndMileage = (RelativeLayout) rootView.findViewById(id);
            if (rllEndMileage == null) {
                break missingId;
            }

            id = R.id.title_end_repair;
            CommonToolbar titleEndRepair = (CommonToolbar) rootView.findViewById(id);
            if (titleEndRepair == null) {
                break missingId;
            }

            id = R.id.tv_mileage;
            TextView tvMileage = (TextView) rootView.findViewById(id);
            if (tvMileage == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout. Any other root class fails
            // here with ClassCastException, not with the missing-view error.
            return new EndRepairBinding((RelativeLayout) rootView, btnOperation, etMileage,
                    rllEndMileage, titleEndRepair, tvMileage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
