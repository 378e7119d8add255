/*
 * Binds the activity_scan_receive layout: inflate builds the tree and bind looks up twelve
 * children by id, from the et_name, et_tel and et_vin inputs to the toolbar and the confirm text,
 * throwing with the first missing view's resource name. The constructor receives every looked-up
 * view and keeps the inputs, two labels and the confirm text as public fields next to the root.
 * Because the inputs are CustomEditText and CodeEditText widgets, the layout must declare those
 * exact classes under their ids.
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
import com.melvator.common.widget.CustomEditText;
import com.melvator.common.widget.codeedittext.CodeEditText;

public final class ScanReceiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so the layout's root must keep
   * that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etTel;

  /**
   * Typed as CodeEditText, so any other view class under et_vin makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CodeEditText etVin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called from bind with views already checked non-null, in the same order as its lookups.
   */
  public ScanReceiveBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditText etName,
      @NonNull CustomEditText etTel, @NonNull CodeEditText etVin, @NonNull ImageView ivRight,
      @NonNull LinearLayout lnlName, @NonNull LinearLayout lnlTel,
      @NonNull RelativeLayout rllUserName, @NonNull RelativeLayout rllWeixiu,
      @NonNull CommonToolbar titleRecv, @NonNull TextView tv1, @NonNull TextView tvConfirm,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etName = etName;
    this.etTel = etTel;
    this.etVin = etVin;
    this.tv1 = tv1;
    this.tvConfirm = tvConfirm;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.activity_scan_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanReceiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Twelve lookups; the first null breaks out with id still naming it, so a layout holding
    // everything up to iv_right but no lnl_name reports lnl_name.
    missingId: {
      id = R.id.et_name;
      CustomEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      CustomEditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_vin;
      CodeEditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lnl_name;
      LinearLayout lnlName = rootView.findViewById(id);
      if (lnlName == null) {
        break missingId;
      }

      id = R.id.lnl_tel;
      LinearLayout lnlTel = rootView.findViewById(id);
      if (lnlTel == null) {
        break missingId;
      }

      id = R.id.rll_user_name;
      RelativeLayout rllUserName = rootView.findViewById(id);
      if (rllUserName == null) {
        break missingId;
      }

      id = R.id.rll_weixiu;
      RelativeLayout rllWeixiu = rootView.findViewById(id);
      if (rllWeixiu == null) {
        break missingId;
      }

      id = R.id.title_recv;
      CommonToolbar titleRecv = rootView.findViewById(id);
      if (titleRecv == null) {
        break missingId;
      }

      // tv_1 is the same R.id constant the handover binding looks up; findViewById searches only
      // under this root, so each layout resolves it within its own tree.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ScanReceiveBinding((RelativeLayout) rootView, etName, etTel, etVin, ivRight,
          lnlName, lnlTel, rllUserName, rllWeixiu, titleRecv, tv1, tvConfirm, tvUserName);
    }
    // Converts the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
