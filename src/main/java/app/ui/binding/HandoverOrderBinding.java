/*
 * Turns the activity_handover_order layout into typed view references: the inflate overloads build
 * the tree from the layout resource and pass its root to bind, which looks up thirteen children by
 * id in a fixed order and throws on the first one absent. Only after every lookup succeeds does
 * bind call the constructor, which keeps the views exposed as public fields. getRoot returns the
 * outer LinearLayout so a caller can place the tree in a window or parent.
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

public final class HandoverOrderBinding implements ViewBinding {
  /**
   * Outer view of the inflated tree; bind casts the root to LinearLayout, so the layout file must
   * keep that root type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnHandoverOver;

  @NonNull
  public final RelativeLayout rllArea;

  @NonNull
  public final RelativeLayout rllStation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvProvinceCity;

  @NonNull
  public final TextView tvStation;

  /**
   * Normally reached through bind, which has already checked that every argument is non-null.
   */
  public HandoverOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHandoverOver,
      @NonNull ImageView img2, @NonNull ImageView ivRightDriving,
      @NonNull ImageView ivRightStation, @NonNull RelativeLayout rlStation,
      @NonNull RelativeLayout rlTakeDrivingLicense, @NonNull RelativeLayout rllArea,
      @NonNull RelativeLayout rllStation, @NonNull CommonToolbar titleOrderDetail,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvProvinceCity,
      @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.btnHandoverOver = btnHandoverOver;
    this.rllArea = rllArea;
    this.rllStation = rllStation;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvProvinceCity = tvProvinceCity;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params have no container to resolve against, and nothing
   * is attached.
   */
  @NonNull
  public static HandoverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandoverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than parent;
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_handover_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandoverOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that child, so the
    // message names the first missing view in lookup order; the block is left only by such a break
    // or by the return at its end.
    missingId: {
      id = R.id.btn_handover_over;
      TextView btnHandoverOver = rootView.findViewById(id);
      if (btnHandoverOver == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_right_driving;
      ImageView ivRightDriving = rootView.findViewById(id);
      if (ivRightDriving == null) {
        break missingId;
      }

      id = R.id.iv_right_station;
      ImageView ivRightStation = rootView.findViewById(id);
      if (ivRightStation == null) {
        break missingId;
      }

      id = R.id.rl_station;
      RelativeLayout rlStation = rootView.findViewById(id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.rl_take_driving_license;
      RelativeLayout rlTakeDrivingLicense = rootView.findViewById(id);
      if (rlTakeDrivingLicense == null) {
        break missingId;
      }

      id = R.id.rll_area;
      RelativeLayout rllArea = rootView.findViewById(id);
      if (rllArea == null) {
        break missingId;
      }

      id = R.id.rll_station;
      RelativeLayout rllStation = rootView.findViewById(id);
      if (rllStation == null) {
        break missingId;
      }

      id = R.id.title_order_detail;
      CommonToolbar titleOrderDetail = rootView.findViewById(id);
      if (titleOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_province_city;
      TextView tvProvinceCity = rootView.findViewById(id);
      if (tvProvinceCity == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new HandoverOrderBinding((LinearLayout) rootView, btnHandoverOver, img2,
          ivRightDriving, ivRightStation, rlStation, rlTakeDrivingLicense, rllArea, rllStation,
          titleOrderDetail, tv1, tv2, tvProvinceCity, tvStation);
    }
    // getResourceName turns the int id back into its full name, so a missing tv_station yields a
    // message ending in id/tv_station.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
