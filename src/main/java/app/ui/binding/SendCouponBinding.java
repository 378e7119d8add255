/*
 * Keeps typed references to the views of the activity_send_coupon layout: three text inputs, four
 * icons, six linear rows, four relative rows, a list, a toolbar and six text views. inflate builds
 * the layout and passes its root to bind. bind looks up all twenty-five children by id in a fixed
 * order and constructs the binding only when every lookup succeeds. A missing view raises an
 * exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

/**
 * 布局：activity_send_coupon.xml
 */
public final class SendCouponBinding implements ViewBinding {
    public final LinearLayout checkAllLayout;
    public final TextView mileageUnitText;
    public final ImageView stationAllIcon;
    public final LinearLayout convertStationLayout;
    public final TextView dateEndText;
    public final TextView dateStartText;
    public final RelativeLayout dateStartLayout;
    public final RelativeLayout dateEndLayout;
    public final ImageView stationCustomIcon;
    public final LinearLayout stationCustomLayout;
    public final ImageView validIcon;
    /**
     * The list view, held as an androidx RecyclerView; this binding sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView list;
    public final RelativeLayout selectStationLayout;
    public final TextView submitText;
    public final ImageView validCustomIcon;
    public final LinearLayout validCustomLayout;
    public final LinearLayout validLayout;
    /**
     * Root view returned by getRoot; bind requires it to be a RelativeLayout.
     */
    public final RelativeLayout rootLayout;
    public final TextView addStationText;
    public final RelativeLayout vinLayout;
    public final TextView vinText;
    /**
     * A custom toolbar class from another package; the layout must declare that class or a
     * subclass of it for bind to accept it.
     */
    public final CommonToolbar titleToolbar;
    public final EditText contentInput;
    public final EditText costInput;
    public final EditText nameInput;
    public final LinearLayout stationAllLayout;

