/*
 * Binds R.layout.fragment_order, a layout with a search field, a date icon, an order list inside a
 * pull-to-refresh container, and an empty-state layout. inflate or a direct bind call yields an
 * instance. bind looks up seven ids in order and stops at the first one absent, reporting its
 * resource name in a NullPointerException. The resulting fields are final and non-null, so
 * fragment code can use them without checks once binding succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixdenia.jac.station.R;
import com.melvator.common.widget.CustomEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OrderFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomEditText etFirstPageSearch;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final ListView listOrder;

    @NonNull
    public final LinearLayout lnlSearch;

    @NonNull
    public final RelativeLayout rllNull;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Arguments are positional, and several share a type: llSearch and lnlSearch are both
     * LinearLayout. Swapping two of them still compiles but wires the wrong view, so the call in
     * bind must follow this exact parameter order.
     */
    public OrderFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomEditText etFirstPageSearch, @NonNull ImageView ivDate,
            @NonNull ListView listOrder, @NonNull LinearLayout llSearch,
            @NonNull LinearLayout lnlSearch,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rllNull) {
        this.rootView = rootView;
        this.etFirstPageSearch = etFirstPageSearch;
        this.ivDate = ivDate;
        this.listOrder = listOrder;
        this.lnlSearch = lnlSearch;
        this.refreshLayout = refreshLayout;
        this.rllNull = rllNull;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent when one is given but does not attach, so
        // the returned root is the RelativeLayout that bind expects.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the listed order, and id is updated just before each one. If, say, both
        // iv_date and rll_null are missing, the loop exits at iv_date and the error names only
        // that id.
        missingId: {
            id = R.id.et_first_page_search;
            CustomEditText etFirstPageSearch = (CustomEditText) rootView.findViewById(id);
            if (etFirstPageSearch == null) {
                break missingId;
            }

            id = R.id.iv_date;
            ImageView ivDate = (ImageView) rootView.findViewById(id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.list_order;
            ListView listOrder = (ListView) rootView.findViewById(id);
            if (listOrder == null) {
                break missingId;
            }

            // ll_search and lnl_search are distinct ids, and both must exist in the layout for
            // binding to succeed.
            id = R.id.ll_search;
            LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.lnl_search;
            LinearLayout lnlSearch = (LinearLayout) rootView.findViewById(id);
            if (lnlSearch == null) {
                break missingId;
            }

            // This id is spelled refreshLayout, in camelCase unlike the others, and must match the
            // layout's android:id exactly.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rll_null;
            RelativeLayout rllNull = (RelativeLayout) rootView.findViewById(id);
            if (rllNull == null) {
                break missingId;
            }

            // The argument order here puts refreshLayout before rllNull, following the constructor
            // rather than the lookup sequence. The root cast fails with ClassCastException if the
            // layout root is not a RelativeLayout.
            return new OrderFragmentBinding((RelativeLayout) rootView, etFirstPageSearch, ivDate,
                    listOrder, llSearch, lnlSearch, refreshLayout, rllNull);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
