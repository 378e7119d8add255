/*
 * Binds the activity_home layout, whose only referenced view is its RelativeLayout root; inflate
 * builds the tree, optionally adds it to a parent, and hands it to bind, which wraps it without
 * any child lookups.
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

public final class HomeBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public HomeBinding2(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding2 bind(@NonNull View rootView) {
    // With no children to look up, this check is the only null guard; a non-null root of another
    // type fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeBinding2((RelativeLayout) rootView);
  }
}
