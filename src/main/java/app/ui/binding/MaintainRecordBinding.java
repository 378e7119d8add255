/*
 * Binds the activity_maintain_record layout, whose root must be a LinearLayout, and exposes its
 * order list, refresh container and total text. Both inflate overloads end in bind. bind requires
 * four ids in a fixed order and throws on the first one that is absent, naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class MaintainRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listOrder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores the views bind found and checks nothing itself.
   */
  public MaintainRecordBinding(@NonNull LinearLayout rootView, @NonNull ListView listOrder,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbar titleMaintainRecord,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.listOrder = listOrder;
    this.refreshLayout = refreshLayout;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root that bind searches. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Search order is list_order, refreshLayout, title_maintain_record, tv_total. If both
    // refreshLayout and tv_total are absent, id still holds R.id.refreshLayout at the break, so
    // only that one is reported.
    missingId: {
      id = R.id.list_order;
      ListView listOrder = rootView.findViewById(id);
      if (listOrder == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_maintain_record;
      CommonToolbar titleMaintainRecord = rootView.findViewById(id);
      if (titleMaintainRecord == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all four
      // searches succeed.
      return new MaintainRecordBinding((LinearLayout) rootView, listOrder, refreshLayout,
          titleMaintainRecord, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
