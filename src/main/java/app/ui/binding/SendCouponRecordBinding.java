/*
 * Binds the coupon-record layout, a no-data placeholder, a list and a toolbar under a relative
 * root, to typed references. It throws when any of the three IDs is missing. Both inflate methods
 * end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

import androidx.viewbinding.ViewBinding;

public final class SendCouponRecordBinding implements ViewBinding {
  public final RelativeLayout root;

  public final LinearLayout noDataLayout;

  public final RecyclerView recyclerView;

  public SendCouponRecordBinding(RelativeLayout root,
      LinearLayout noDataLayout, RecyclerView recyclerView,
      CommonToolbar titleSendCouponRecord) {
    this.root = root;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Creates the view detached, with no parent layout parameters.
   */
  public static SendCouponRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SendCouponRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. The view is attached by hand when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_coupon_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SendCouponRecordBinding bind(View rootView) {
    int id;
    // Lookups search only under this root. The rv_list ID, also used by the detail layout,
    // therefore resolves to this layout's own list. The first missing ID in order is the one
    // reported.
    missingId: {
      id = R.id.lnl_no_data;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_send_coupon_record;
      // The toolbar must exist for binding to succeed even though no field keeps it.
      CommonToolbar titleSendCouponRecord = rootView.findViewById(id);
      if (titleSendCouponRecord == null) {
        break missingId;
      }

      return new SendCouponRecordBinding((RelativeLayout) rootView, noDataLayout, recyclerView,
          titleSendCouponRecord);
    }
    // Turns the missing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
