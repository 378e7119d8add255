/*
 * Holds direct references to views of the activity_times_rescue layout under a RelativeLayout
 * root. These include an operation TextView, a LinesEditView, a CustomEditText for mileage, row
 * layouts and labels. inflate produces the tree and passes it to bind, which checks eleven ids in
 * a fixed order and throws on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;
import com.melvator.common.widget.CustomEditText;
import com.melvator.common.widget.LinesEditView;

public final class TimesRescueBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final LinesEditView etContent;

  @NonNull
  public final CustomEditText etMileage;

  @NonNull
  public final RelativeLayout rllGb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order mirrors the lookups in bind. Callers that construct the binding directly must
   * pass every view non-null, as annotated.
   */
  public TimesRescueBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOperation,
      @NonNull LinesEditView etContent, @NonNull CustomEditText etMileage,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rllEndMileage,
      @NonNull RelativeLayout rllGb, @NonNull RelativeLayout rllGbType,
      @NonNull CommonToolbar titleTimesRescue, @NonNull TextView tv1, @NonNull TextView tvMileage,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.etContent = etContent;
    this.etMileage = etMileage;
    this.rllGb = rllGb;
    this.tv1 = tv1;
    this.tvMileage = tvMileage;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesRescueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false keeps its layout params while attachment waits for
    // the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_times_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesRescueBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // btn_operation must be a TextView and et_content a LinesEditView, the same types
      // CancelRescueBinding expects for these ids.
      id = R.id.btn_operation;
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.et_content;
      LinesEditView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_mileage;
      CustomEditText etMileage = rootView.findViewById(id);
      if (etMileage == null) {
        break missingId;
      }

      // The view under iv_right, the three RelativeLayout rows and the toolbar must all exist for
      // bind to succeed, like every other id in this block.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rll_end_mileage;
      RelativeLayout rllEndMileage = rootView.findViewById(id);
      if (rllEndMileage == null) {
        break missingId;
      }

      id = R.id.rll_gb;
      RelativeLayout rllGb = rootView.findViewById(id);
      if (rllGb == null) {
        break missingId;
      }

      id = R.id.rll_gb_type;
      RelativeLayout rllGbType = rootView.findViewById(id);
      if (rllGbType == null) {
        break missingId;
      }

      id = R.id.title_times_rescue;
      CommonToolbar titleTimesRescue = rootView.findViewById(id);
      if (titleTimesRescue == null) {
        break missingId;
      }

      // The layout id here is tv_1 with an underscore, while the field is tv1; a layout that only
      // defines tv1 would fail this lookup.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = rootView.findViewById(id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root; otherwise bind throws ClassCastException after
      // every lookup has passed.
      return new TimesRescueBinding((RelativeLayout) rootView, btnOperation, etContent, etMileage,
          ivRight, rllEndMileage, rllGb, rllGbType, titleTimesRescue, tv1, tvMileage, tvType);
    }
    // id still holds the lookup that failed. For example, a missing tv_type yields a message
    // naming tv_type after ten lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
