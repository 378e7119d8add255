/*
 * Binds the main screen layout, a relative layout that holds a tab indicator and a view pager, to
 * typed references. It throws if either child ID is missing. Both inflate methods end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixdenia.jac.station.R;
import com.melvator.common.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
  public final RelativeLayout root;

  public final MagicIndicator tabIndicator;

  public final NoScrollViewPager viewPager;

  public MainBinding(RelativeLayout root, RelativeLayout parent,
      MagicIndicator tabIndicator, NoScrollViewPager viewPager) {
    this.root = root;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent without attaching, so the parent's layout parameters apply. The
    // view is attached by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with a class cast
      // error rather than a missing-ID message.
      RelativeLayout parent = (RelativeLayout) rootView;

      // id is recorded before each lookup so the throw below can name the first absent view. For
      // example, if the tab ID is missing, viewpager is never checked.
      id = R.id.tab;
      MagicIndicator tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainBinding((RelativeLayout) rootView, parent, tabIndicator, viewPager);
    }
    // Reached only through a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
