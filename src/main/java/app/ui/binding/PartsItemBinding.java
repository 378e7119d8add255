/*
 * Holds direct references to the seven TextViews of the item_parts layout under a LinearLayout
 * root. Items are made through the three-argument inflate, which inflates the layout, attaches it
 * to the parent only on request and passes the root to bind. bind can also be called on a view
 * inflated elsewhere. It finds each TextView by id in turn and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class PartsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBatchId;

  @NonNull
  public final TextView tvComponent;

  @NonNull
  public final TextView tvComponentDesc;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvVendor;

  public PartsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBatchId,
      @NonNull TextView tvComponent, @NonNull TextView tvComponentDesc,
      @NonNull TextView tvOperation, @NonNull TextView tvQty, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvVendor) {
    this.rootView = rootView;
    this.tvBatchId = tvBatchId;
    this.tvComponent = tvComponent;
    this.tvComponentDesc = tvComponentDesc;
    this.tvOperation = tvOperation;
    this.tvQty = tvQty;
    this.tvSerialNumber = tvSerialNumber;
    this.tvVendor = tvVendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it provide layout params while leaving attachment to the
    // flag. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so after a miss id names that view. With tv_qty
      // absent, the four earlier lookups succeed and the message names tv_qty.
      id = R.id.tv_batch_id;
      TextView tvBatchId = rootView.findViewById(id);
      if (tvBatchId == null) {
        break missingId;
      }

      id = R.id.tv_component;
      TextView tvComponent = rootView.findViewById(id);
      if (tvComponent == null) {
        break missingId;
      }

      id = R.id.tv_component_desc;
      TextView tvComponentDesc = rootView.findViewById(id);
      if (tvComponentDesc == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_vendor;
      TextView tvVendor = rootView.findViewById(id);
      if (tvVendor == null) {
        break missingId;
      }

      // Every one of the seven lookups has found a view by this point, so each field is non-null.
      // The cast needs the root to be a LinearLayout.
      return new PartsItemBinding((LinearLayout) rootView, tvBatchId, tvComponent, tvComponentDesc,
          tvOperation, tvQty, tvSerialNumber, tvVendor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
