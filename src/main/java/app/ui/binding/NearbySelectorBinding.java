/*
 * Binds one nearby-selector item layout, a relative layout with a single text view, to typed
 * references. It throws if the text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdenia.jac.station.R;

import androidx.viewbinding.ViewBinding;

public final class NearbySelectorBinding implements ViewBinding {
  public final RelativeLayout root;

  public final TextView textView;

  public NearbySelectorBinding(RelativeLayout root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * This binding has no parent-less overload. A non-null parent is required whenever
   * attachToParent is true, since the view is added to it by hand after inflation.
   */
  public static NearbySelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nearby_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NearbySelectorBinding bind(View rootView) {
    int id;
    // The single lookup fills id first, so a missing tv_text produces an error naming that entry.
    // A root of another type than RelativeLayout fails the cast below.
    missingId: {
      id = R.id.tv_text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new NearbySelectorBinding((RelativeLayout) rootView, textView);
    }
    // Converts the numeric ID into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
