/*
 * Binds the about-screen layout to typed view references and fails at once when any required view
 * ID is absent. Both inflate methods end in bind, which looks up five child IDs in order and only
 * then builds the holder. A caller may also pass an already inflated view straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdenia.jac.station.R;

import androidx.viewbinding.ViewBinding;

public final class AboutBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind requires the layout's top view to be a LinearLayout, or
   * it fails with a class cast error.
   */
  public final LinearLayout root;

  public final RelativeLayout checkUpdateLayout;

  public final TextView rightText;

  public final TextView text;

  public final TextView versionText;

  public AboutBinding(LinearLayout root, ImageView arrowIcon,
      RelativeLayout checkUpdateLayout, TextView rightText, TextView text,
      TextView versionText) {
    this.root = root;
    this.checkUpdateLayout = checkUpdateLayout;
    this.rightText = rightText;
    this.text = text;
    this.versionText = versionText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the view is created detached and gets no parent layout parameters.
   */
  public static AboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly, and a given parent only supplies layout parameters.
    // Attaching is done by hand next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AboutBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. A break out of this block therefore
    // leaves id naming the first missing view: if only tv_version is absent, the error names that
    // entry.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.rl_check_update;
      RelativeLayout checkUpdateLayout = rootView.findViewById(id);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      return new AboutBinding((LinearLayout) rootView, arrowIcon, checkUpdateLayout, rightText,
          text, versionText);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
