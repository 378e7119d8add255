/*
 * Binds the grab-list screen layout: inflate builds the tree and hands it to bind, which resolves
 * the order list, the no-data container, the SmartRefreshLayout and the CommonToolbar by id and
 * keeps all four, plus the root, in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class ActivityGrabListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listOrder;

  @NonNull
  public final LinearLayout lnlNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar titleOrderList;

  public ActivityGrabListBinding(@NonNull RelativeLayout rootView, @NonNull ListView listOrder,
      @NonNull LinearLayout lnlNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonToolbar titleOrderList) {
    this.rootView = rootView;
    this.listOrder = listOrder;
    this.lnlNoData = lnlNoData;
    this.refreshLayout = refreshLayout;
    this.titleOrderList = titleOrderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grab_list, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in inflater.inflate, which always gets false; a null
      // parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabListBinding bind(@NonNull View rootView) {
    // Any view not found breaks out of missingId with its id.
    int id;
    // Each failed lookup leaves id holding the id that was not found and jumps past the return to
    // the throw below; for example, with only title_order_list missing, the first three lookups
    // succeed and the message names title_order_list.
    missingId: {
      id = R.id.list_order;
      ListView listOrder = rootView.findViewById(id);
      if (listOrder == null) {
        break missingId;
      }

      id = R.id.lnl_no_data;
      LinearLayout lnlNoData = rootView.findViewById(id);
      if (lnlNoData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_order_list;
      CommonToolbar titleOrderList = rootView.findViewById(id);
      if (titleOrderList == null) {
        break missingId;
      }

      // All lookups passed; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActivityGrabListBinding((RelativeLayout) rootView, listOrder, lnlNoData,
          refreshLayout, titleOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
