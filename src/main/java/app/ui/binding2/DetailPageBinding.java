/*
 * Binds the detail_page layout, exposing a top bar, list area, progress bar, bottom bar and six
 * text views as typed final fields. inflate creates the tree and delegates to bind. bind looks up
 * ten children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. Construction only copies references; no view
 * state is changed here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.IdRes;
import app.res.LayoutRes;

/**
 * View binding for {@code LayoutRes.detail_page}.
 */
public final class DetailPageBinding implements ViewBinding {
  public final LinearLayout root;

  public final RelativeLayout bottomBar;

  public final TextView countView;

  public final LinearLayout listLayout;

  public final TextView dateView;

  public final TextView nameView;

  public final TextView priceView;

  public final ProgressBar progressBar;

  public final TextView remarkView;

  public final TextView statusView;

  public final LinearLayout topBar;

  /**
   * Argument order here follows bind's lookup order, not field declaration order. Swapping two
   * TextView arguments still compiles but wires the wrong views.
   */
  public DetailPageBinding(LinearLayout root, LinearLayout topBar,
      LinearLayout listLayout, ProgressBar progressBar, RelativeLayout bottomBar,
      TextView nameView, TextView priceView, TextView dateView, TextView statusView,
      TextView countView, TextView remarkView) {
    this.root = root;
    this.bottomBar = bottomBar;
    this.countView = countView;
    this.listLayout = listLayout;
    this.dateView = dateView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.progressBar = progressBar;
    this.remarkView = remarkView;
    this.statusView = statusView;
    this.topBar = topBar;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static DetailPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with addView after
   * inflating unattached.
   */
  public static DetailPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top_bar, list_layout, progress_bar, bottom_bar, then the text views. When several
   * ids are missing, only the earliest in this order is reported.
   */
  public static DetailPageBinding bind(View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      id = IdRes.top_bar;
      LinearLayout topBar = (LinearLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = IdRes.list_layout;
      // list_layout must exist for binding to succeed; UpdateDialog toggles it as listLayout.
      LinearLayout listLayout = (LinearLayout) rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = IdRes.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.bottom_bar;
      RelativeLayout bottomBar = (RelativeLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = IdRes.name_view;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = IdRes.label;
      TextView priceView = (TextView) rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = IdRes.date_view;
      TextView dateView = (TextView) rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = IdRes.status_view;
      TextView statusView = (TextView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = IdRes.count_view;
      TextView countView = (TextView) rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = IdRes.remark_view;
      TextView remarkView = (TextView) rootView.findViewById(id);
      if (remarkView == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null, so every field of the new binding is
      // non-null. The root cast needs rootView to be a LinearLayout.
      return new DetailPageBinding((LinearLayout) rootView, topBar, listLayout, progressBar,
          bottomBar, nameView, priceView, dateView, statusView, countView, remarkView);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. It
    // throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
