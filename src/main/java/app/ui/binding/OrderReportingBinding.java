/*
 * Binds the activity_order_reporting layout: a RelativeLayout root with an ImageView, a toolbar
 * and two text views. inflate builds the tree and defers to bind, which resolves the four IDs in
 * order and fails on the first missing one. The image view and both text views are exposed as
 * public final fields.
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

public final class OrderReportingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Bound from the bare ID tv, so this field only binds while the layout keeps that exact ID.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOrderReporting;

  public OrderReportingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull CommonToolbar titleOrderReporting, @NonNull TextView tv,
      @NonNull TextView tvOrderReporting) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tv = tv;
    this.tvOrderReporting = tvOrderReporting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, which bind then casts.
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_order_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReportingBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.title_order_reporting;
      CommonToolbar titleOrderReporting = rootView.findViewById(id);
      if (titleOrderReporting == null) {
        break missingId;
      }

      // Lookup order is iv_photo, title_order_reporting, tv, tv_order_reporting. If both tv and
      // tv_order_reporting are missing, the message names tv.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_order_reporting;
      TextView tvOrderReporting = rootView.findViewById(id);
      if (tvOrderReporting == null) {
        break missingId;
      }

      return new OrderReportingBinding((RelativeLayout) rootView, ivPhoto, titleOrderReporting, tv,
          tvOrderReporting);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
