/*
 * Binds the fast-search result layout to typed view references: inflate builds the view tree and
 * passes its root to bind, which finds each required child by id and wraps them in a new binding.
 * The list, the empty-state container and the SmartRefreshLayout are then read through final
 * fields, and the root through getRoot.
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

public final class ActivityFastSearchResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listOrder;

  @NonNull
  public final LinearLayout lnlNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityFastSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listOrder, @NonNull LinearLayout lnlNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbar titleFastSearch) {
    this.rootView = rootView;
    this.listOrder = listOrder;
    this.lnlNoData = lnlNoData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params; attaching is done
    // by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fast_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastSearchResultBinding bind(@NonNull View rootView) {
    // Any view not found breaks out of missingId with its id.
    int id;
    // Lookups stop at the first absent id, so if lnl_no_data and refreshLayout are both missing,
    // only lnl_no_data is named in the message.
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

      id = R.id.title_fast_search;
      CommonToolbar titleFastSearch = rootView.findViewById(id);
      if (titleFastSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityFastSearchResultBinding((RelativeLayout) rootView, listOrder, lnlNoData,
          refreshLayout, titleFastSearch);
    }
    // getResourceName turns the int id of the failed lookup into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
