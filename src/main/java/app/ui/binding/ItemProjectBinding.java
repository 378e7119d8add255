/*
 * Binds the item_project layout, whose root must be a LinearLayout, to three TextViews found under
 * tv_count, tv_project_name and tv_serial. inflate is offered only with a parent argument and
 * attach flag; it builds the tree and calls bind. bind checks the ids in that order and throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class ItemProjectBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView count;

  public final TextView projectName;

  public final TextView serial;

  public ItemProjectBinding(LinearLayout root, TextView count,
      TextView projectName, TextView serial) {
    this.root = root;
    this.count = count;
    this.projectName = projectName;
    this.serial = serial;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemProjectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; a non-null parent supplies layout params. Attaching is left
    // to addView below, which fails when parent is null.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProjectBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView serial = rootView.findViewById(id);
      if (serial == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null.
      return new ItemProjectBinding((LinearLayout) rootView, count, projectName, serial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
