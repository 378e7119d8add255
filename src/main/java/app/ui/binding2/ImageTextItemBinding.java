/*
 * Binds the image_text_item layout, a RelativeLayout with a main image, a badge image, title and
 * subtitle text. bind resolves five children in order and throws a NullPointerException naming the
 * first missing id. inflate is a thin wrapper that creates the tree first. The resulting binding
 * gives typed access to image, badge, title and subtitle.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.IdRes;
import app.res.LayoutRes;

/**
 * View binding for {@code LayoutRes.image_text_item}.
 */
public final class ImageTextItemBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView badge;

  public final ImageView image;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Argument order mirrors bind's lookup order: image, badge, extra layout, title, subtitle.
   */
  public ImageTextItemBinding(RelativeLayout root, ImageView image, ImageView badge,
      LinearLayout extraLayout, TextView title, TextView subtitle) {
    this.root = root;
    this.badge = badge;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ImageTextItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only provides layout params. When attachToParent is
   * true the view is added afterwards, which needs a non-null parent.
   */
  public static ImageTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextItemBinding bind(View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      id = IdRes.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = IdRes.badge;
      ImageView badge = (ImageView) rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // extra_layout must be present and must be a LinearLayout, or bind fails here before title
      // and subtitle are checked.
      id = IdRes.extra_layout;
      LinearLayout extraLayout = (LinearLayout) rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = IdRes.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = IdRes.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new ImageTextItemBinding((RelativeLayout) rootView, image, badge, extraLayout,
          title, subtitle);
    }
    // Example: image and badge found but extra_layout missing leaves id at IdRes.extra_layout, so
    // the message names extra_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
