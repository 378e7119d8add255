/*
 * Binds the item_unfinished_order layout, a LinearLayout root that holds one TextView. Only the
 * three-argument inflate exists, so callers always pass a parent argument, which may be null when
 * attachToParent is false. bind throws, naming tv_unfinished_order, when that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

/**
 *
 * 待完成订单列表item
 *
 */
public final class UnfinishedOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView unfinishedOrderText;

  public UnfinishedOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unfinishedOrderText) {
    this.rootView = rootView;
    this.unfinishedOrderText = unfinishedOrderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnfinishedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false lets the inflater apply the parent's layout
    // parameters to the root without adding it.
    View root = inflater.inflate(R.layout.item_unfinished_order, parent, false);
    // Attaching on request requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnfinishedOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_unfinished_order;
      TextView unfinishedOrderText = rootView.findViewById(id);
      if (unfinishedOrderText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new UnfinishedOrderItemBinding((LinearLayout) rootView, unfinishedOrderText);
    }
    // Reached only when tv_unfinished_order is absent; getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
