/*
 * Binds the activity_log_off layout: inflate builds the tree under a RelativeLayout root, and bind
 * requires a toolbar with id title and a confirm text view, throwing with the first missing view's
 * resource name. Callers use tvConfirm for the confirm control and getRoot for the whole tree.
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

import com.melvator.common.base.toolbar.CommonToolbar;
import com.ixdenia.jac.station.R;

public final class LogOffBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  public LogOffBinding(@NonNull RelativeLayout rootView, @NonNull CommonToolbar title,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The fully qualified R is the same class as the imported one, so this names the same layout
    // resource either way.
    View root = inflater.inflate(com.ixdenia.jac.station.R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // title is looked up before tv_confirm, so it is the one reported if both are missing.
      id = R.id.title;
      CommonToolbar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.ixdenia.jac.station.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new LogOffBinding((RelativeLayout) rootView, title, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
