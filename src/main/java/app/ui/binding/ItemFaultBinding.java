/*
 * Binds a fault list item whose LinearLayout root holds two text views; inflate builds the row and
 * bind finds tv_fault_desc and tv_fault_id before creating the binding, throwing if either is
 * absent.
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

public final class ItemFaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFaultDesc;

  @NonNull
  public final TextView tvFaultId;

  public ItemFaultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFaultDesc,
      @NonNull TextView tvFaultId) {
    this.rootView = rootView;
    this.tvFaultDesc = tvFaultDesc;
    this.tvFaultId = tvFaultId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only shapes layout params, and attachToParent
    // true needs that parent for the addView below.
    View root = inflater.inflate(R.layout.item_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultBinding bind(@NonNull View rootView) {
    // Any view not found breaks out of missingId with its id.
    int id;
    // tv_fault_desc is checked first, so with both ids missing the message reports tv_fault_desc.
    missingId: {
      id = R.id.tv_fault_desc;
      TextView tvFaultDesc = rootView.findViewById(id);
      if (tvFaultDesc == null) {
        break missingId;
      }

      id = R.id.tv_fault_id;
      TextView tvFaultId = rootView.findViewById(id);
      if (tvFaultId == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemFaultBinding((LinearLayout) rootView, tvFaultDesc, tvFaultId);
    }
    // getResourceName expands the failed int id into its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
