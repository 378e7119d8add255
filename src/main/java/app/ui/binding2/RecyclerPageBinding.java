/*
 * Binds the recycler_page layout: a root LinearLayout with a RecyclerView, header and footer
 * RelativeLayouts, a title TextView and a plain divider View. inflate creates the tree and calls
 * bind, which checks each required child in order. bind throws a NullPointerException naming the
 * first id it cannot find. The returned binding holds typed references only; it does not set up
 * the RecyclerView's adapter or layout manager.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.IdRes;
import app.res.LayoutRes;

/**
 * View binding for {@code LayoutRes.recycler_page}.
 */
public final class RecyclerPageBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * Kept as a plain View, so any view class can carry the divider id without a cast failure.
   */
  public final View divider;

  public final RelativeLayout footerLayout;

  public final RelativeLayout headerLayout;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public RecyclerPageBinding(LinearLayout root, RecyclerView recyclerView,
      LinearLayout constraintLayout, RelativeLayout headerLayout,
      RelativeLayout footerLayout, TextView titleView, View divider) {
    this.root = root;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static RecyclerPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.recycler_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerPageBinding bind(View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      id = IdRes.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup. Casting it here throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = IdRes.header_layout;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = IdRes.footer_layout;
      RelativeLayout footerLayout = (RelativeLayout) rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = IdRes.title_view;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Unlike the other lookups, divider is not cast, so only its absence can fail binding.
      id = IdRes.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new RecyclerPageBinding((LinearLayout) rootView, recyclerView, constraintLayout,
          headerLayout, footerLayout, titleView, divider);
    }
    // Reached only via break, with id set to the failing lookup. For example, a missing title_view
    // reports title_view even though divider was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
