/*
 * Binds R.layout.fragment_ticket, a list of coupons inside a pull-to-refresh container plus a
 * no-data layout, rooted at a RelativeLayout. inflate creates the tree and delegates to bind,
 * which requires three ids in order and throws a NullPointerException naming the first one absent.
 * The resulting fields are final and non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixdenia.jac.station.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TicketFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The coupon list is a ListView, so rows come from a ListAdapter the caller sets.
     */
    @NonNull
    public final ListView listCoupon;

    @NonNull
    public final LinearLayout lnlNoData;

    /**
     * This field holds the same view class that OrderFragmentBinding binds, a SmartRefreshLayout,
     * looked up through the shared R.id.refreshLayout constant.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public TicketFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ListView listCoupon,
            @NonNull LinearLayout lnlNoData, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listCoupon = listCoupon;
        this.lnlNoData = lnlNoData;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent when one is given but does not attach, so
        // the returned view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The order is list_coupon, then lnl_no_data, then refreshLayout. With list_coupon present
        // but lnl_no_data missing, id stays R.id.lnl_no_data and the error names it.
        missingId: {
            id = R.id.list_coupon;
            ListView listCoupon = (ListView) rootView.findViewById(id);
            if (listCoupon == null) {
                break missingId;
            }

            id = R.id.lnl_no_data;
            LinearLayout lnlNoData = (LinearLayout) rootView.findViewById(id);
            if (lnlNoData == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout. Otherwise this cast throws
            // ClassCastException before any binding is returned.
            return new TicketFragmentBinding((RelativeLayout) rootView, listCoupon, lnlNoData,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
