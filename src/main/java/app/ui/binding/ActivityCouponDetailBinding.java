/*
 * Turns the activity_coupon_detail layout into an object with typed view fields. inflate builds
 * the view tree and hands its root to bind, which checks eleven child ids in order from lnl_vin to
 * tv_vin. The first missing one stops the checks and is named in a NullPointerException. Otherwise
 * the root, cast to RelativeLayout, and the found views are passed to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class ActivityCouponDetailBinding implements ViewBinding {
  public final RelativeLayout root;

  public final LinearLayout vinLayout;

  public final TextView content;

  public final TextView couponInfo;

  public final TextView couponTitle;

  public final TextView dateStart;

  public final TextView dateValid;

  public final TextView exchangeDate;

  public final TextView phone;

  public final TextView vin;

  /**
   * Stores ten of the twelve arguments; rllCouponDate and titleScanCode are required by bind but
   * get no field. rllCouponDate is declared as LinearLayout, so the view under rll_coupon_date
   * must be one or the lookup's cast throws ClassCastException.
   */
  public ActivityCouponDetailBinding(RelativeLayout root, LinearLayout vinLayout,
      LinearLayout rllCouponDate, CommonToolbar titleScanCode,
      TextView content, TextView couponInfo, TextView couponTitle,
      TextView dateStart, TextView dateValid, TextView exchangeDate,
      TextView phone, TextView vin) {
    this.root = root;
    this.vinLayout = vinLayout;
    this.content = content;
    this.couponInfo = couponInfo;
    this.couponTitle = couponTitle;
    this.dateStart = dateStart;
    this.dateValid = dateValid;
    this.exchangeDate = exchangeDate;
    this.phone = phone;
    this.vin = vin;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ActivityCouponDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCouponDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only supplies layout params. addView
    // below attaches when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCouponDetailBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.lnl_vin;
      LinearLayout vinLayout = rootView.findViewById(id);
      if (vinLayout == null) {
        break missingId;
      }

      id = R.id.rll_coupon_date;
      LinearLayout rllCouponDate = rootView.findViewById(id);
      if (rllCouponDate == null) {
        break missingId;
      }

      id = R.id.title_scan_code;
      CommonToolbar titleScanCode = rootView.findViewById(id);
      if (titleScanCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      TextView couponInfo = rootView.findViewById(id);
      if (couponInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView dateStart = rootView.findViewById(id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.tv_date_valid;
      TextView dateValid = rootView.findViewById(id);
      if (dateValid == null) {
        break missingId;
      }

      id = R.id.tv_exchange_date;
      TextView exchangeDate = rootView.findViewById(id);
      if (exchangeDate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView vin = rootView.findViewById(id);
      if (vin == null) {
        break missingId;
      }

      // Argument order must match the constructor: vinLayout, rllCouponDate, titleScanCode, then
      // the eight TextViews from content to vin.
      return new ActivityCouponDetailBinding((RelativeLayout) rootView, vinLayout, rllCouponDate,
          titleScanCode, content, couponInfo, couponTitle, dateStart, dateValid, exchangeDate, phone, vin);
    }
    // By this point id holds the last id assigned, which is the one just found missing. For
    // example, if tv_date_valid is absent, the message ends with the resource name for
    // tv_date_valid, and tv_exchange_date through tv_vin are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
