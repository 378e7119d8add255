/*
 * Wraps an inflated banner_item layout so its root RelativeLayout, icon image and label text are
 * reachable as typed fields. inflate builds the view tree and hands it to bind, which looks each
 * child up by id and fails fast with a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.IdRes;
import app.res.LayoutRes;

/**
 * View binding for {@code LayoutRes.banner_item}.
 */
public final class BannerItemBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView icon;

  public final TextView label;

  public BannerItemBinding(RelativeLayout root, ImageView icon,
      RelativeLayout rootLayout, TextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The view is inflated unattached, so the parent only supplies layout params, and is added with
   * addView afterwards. attachToParent true therefore needs a non-null parent.
   */
  public static BannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerItemBinding bind(View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      id = IdRes.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = IdRes.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new BannerItemBinding((RelativeLayout) rootView, icon, rootLayout, label);
    }
    // id still holds the lookup that failed. For example, icon found but label missing leaves
    // IdRes.label here, so the message names label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
