/*
 * Binds the fragment_goods_ticket layout, rooted at a RelativeLayout, to a list, a no-data
 * container, a refresh layout and an export text view. Inflation always ends in bind. bind looks
 * up each of the four views by id in a fixed order and throws, naming the first it cannot find, so
 * a returned binding never holds a null field. The fields are final references into the one
 * inflated tree, set only by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixdenia.jac.station.R;

public final class GoodsTicketBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ListView listTicket;

    /**
     * This class only holds the container; it never changes its visibility or contents.
     */
    public final LinearLayout lnlNoData;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvExport;

    public GoodsTicketBinding(RelativeLayout rootView, ListView listTicket, LinearLayout lnlNoData,
            SmartRefreshLayout refreshLayout, TextView tvExport) {
        this.rootView = rootView;
        this.listTicket = listTicket;
        this.lnlNoData = lnlNoData;
        this.refreshLayout = refreshLayout;
        this.tvExport = tvExport;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to build the root's layout params. The root joins parent only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_goods_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsTicketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.list_ticket;
            ListView listTicket = rootView.findViewById(id);
            if (listTicket == null) {
                break missingId;
            }

            id = R.id.lnl_no_data;
            LinearLayout lnlNoData = rootView.findViewById(id);
            if (lnlNoData == null) {
                break missingId;
            }

            // This id is camel-case, unlike the others, so its constant is R.id.refreshLayout.
            // Renaming it in the layout must be matched here.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_export;
            TextView tvExport = rootView.findViewById(id);
            if (tvExport == null) {
                break missingId;
            }

            // The cast means bind works only on trees whose root is a RelativeLayout; any other
            // root throws ClassCastException.
            return new GoodsTicketBinding((RelativeLayout) rootView, listTicket, lnlNoData,
                    refreshLayout, tvExport);
        }
        // If only lnl_no_data were missing, list_ticket would pass and id would still hold
        // R.id.lnl_no_data here. The message would then end with id/lnl_no_data, and the later
        // lookups would never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
