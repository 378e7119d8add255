/*
 * Binds one item_order_process row, whose root must be a RelativeLayout. The row holds an arrow
 * image, a nested RecyclerView, two text fields and a line view. Only the three-argument inflate
 * is offered, so the caller always decides the parent and whether to attach. The row's root view
 * doubles as the rl_process view. bind searches the other ids in order and throws on the first one
 * that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class OrderProcessItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * rlProcess and rootView receive the same object from bind.
   */
  public OrderProcessItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout lnlType, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlProcess, @NonNull TextView tvProcessName,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.tvProcessName = tvProcessName;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the row's layout parameters. Attach is forced to false
    // so the returned view is the row itself, not the parent.
    View root = inflater.inflate(R.layout.item_order_process, parent, false);
    // A true attachToParent requires a non-null parent, and the row is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProcessItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lnl_type;
      LinearLayout lnlType = rootView.findViewById(id);
      if (lnlType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rl_process is not searched for, because the root is taken to be that view. It cannot fail
      // the missing-view check, but the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlProcess = (RelativeLayout) rootView;

      id = R.id.tv_process_name;
      TextView tvProcessName = rootView.findViewById(id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Kept as a plain View, so any view type under v_line satisfies the check.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new OrderProcessItemBinding((RelativeLayout) rootView, ivArrow, lnlType, recyclerView,
          rlProcess, tvProcessName, tvTime, vLine);
    }
    // Converts the id of the absent view into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
