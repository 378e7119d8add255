/*
 * Binds activity_fast_search: inflate builds the tree and bind finds the code input, the toolbar
 * and the confirm view by ID, throwing a NullPointerException that names the first ID not found.
 * Only the input and the confirm view are kept as fields, alongside the RelativeLayout root.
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
import com.melvator.common.base.toolbar.CommonToolbar;
import com.melvator.common.widget.codeedittext.CodeEditText;

public final class FastSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind requires et_vin to be a CodeEditText from the common widget library; any other class
   * fails the implicit cast.
   */
  @NonNull
  public final CodeEditText etVin;

  @NonNull
  public final TextView tvConfirm;

  public FastSearchBinding(@NonNull RelativeLayout rootView, @NonNull CodeEditText etVin,
      @NonNull CommonToolbar titleFastSearch, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etVin = etVin;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout attributes produce no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_fast_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookup order is et_vin, title_fast_search, tv_confirm; with several missing, the earliest
      // in this order is the one reported.
      id = R.id.et_vin;
      CodeEditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.title_fast_search;
      CommonToolbar titleFastSearch = rootView.findViewById(id);
      if (titleFastSearch == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new FastSearchBinding((RelativeLayout) rootView, etVin, titleFastSearch, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
