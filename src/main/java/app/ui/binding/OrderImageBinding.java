/*
 * Binds one order-image item layout, a relative layout holding a single image view, to typed
 * references. It throws when the image view ID is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixdenia.jac.station.R;

import androidx.viewbinding.ViewBinding;

public final class OrderImageBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView imageView;

  public OrderImageBinding(RelativeLayout root, ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Only a parented overload exists. The parent supplies layout parameters during inflation, and
   * attaching is a separate manual step that needs a non-null parent.
   */
  public static OrderImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderImageBinding bind(View rootView) {
    int id;
    // id holds the looked-up ID before the check, so a missing fiv view is reported by name. The
    // root must be a RelativeLayout for the cast to succeed.
    missingId: {
      id = R.id.fiv;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new OrderImageBinding((RelativeLayout) rootView, imageView);
    }
    // Builds the error text from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