    /**
     * Parameters are grouped by view type and then by id, not in field order. With many parameters
     * of the same type, swapping two of them still compiles, so new calls should follow the
     * argument order used in bind.
     */
    public SendCouponBinding(RelativeLayout rootLayout, EditText contentInput,
                              EditText costInput, EditText nameInput, ImageView stationAllIcon, ImageView stationCustomIcon,
                              ImageView validIcon, ImageView validCustomIcon, LinearLayout checkAllLayout,
                              LinearLayout convertStationLayout, LinearLayout stationAllLayout, LinearLayout stationCustomLayout,
                              LinearLayout validLayout, LinearLayout validCustomLayout, RelativeLayout dateEndLayout,
                              RelativeLayout dateStartLayout, RelativeLayout selectStationLayout, RelativeLayout vinLayout,
                              RecyclerView list, CommonToolbar titleToolbar, TextView addStationText,
                              TextView dateEndText, TextView dateStartText, TextView mileageUnitText, TextView submitText,
                              TextView vinText) {
        this.rootLayout = rootLayout;
        this.checkAllLayout = checkAllLayout;
        this.mileageUnitText = mileageUnitText;
        this.stationAllIcon = stationAllIcon;
        this.convertStationLayout = convertStationLayout;
        this.dateEndText = dateEndText;
        this.dateStartText = dateStartText;
        this.dateStartLayout = dateStartLayout;
        this.dateEndLayout = dateEndLayout;
        this.stationCustomIcon = stationCustomIcon;
        this.stationCustomLayout = stationCustomLayout;
        this.validIcon = validIcon;
        this.list = list;
        this.selectStationLayout = selectStationLayout;
        this.submitText = submitText;
        this.validCustomIcon = validCustomIcon;
        this.validCustomLayout = validCustomLayout;
        this.validLayout = validLayout;
        this.addStationText = addStationText;
        this.vinLayout = vinLayout;
        this.vinText = vinText;
        this.titleToolbar = titleToolbar;
        this.contentInput = contentInput;
        this.costInput = costInput;
        this.nameInput = nameInput;
        this.stationAllLayout = stationAllLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and nothing is
     * attached; the caller places getRoot() itself.
     */
    public static SendCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, so the returned view is the layout root itself.
     * Attaching is done afterwards by hand, which needs a non-null parent when attachToParent is
     * true.
     */
    public static SendCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_send_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SendCouponBinding bind(View rootView) {
        // Tracks the id currently being looked up. Each step assigns it before its lookup, so the
        // exception names exactly the first missing view.
        int id;
        {
            // Lookups run in a fixed order: inputs, icons, linear rows, relative rows, list,
            // toolbar, then text views. Only the first absent view is reported, even when several
            // are missing.
            id = R.id.et_content;
            // findViewById searches the whole subtree, and its result is cast to the assigned
            // type. A view with the right id but a different class therefore ends in
            // ClassCastException instead of the missing-view exception.
            EditText contentInput = rootView.findViewById(R.id.et_content);
            if (contentInput != null) {
                id = R.id.et_cost;
                EditText costInput = rootView.findViewById(R.id.et_cost);
                if (costInput != null) {
                    id = R.id.et_name;
                    EditText nameInput = rootView.findViewById(R.id.et_name);
                    if (nameInput != null) {
                        id = R.id.iv_station_all;
                        ImageView stationAllIcon = rootView.findViewById(R.id.iv_station_all);
                        if (stationAllIcon != null) {
                            id = R.id.iv_station_custom;
                            ImageView stationCustomIcon = rootView.findViewById(R.id.iv_station_custom);
                            if (stationCustomIcon != null) {
                                id = R.id.iv_valid;
                                ImageView validIcon = rootView.findViewById(R.id.iv_valid);
                                if (validIcon != null) {
                                    id = R.id.iv_valid_custom;
                                    ImageView validCustomIcon = rootView.findViewById(R.id.iv_valid_custom);
                                    if (validCustomIcon != null) {
                                        id = R.id.lnl_check_all;
                                        // Each nested check proceeds only when the previous view
                                        // was found; a null anywhere drops out of the whole nest
                                        // to the throw at the end.
                                        LinearLayout checkAllLayout = rootView.findViewById(R.id.lnl_check_all);
                                        if (checkAllLayout != null) {
                                            id = R.id.lnl_convert_station;
                                            LinearLayout convertStationLayout = rootView.findViewById(R.id.lnl_convert_station);
                                            if (convertStationLayout != null) {
                                                id = R.id.lnl_station_all;
                                                LinearLayout stationAllLayout = rootView.findViewById(R.id.lnl_station_all);
                                                if (stationAllLayout != null) {
                                                    id = R.id.lnl_station_custom;
                                                    LinearLayout stationCustomLayout = rootView.findViewById(R.id.lnl_station_custom);
                                                    if (stationCustomLayout != null) {
                                                        id = R.id.lnl_valid;
                                                        LinearLayout validLayout = rootView.findViewById(R.id.lnl_valid);
                                                        if (validLayout != null) {
                                                            id = R.id.lnl_valid_custom;
                                                            LinearLayout validCustomLayout = rootView.findViewById(R.id.lnl_valid_custom);
                                                            if (validCustomLayout != null) {
                                                                id = R.id.rll_date_end;
                                                                // The date rows and their text views are separate
                                                                // views with separate ids, and both are required.
                                                                RelativeLayout dateEndLayout = rootView.findViewById(R.id.rll_date_end);
                                                                if (dateEndLayout != null) {
                                                                    id = R.id.rll_date_start;
                                                                    RelativeLayout dateStartLayout = rootView.findViewById(R.id.rll_date_start);
                                                                    if (dateStartLayout != null) {
                                                                        id = R.id.rll_select_station;
                                                                        RelativeLayout selectStationLayout = rootView.findViewById(R.id.rll_select_station);
                                                                        if (selectStationLayout != null) {
                                                                            id = R.id.rll_vin;
                                                                            RelativeLayout vinLayout = rootView.findViewById(R.id.rll_vin);
                                                                            if (vinLayout != null) {
                                                                                id = R.id.rv_list;
                                                                                // The list must be an androidx RecyclerView; a
                                                                                // framework ListView with this id would fail the
                                                                                // cast.
                                                                                RecyclerView list = rootView.findViewById(R.id.rv_list);
                                                                                if (list != null) {
                                                                                    id = R.id.title_send_coupon;
                                                                                    // Looked up by its own screen-specific id, so a
                                                                                    // toolbar with any other id in the layout is not
                                                                                    // found.
                                                                                    CommonToolbar titleToolbar = rootView.findViewById(R.id.title_send_coupon);
                                                                                    if (titleToolbar != null) {
                                                                                        id = R.id.tv_add_station;
                                                                                        TextView addStationText = rootView.findViewById(R.id.tv_add_station);
                                                                                        if (addStationText != null) {
                                                                                            id = R.id.tv_date_end;
                                                                                            TextView dateEndText = rootView.findViewById(R.id.tv_date_end);
                                                                                            if (dateEndText != null) {
                                                                                                id = R.id.tv_date_start;
                                                                                                TextView dateStartText = rootView.findViewById(R.id.tv_date_start);
                                                                                                if (dateStartText != null) {
                                                                                                    id = R.id.tv_mileage_unit;
                                                                                                    TextView mileageUnitText = rootView.findViewById(R.id.tv_mileage_unit);
                                                                                                    if (mileageUnitText != null) {
                                                                                                        id = R.id.tv_submit;
                                                                                                        TextView submitText = rootView.findViewById(R.id.tv_submit);
                                                                                                        if (submitText != null) {
                                                                                                            id = R.id.tv_vin;
                                                                                                            // Last lookup; reaching the constructor means all
                                                                                                            // twenty-five views were found.
                                                                                                            TextView vinText = rootView.findViewById(R.id.tv_vin);
                                                                                                            if (vinText != null) {
                                                                                                                // The root view is cast, so the layout's top element
                                                                                                                // must be a RelativeLayout.
                                                                                                                return new SendCouponBinding((RelativeLayout) rootView, contentInput,
                                                                                                                        costInput, nameInput, stationAllIcon, stationCustomIcon, validIcon,
                                                                                                                        validCustomIcon, checkAllLayout, convertStationLayout, stationAllLayout,
                                                                                                                        stationCustomLayout, validLayout, validCustomLayout, dateEndLayout,
                                                                                                                        dateStartLayout, selectStationLayout, vinLayout, list, titleToolbar,
                                                                                                                        addStationText, dateEndText, dateStartText, mileageUnitText, submitText,
                                                                                                                        vinText);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives package:type/entry, so a
        // missing vin text view would be reported by a name ending in id/tv_vin.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
