/*
 * Binds the coupon-detail layout to typed references for a list, five text views and a toolbar,
 * and throws if any of them is missing. Both inflate methods end in bind. bind checks seven IDs in
 * a fixed order and reports only the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

import androidx.viewbinding.ViewBinding;

public final class SendCouponDetailBinding implements ViewBinding {
  /**
   * The cast in bind needs the layout's top view to be a LinearLayout.
   */
  public final LinearLayout root;

  public final RecyclerView recyclerView;

  public final TextView contentText;

  public final TextView costText;

  public final TextView dateText;

  public final TextView nameText;

  public final TextView vinText;

  public SendCouponDetailBinding(LinearLayout root, RecyclerView recyclerView,
      CommonToolbar titleSendCouponRecord, TextView contentText,
      TextView costText, TextView dateText, TextView nameText,
      TextView vinText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.contentText = contentText;
    this.costText = costText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.vinText = vinText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Creates the view detached, with no parent layout parameters.
   */
  public static SendCouponDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SendCouponDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching. The parent, when given, only lends layout
    // parameters, and attachToParent true requires it to be non-null for the manual add.
    View root = inflater.inflate(R.layout.activity_send_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SendCouponDetailBinding bind(View rootView) {
    int id;
    // Lookups run in this order, and id is overwritten before each one. If both tv_cost and tv_vin
    // are missing, the break happens at tv_cost and only that entry is named.
    missingId: {
      id = R.id.rv_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_send_coupon_record;
      // The toolbar is required by the check even though the holder keeps no field for it. A
      // layout without it fails binding.
      CommonToolbar titleSendCouponRecord = rootView.findViewById(id);
      if (titleSendCouponRecord == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView costText = rootView.findViewById(id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView vinText = rootView.findViewById(id);
      if (vinText == null) {
        break missingId;
      }

      return new SendCouponDetailBinding((LinearLayout) rootView, recyclerView,
          titleSendCouponRecord, contentText, costText, dateText, nameText, vinText);
    }
    // getResourceName yields the readable ID name used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
