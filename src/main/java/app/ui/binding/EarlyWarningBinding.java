/*
 * Wraps the activity_early_warning layout, whose root is a RelativeLayout, behind the ViewBinding
 * interface. inflate builds the tree and defers to bind. bind fails fast with a
 * NullPointerException naming the ID if no view with ID title_scan_code is found under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class EarlyWarningBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public EarlyWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonToolbar titleScanCode) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_early_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarlyWarningBinding bind(@NonNull View rootView) {
    // A missing toolbar is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title_scan_code;
      CommonToolbar titleScanCode = rootView.findViewById(id);
      if (titleScanCode == null) {
        break missingId;
      }

      // Only a RelativeLayout root is accepted; for any other root type the cast throws
      // ClassCastException.
      return new EarlyWarningBinding((RelativeLayout) rootView, titleScanCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
