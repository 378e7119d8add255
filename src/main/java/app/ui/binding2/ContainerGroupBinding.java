/*
 * Binds the container_group layout: a root LinearLayout holding header, content, action and footer
 * rows. Either inflate overload builds the tree and passes it to bind. bind resolves the four rows
 * in that fixed order and throws a NullPointerException naming the first row id it cannot find.
 * Callers then reach every row through the final public fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.res.IdRes;
import app.res.LayoutRes;

/**
 * View binding for {@code LayoutRes.container_group}.
 */
public final class ContainerGroupBinding implements ViewBinding {
  public final LinearLayout root;

  public final LinearLayout actionRow;

  public final LinearLayout contentRow;

  public final LinearLayout footerRow;

  public final LinearLayout headerRow;

  /**
   * Parameters arrive in header, content, action, footer order, which differs from the field
   * declaration order. bind passes them in this order.
   */
  public ContainerGroupBinding(LinearLayout root, LinearLayout headerRow,
      LinearLayout contentRow, LinearLayout actionRow,
      LinearLayout footerRow) {
    this.root = root;
    this.actionRow = actionRow;
    this.contentRow = contentRow;
    this.footerRow = footerRow;
    this.headerRow = headerRow;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ContainerGroupBinding inflate(LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  public static ContainerGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.container_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup also casts to LinearLayout, so an id bound to another view type throws
   * ClassCastException rather than the NullPointerException below. rootView must itself be a
   * LinearLayout for the final cast.
   */
  public static ContainerGroupBinding bind(View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      id = IdRes.header_row;
      LinearLayout headerRow = (LinearLayout) rootView.findViewById(id);
      if (headerRow == null) {
        break missingId;
      }

      id = IdRes.content_row;
      LinearLayout contentRow = (LinearLayout) rootView.findViewById(id);
      if (contentRow == null) {
        break missingId;
      }

      id = IdRes.action_row;
      LinearLayout actionRow = (LinearLayout) rootView.findViewById(id);
      if (actionRow == null) {
        break missingId;
      }

      id = IdRes.footer_row;
      LinearLayout footerRow = (LinearLayout) rootView.findViewById(id);
      if (footerRow == null) {
        break missingId;
      }

      return new ContainerGroupBinding((LinearLayout) rootView, headerRow, contentRow, actionRow,
          footerRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
