/*
 * Binds the activity_order_apply layout, whose root is a LinearLayout. Inside it are an operation
 * TextView, a LinesEditView, two RelativeLayouts, a CommonToolbar and two TextViews. inflate loads
 * the layout without attaching it, adds it to the given parent only when asked, and delegates to
 * bind. bind checks the eight IDs one after another. It builds the binding when all are found and
 * otherwise throws with the resource name of the first one missing.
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

public final class OrderApplyBinding implements ViewBinding {
  /**
   * The root type is LinearLayout, so getRoot returns it and bind casts to it. A layout whose root
   * has another type fails that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView operationButton;

  @NonNull
  public final LinesEditView contentEdit;

  @NonNull
  public final RelativeLayout gbLayout;

  @NonNull
  public final RelativeLayout gbTypeLayout;

  @NonNull
  public final CommonToolbar titleToolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView typeText;

  /**
   * Parameters are in the same order as the lookups in bind, sorted by ID name. Keep both in step
   * when adding a view.
   */
  public OrderApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView operationButton,
      @NonNull LinesEditView contentEdit, @NonNull ImageView ivRight,
      @NonNull RelativeLayout gbLayout, @NonNull RelativeLayout gbTypeLayout,
      @NonNull CommonToolbar titleToolbar, @NonNull TextView firstText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.operationButton = operationButton;
    this.contentEdit = contentEdit;
    this.gbLayout = gbLayout;
    this.gbTypeLayout = gbTypeLayout;
    this.titleToolbar = titleToolbar;
    this.firstText = firstText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. A non-null parent only
    // provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_order_apply, parent, false);
    // Manual attach; passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderApplyBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, with id still naming the view that
    // failed.
    missingId: {
      id = R.id.btn_operation;
      TextView operationButton = rootView.findViewById(id);
      if (operationButton == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The implicit cast to LinesEditView requires the layout to declare that class under
      // et_content; any other class throws ClassCastException.
      LinesEditView contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      // iv_right is required like every other ID here; a layout without it makes bind throw.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rll_gb;
      RelativeLayout gbLayout = rootView.findViewById(id);
      if (gbLayout == null) {
        break missingId;
      }

      id = R.id.rll_gb_type;
      RelativeLayout gbTypeLayout = rootView.findViewById(id);
      if (gbTypeLayout == null) {
        break missingId;
      }

      id = R.id.title_apply;
      CommonToolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Field names differ from the IDs (tv_1 becomes firstText, rll_gb becomes gbLayout), so
      // search the layout by ID, not by field name.
      id = R.id.tv_1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The arguments follow the lookup order. The cast needs a LinearLayout root.
      return new OrderApplyBinding((LinearLayout) rootView, operationButton, contentEdit, ivRight,
          gbLayout, gbTypeLayout, titleToolbar, firstText, typeText);
    }
    // For example, if every ID through title_apply resolves but tv_1 does not, id still holds
    // R.id.tv_1, and the message ends in id/tv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
