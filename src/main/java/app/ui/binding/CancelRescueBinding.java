/*
 * Holds direct references to the views of the activity_cancel_rescue layout: a LinearLayout root
 * with a TextView and a LinesEditView. Callers either inflate the layout, which ends in bind, or
 * pass an already inflated root to bind. bind looks up each child by id and builds the binding
 * only if both are found; otherwise it throws, naming the missing id.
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
import com.melvator.common.widget.LinesEditView;

public final class CancelRescueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final LinesEditView etContent;

  public CancelRescueBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOperation,
      @NonNull LinesEditView etContent) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params for
    // the root. Attachment then happens by hand below, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_cancel_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelRescueBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_operation;
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.et_content;
      LinesEditView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws a ClassCastException if it is given a
      // root of another type, even after both lookups succeed.
      return new CancelRescueBinding((LinearLayout) rootView, btnOperation, etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
