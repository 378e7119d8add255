/*
 * Binds the item_fault_common layout, a row under a RelativeLayout root holding a fault code and a
 * fault name text. The single inflate overload takes a parent argument so the row's layout params
 * can come from its container, then calls bind, which looks up three children in order and throws
 * naming the first missing one.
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

public final class ItemFaultCommonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFaultCode;

  @NonNull
  public final TextView tvFaultName;

  public ItemFaultCommonBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFault,
      @NonNull TextView tvFaultCode, @NonNull TextView tvFaultName) {
    this.rootView = rootView;
    this.tvFaultCode = tvFaultCode;
    this.tvFaultName = tvFaultName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params for that container
    // without adding it; addView runs only when the caller asks.
    View root = inflater.inflate(R.layout.item_fault_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultCommonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run ll_fault, tv_fault_code, tv_fault_name; a layout with ll_fault but missing both
    // text views reports tv_fault_code.
    missingId: {
      id = R.id.ll_fault;
      LinearLayout llFault = rootView.findViewById(id);
      if (llFault == null) {
        break missingId;
      }

      id = R.id.tv_fault_code;
      TextView tvFaultCode = rootView.findViewById(id);
      if (tvFaultCode == null) {
        break missingId;
      }

      id = R.id.tv_fault_name;
      TextView tvFaultName = rootView.findViewById(id);
      if (tvFaultName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new ItemFaultCommonBinding((RelativeLayout) rootView, llFault, tvFaultCode,
          tvFaultName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
