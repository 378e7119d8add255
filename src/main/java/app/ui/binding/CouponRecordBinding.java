/*
 * Binds the activity_coupon_record layout: a RelativeLayout root with a ListView, a LinearLayout
 * under lnl_no_data, a SmartRefreshLayout and a CommonToolbar. Both inflate overloads inflate
 * detached and then delegate to bind. bind resolves the four IDs in order and either builds the
 * binding or throws with the name of the first missing ID.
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

public final class CouponRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView couponList;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Parameter order matches the lookup order in bind and the argument order of its constructor
   * call.
   */
  public CouponRecordBinding(@NonNull RelativeLayout rootView, @NonNull ListView couponList,
      @NonNull LinearLayout noDataLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached, and its layout_ attributes are not applied
    // by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attaching happens afterwards
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_coupon_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRecordBinding bind(@NonNull View rootView) {
    int id;
    // If list_coupon resolves but refreshLayout does not, the break leaves id at
    // R.id.refreshLayout, and the message below names that ID.
    missingId: {
      id = R.id.list_coupon;
      // findViewById searches rootView and its descendants. Its result is cast implicitly to
      // ListView, so a view of another class under list_coupon throws ClassCastException.
      ListView couponList = rootView.findViewById(id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.lnl_no_data;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_coupon_record;
      CommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new CouponRecordBinding((RelativeLayout) rootView, couponList, noDataLayout,
          refreshLayout, toolbar);
    }
    // Reached only through break; converts the failing numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
