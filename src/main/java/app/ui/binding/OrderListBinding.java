/*
 * Binds the activity_order_list layout: a RelativeLayout root holding a list, a no-data container,
 * a refresh layout and a CommonToolbar. inflate builds the tree and always routes through bind.
 * bind finds the four children by id in order and throws, naming the first absent one; otherwise
 * each child becomes a final field. bind can also be used on its own with an existing tree whose
 * root is a RelativeLayout.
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

public final class OrderListBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listOrder;

  @NonNull
  public final LinearLayout lnlNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar titleOrderList;

  public OrderListBinding(@NonNull RelativeLayout rootView, @NonNull ListView listOrder,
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
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order list_order, lnl_no_data, refreshLayout, title_order_list decides which id is
    // reported when more than one is missing.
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

      // If everything earlier is present but the toolbar is missing, id ends as
      // R.id.title_order_list and that name is reported.
      id = R.id.title_order_list;
      CommonToolbar titleOrderList = rootView.findViewById(id);
      if (titleOrderList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new OrderListBinding((RelativeLayout) rootView, listOrder, lnlNoData,
          refreshLayout, titleOrderList);
    }
    // The message gives the full resource name of the failed id in package:id/name form, for
    // example ending in id/list_order when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
