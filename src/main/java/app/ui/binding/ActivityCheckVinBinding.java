/*
 * Turns the activity_check_vin layout into an object with typed view fields. Either inflate
 * overload creates the view tree and passes its root to bind, which looks up every required child
 * by id. If one is absent it throws a NullPointerException naming it; otherwise it wraps the root,
 * cast to RelativeLayout, together with the found views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;
import com.melvator.common.widget.codeedittext.CodeEditText;

public final class ActivityCheckVinBinding implements ViewBinding {
  public final RelativeLayout root;

  public final CodeEditText etVin;

  public final TextView tvConfirm;

  public ActivityCheckVinBinding(RelativeLayout root, CodeEditText etVin,
      CommonToolbar titleCheckVin, TextView tvConfirm) {
    this.root = root;
    this.etVin = etVin;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ActivityCheckVinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCheckVinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only supplies layout params.
    // Attaching is done by hand below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_check_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckVinBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_vin;
      CodeEditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      // The toolbar must be present for bind to succeed, though the constructor stores no field
      // for it.
      id = R.id.title_check_vin;
      CommonToolbar titleCheckVin = rootView.findViewById(id);
      if (titleCheckVin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityCheckVinBinding((RelativeLayout) rootView, etVin, titleCheckVin,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
