/*
 * Binds the item_fault_six layout, a RelativeLayout row with electricity and voltage text views.
 * The single inflate overload takes a caller-supplied parent argument, possibly null, and passes
 * the new root to bind, which throws naming the first of the two views it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class ItemFaultSixBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvVoltage;

  public ItemFaultSixBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvElectricity, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.tvElectricity = tvElectricity;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; parent only shapes its
    // layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.item_fault_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultSixBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // tv_electricity is checked first, so it is the one named when both views are missing.
    missingId: {
      id = R.id.tv_electricity;
      TextView tvElectricity = rootView.findViewById(id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = rootView.findViewById(id);
      if (tvVoltage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ItemFaultSixBinding((RelativeLayout) rootView, tvElectricity, tvVoltage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
