/*
 * Binds activity_refuse_order, whose root is a LinearLayout. inflate creates the tree, and bind
 * finds eight child views in alphabetical ID order and throws a NullPointerException naming the
 * first one absent. The instance exposes the root, the operation view, the LinesEditView input,
 * the rll_gb_type row and two text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;
import com.melvator.common.widget.LinesEditView;

public final class RefuseOrderBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, so bind casts the root to LinearLayout; a layout whose root
   * is a RelativeLayout would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOperation;

  /**
   * bind requires et_content to be a LinesEditView from the common widget library.
   */
  @NonNull
  public final LinesEditView etContent;

  /**
   * Found under rll_gb_type, a different container from rll_gb, which bind also requires.
   */
  @NonNull
  public final RelativeLayout rllGbType;

  /**
   * Found under tv_1; the underscore before the digit means the ID differs from the field name by
   * more than a case change.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvType;

  public RefuseOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOperation,
      @NonNull LinesEditView etContent, @NonNull ImageView ivRight, @NonNull RelativeLayout rllGb,
      @NonNull RelativeLayout rllGbType, @NonNull CommonToolbar titleApply, @NonNull TextView tv1,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.etContent = etContent;
    this.rllGbType = rllGbType;
    this.tv1 = tv1;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefuseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes yield no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefuseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_refuse_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefuseOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // btn_operation is also an ID in the factory detail binding; each bind searches only under
      // its own root, so the two screens do not interfere.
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

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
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

      id = R.id.title_apply;
      CommonToolbar titleApply = rootView.findViewById(id);
      if (titleApply == null) {
        break missingId;
      }

      // The lookup uses tv_1, not tv1; renaming the ID in the layout without changing this line
      // makes bind throw.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several neighbours share a type, so a
      // swap here would still compile.
      return new RefuseOrderBinding((LinearLayout) rootView, btnOperation, etContent, ivRight,
          rllGb, rllGbType, titleApply, tv1, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
