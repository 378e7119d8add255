/*
 * Gives callers typed references to the views of the activity_coupon_info layout, so they need no
 * lookups of their own. Both inflate overloads inflate the layout detached, attach it only on
 * request, and then hand the root to bind. A caller can also pass an already inflated root
 * straight to bind. bind looks up every required ID in a fixed order, sorted by ID name. It builds
 * the binding from the found views or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class CouponInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView operationButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView couponInfoText;

  @NonNull
  public final TextView couponTitleText;

  @NonNull
  public final TextView dateStartText;

  @NonNull
  public final TextView dateValidText;

  @NonNull
  public final TextView phoneText;

  /**
   * Parameters follow the same order as the lookups in bind. Several share the TextView type, so
   * swapping two of them still compiles but wires the wrong views.
   */
  public CouponInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView operationButton,
      @NonNull LinearLayout lnlOperation, @NonNull CommonToolbar toolbar,
      @NonNull TextView contentText, @NonNull TextView couponInfoText,
      @NonNull TextView couponTitleText, @NonNull TextView dateStartText,
      @NonNull TextView dateValidText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.operationButton = operationButton;
    this.contentText = contentText;
    this.couponInfoText = couponInfoText;
    this.couponTitleText = couponTitleText;
    this.dateStartText = dateStartText;
    this.dateValidText = dateValidText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the root view that a caller puts on screen; the fields below are all descendants of
    // it or the root itself.
    return rootView;
  }

  @NonNull
  public static CouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and the result is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs.
    // A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_coupon_info, parent, false);
    // Attaching happens here only on request; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path below. The variable id
    // still holds the ID that failed.
    missingId: {
      id = R.id.btn_operation;
      TextView operationButton = rootView.findViewById(id);
      if (operationButton == null) {
        break missingId;
      }

      // If btn_operation is found but lnl_operation is not, the break leaves id at
      // R.id.lnl_operation, and the exception names that ID.
      id = R.id.lnl_operation;
      LinearLayout lnlOperation = rootView.findViewById(id);
      if (lnlOperation == null) {
        break missingId;
      }

      id = R.id.title_scan_code;
      CommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      TextView couponInfoText = rootView.findViewById(id);
      if (couponInfoText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitleText = rootView.findViewById(id);
      if (couponTitleText == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView dateStartText = rootView.findViewById(id);
      if (dateStartText == null) {
        break missingId;
      }

      id = R.id.tv_date_valid;
      TextView dateValidText = rootView.findViewById(id);
      if (dateValidText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException before the constructor runs.
      return new CouponInfoBinding((RelativeLayout) rootView, operationButton, lnlOperation, toolbar,
          contentText, couponInfoText, couponTitleText, dateStartText, dateValidText, phoneText);
    }
    // This is reached only by break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message ends in, for example, id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
