/*
 * Binds the item_send_coupon_record layout, whose root must be a LinearLayout, to four TextViews
 * under tv_name, tv_status, tv_time and tv_vin. The three-argument inflate builds the tree and
 * calls bind. bind checks those ids in order, throws a NullPointerException naming the first
 * absent one, and otherwise builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class ItemSendCouponRecordBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView name;

  public final TextView status;

  public final TextView time;

  public final TextView vin;

  public ItemSendCouponRecordBinding(LinearLayout root, TextView name,
      TextView status, TextView time, TextView vin) {
    this.root = root;
    this.name = name;
    this.status = status;
    this.time = time;
    this.vin = vin;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemSendCouponRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; a non-null parent only gives layout params. addView
    // below attaches on request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_send_coupon_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSendCouponRecordBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView vin = rootView.findViewById(id);
      if (vin == null) {
        break missingId;
      }

      return new ItemSendCouponRecordBinding((LinearLayout) rootView, name, status, time, vin);
    }
    // If tv_time is missing, id holds tv_time's id when the break runs, tv_vin is never searched,
    // and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
