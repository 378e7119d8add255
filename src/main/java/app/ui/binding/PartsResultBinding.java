/*
 * Binds R.layout.activity_parts_result, which has a scrolling content area, a no-data layout, a
 * RecyclerView and a set of text labels. inflate creates the tree and bind resolves twelve ids in
 * a fixed order, throwing a NullPointerException that names the first id not found. Callers get
 * non-null typed fields and can switch between the content and no-data areas through lnlContent
 * and lnlNoData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

import androidx.viewbinding.ViewBinding;

public final class PartsResultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Despite the lnl prefix, this view is a ScrollView, and the cast in bind requires lnl_content
     * to be one.
     */
    @NonNull
    public final ScrollView lnlContent;

    @NonNull
    public final LinearLayout lnlNoData;

    /**
     * This field's name is recyclerview, matching the id R.id.recyclerview. A caller must supply
     * the adapter and layout manager.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvComponent;

    @NonNull
    public final TextView tvCustomOrder;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvItemDesc;

    /**
     * The field name tvItemGourp matches the layout id tv_item_gourp. Renaming the id alone would
     * make bind fail to find the view.
     */
    @NonNull
    public final TextView tvItemGourp;

    @NonNull
    public final TextView tvShopOrder;

    @NonNull
    public final TextView tvSite;

    @NonNull
    public final TextView tvVin;

    /**
     * Several parameters share the TextView type. Positional arguments from bind must keep this
     * order, or labels are bound to the wrong fields without any compile error.
     */
    public PartsResultBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView lnlContent,
            @NonNull LinearLayout lnlNoData, @NonNull RecyclerView recyclerview,
            @NonNull CommonToolbar titleParts, @NonNull TextView tvComponent,
            @NonNull TextView tvCustomOrder, @NonNull TextView tvItem, @NonNull TextView tvItemDesc,
            @NonNull TextView tvItemGourp, @NonNull TextView tvShopOrder, @NonNull TextView tvSite,
            @NonNull TextView tvVin) {
        this.rootView = rootView;
        this.lnlContent = lnlContent;
        this.lnlNoData = lnlNoData;
        this.recyclerview = recyclerview;
        this.tvComponent = tvComponent;
        this.tvCustomOrder = tvCustomOrder;
        this.tvItem = tvItem;
        this.tvItemDesc = tvItemDesc;
        this.tvItemGourp = tvItemGourp;
        this.tvShopOrder = tvShopOrder;
        this.tvSite = tvSite;
        this.tvVin = tvVin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartsResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartsResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false returns the layout's own RelativeLayout root, which bind
        // casts. Attaching, when requested, happens in the explicit addView.
        View root = inflater.inflate(R.layout.activity_parts_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartsResultBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, and a null result exits the labelled block. For
        // example, if lnl_content is present but lnl_no_data is not, the error reports lnl_no_data
        // and no later id is searched.
        missingId: {
            id = R.id.lnl_content;
            ScrollView lnlContent = (ScrollView) rootView.findViewById(id);
            if (lnlContent == null) {
                break missingId;
            }

            id = R.id.lnl_no_data;
            LinearLayout lnlNoData = (LinearLayout) rootView.findViewById(id);
            if (lnlNoData == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            // title_parts must resolve to a CommonToolbar. Any other class fails this cast with
            // ClassCastException instead of the missing-view error.
            id = R.id.title_parts;
            CommonToolbar titleParts = (CommonToolbar) rootView.findViewById(id);
            if (titleParts == null) {
                break missingId;
            }

            id = R.id.tv_component;
            TextView tvComponent = (TextView) rootView.findViewById(id);
            if (tvComponent == null) {
                break missingId;
            }

            id = R.id.tv_custom_order;
            TextView tvCustomOrder = (TextView) rootView.findViewById(id);
            if (tvCustomOrder == null) {
                break missingId;
            }

            id = R.id.tv_item;
            TextView tvItem = (TextView) rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.tv_item_desc;
            TextView tvItemDesc = (TextView) rootView.findViewById(id);
            if (tvItemDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_gourp;
            TextView tvItemGourp = (TextView) rootView.findViewById(id);
            if (tvItemGourp == null) {
                break missingId;
            }

            id = R.id.tv_shop_order;
            TextView tvShopOrder = (TextView) rootView.findViewById(id);
            if (tvShopOrder == null) {
                break missingId;
            }

            id = R.id.tv_site;
            TextView tvSite = (TextView) rootView.findViewById(id);
            if (tvSite == null) {
                break missingId;
            }

            // tv_vin is the final lookup. Reaching it means the eleven earlier views were all
            // found.
            id = R.id.tv_vin;
            TextView tvVin = (TextView) rootView.findViewById(id);
            if (tvVin == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. The constructor receives
            // the views in its declared parameter order.
            return new PartsResultBinding((RelativeLayout) rootView, lnlContent, lnlNoData,
                    recyclerview, titleParts, tvComponent, tvCustomOrder, tvItem, tvItemDesc,
                    tvItemGourp, tvShopOrder, tvSite, tvVin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
