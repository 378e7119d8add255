/*
 * Binds the fragment_home layout, rooted at a RelativeLayout, to the image, container and text
 * views of a home screen. inflate creates the tree and always finishes in bind. bind resolves 46
 * children by id in a fixed order and throws, naming the first missing one; otherwise it passes
 * all 46 to the constructor. The constructor keeps 32 of them as public final fields beside the
 * root; the rest only have to exist for bind to succeed. There is no mutable state, and the fields
 * are fixed once the binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class HomeBinding implements ViewBinding {
    /**
     * The same view bind received, cast to RelativeLayout. Every other field refers to a
     * descendant of this root, or to the root itself if its id matched.
     */
    public final RelativeLayout rootView;

    /**
     * The only image view exposed. The other twelve image lookups in bind are required but not
     * stored.
     */
    public final ImageView ivKf;

    /**
     * The seventeen container fields from here through lnlTrain come from ids lnl_check_car
     * through lnl_train. lnl_accept_order is verified by bind but has no field.
     */
    public final LinearLayout lnlCheckCar;

    /**
     * The field name follows the id lnl_claim_demage as spelled. Renaming the id in the layout
     * also changes the generated constant used in bind.
     */
    public final LinearLayout lnlClaimDemage;

    public final LinearLayout lnlClaimSend;

    public final LinearLayout lnlEarlyWarning;

    public final LinearLayout lnlFastSearch;

    public final LinearLayout lnlInAcceptCar;

    public final LinearLayout lnlInCheck;

    public final LinearLayout lnlInForm;

    public final LinearLayout lnlInMaintain;

    public final LinearLayout lnlNearCar;

    public final LinearLayout lnlOutAcceptCar;

    public final LinearLayout lnlOutCheck;

    public final LinearLayout lnlOutForm;

    public final LinearLayout lnlOutMaintain;

    public final LinearLayout lnlOutStart;

    public final LinearLayout lnlScanDiagnose;

    public final LinearLayout lnlTrain;

    /**
     * Three of the four RelativeLayout children are exposed. rll_kf is checked by bind but not
     * stored.
     */
    public final RelativeLayout rllAcceptOrder;

    public final RelativeLayout rllAddOrder;

    public final RelativeLayout rllGrabOrder;

    /**
     * Found under R.id.tv_accept_num. The image iv_accept_num with the same stem is also required
     * by bind but not exposed.
     */
    public final TextView tvAcceptNum;

    public final TextView tvGrabNum;

    /**
     * The rescue text views from here through tvRescueRepair map to the tv_rescue_ ids, in the
     * same alphabetical order bind checks them.
     */
    public final TextView tvRescueEvaluate;

    public final TextView tvRescueInspect;

    public final TextView tvRescueLeave;

    public final TextView tvRescueReceive;

    public final TextView tvRescueRepair;

    /**
     * The station text views, like the rescue ones, map one-to-one to tv_station_ ids. Each is
     * non-null once the binding exists.
     */
    public final TextView tvStationEvaluate;

    public final TextView tvStationInspect;

    public final TextView tvStationReceive;

    public final TextView tvStationRepair;

    /**
     * Parameter order matches the lookup order in bind: grouped by type, then by id. Many
     * parameters share a type, so passing arguments out of order compiles and silently swaps
     * views.
     */
    public HomeBinding(RelativeLayout rootView, ImageView ivAcceptNum, ImageView ivGrabNum,
            ImageView ivKf, ImageView ivRescueEvaluate, ImageView ivRescueInspect,
            ImageView ivRescueLeave, ImageView ivRescueReceive, ImageView ivRescueRepair,
            ImageView ivScanDiagnose, ImageView ivStationEvaluate, ImageView ivStationInspect,
            ImageView ivStationReceive, ImageView ivStationRepair, LinearLayout lnlAcceptOrder,
            LinearLayout lnlCheckCar, LinearLayout lnlClaimDemage, LinearLayout lnlClaimSend,
            LinearLayout lnlEarlyWarning, LinearLayout lnlFastSearch, LinearLayout lnlInAcceptCar,
            LinearLayout lnlInCheck, LinearLayout lnlInForm, LinearLayout lnlInMaintain,
            LinearLayout lnlNearCar, LinearLayout lnlOutAcceptCar, LinearLayout lnlOutCheck,
            LinearLayout lnlOutForm, LinearLayout lnlOutMaintain, LinearLayout lnlOutStart,
            LinearLayout lnlScanDiagnose, LinearLayout lnlTrain, RelativeLayout rllAcceptOrder,
            RelativeLayout rllAddOrder, RelativeLayout rllGrabOrder, RelativeLayout rllKf,
            TextView tvAcceptNum, TextView tvGrabNum, TextView tvRescueEvaluate,
            TextView tvRescueInspect, TextView tvRescueLeave, TextView tvRescueReceive,
            TextView tvRescueRepair, TextView tvStationEvaluate, TextView tvStationInspect,
            TextView tvStationReceive, TextView tvStationRepair) {
        // Only the parameters assigned below become fields. The others are accepted so bind can
        // hand over every view it verified.
        this.rootView = rootView;
        this.ivKf = ivKf;
        this.lnlCheckCar = lnlCheckCar;
        this.lnlClaimDemage = lnlClaimDemage;
        this.lnlClaimSend = lnlClaimSend;
        this.lnlEarlyWarning = lnlEarlyWarning;
        this.lnlFastSearch = lnlFastSearch;
        this.lnlInAcceptCar = lnlInAcceptCar;
        this.lnlInCheck = lnlInCheck;
        this.lnlInForm = lnlInForm;
        this.lnlInMaintain = lnlInMaintain;
        this.lnlNearCar = lnlNearCar;
        this.lnlOutAcceptCar = lnlOutAcceptCar;
        this.lnlOutCheck = lnlOutCheck;
        this.lnlOutForm = lnlOutForm;
        this.lnlOutMaintain = lnlOutMaintain;
        this.lnlOutStart = lnlOutStart;
        this.lnlScanDiagnose = lnlScanDiagnose;
        this.lnlTrain = lnlTrain;
        this.rllAcceptOrder = rllAcceptOrder;
        this.rllAddOrder = rllAddOrder;
        this.rllGrabOrder = rllGrabOrder;
        this.tvAcceptNum = tvAcceptNum;
        this.tvGrabNum = tvGrabNum;
        this.tvRescueEvaluate = tvRescueEvaluate;
        this.tvRescueInspect = tvRescueInspect;
        this.tvRescueLeave = tvRescueLeave;
        this.tvRescueReceive = tvRescueReceive;
        this.tvRescueRepair = tvRescueRepair;
        this.tvStationEvaluate = tvStationEvaluate;
        this.tvStationInspect = tvStationInspect;
        this.tvStationReceive = tvStationReceive;
        this.tvStationRepair = tvStationRepair;
    }

    /**
     * Returns the same root object bind received. Whatever container the caller places it in then
     * holds the very tree the fields point into.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container type to build the root's layout params
        // from. The root's layout_ attributes in the XML are therefore not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent with a null parent throws a NullPointerException at addView. With
        // false, parent only supplies the layout params type.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step overwrites id before its lookup, so at a break id names exactly the view that
        // failed. Ids after it are never assigned or looked up.
        missingId: {
            // Image views are checked first. A layout missing both iv_kf and tv_grab_num therefore
            // reports iv_kf.
            id = R.id.iv_accept_num;
            ImageView ivAcceptNum = rootView.findViewById(id);
            if (ivAcceptNum == null) {
                break missingId;
            }

            id = R.id.iv_grab_num;
            ImageView ivGrabNum = rootView.findViewById(id);
            if (ivGrabNum == null) {
                break missingId;
            }

            // iv_kf is the one image in this group that reaches a field. The others only need to
            // exist.
            id = R.id.iv_kf;
            ImageView ivKf = rootView.findViewById(id);
            if (ivKf == null) {
                break missingId;
            }

            id = R.id.iv_rescue_evaluate;
            ImageView ivRescueEvaluate = rootView.findViewById(id);
            if (ivRescueEvaluate == null) {
                break missingId;
            }

            id = R.id.iv_rescue_inspect;
            ImageView ivRescueInspect = rootView.findViewById(id);
            if (ivRescueInspect == null) {
                break missingId;
            }

            id = R.id.iv_rescue_leave;
            ImageView ivRescueLeave = rootView.findViewById(id);
            if (ivRescueLeave == null) {
                break missingId;
            }

            id = R.id.iv_rescue_receive;
            ImageView ivRescueReceive = rootView.findViewById(id);
            if (ivRescueReceive == null) {
                break missingId;
            }

            id = R.id.iv_rescue_repair;
            ImageView ivRescueRepair = rootView.findViewById(id);
            if (ivRescueRepair == null) {
                break missingId;
            }

            // iv_scan_diagnose and lnl_scan_diagnose are separate ids, and both must be present
            // for the bind to succeed.
            id = R.id.iv_scan_diagnose;
            ImageView ivScanDiagnose = rootView.findViewById(id);
            if (ivScanDiagnose == null) {
                break missingId;
            }

            id = R.id.iv_station_evaluate;
            ImageView ivStationEvaluate = rootView.findViewById(id);
            if (ivStationEvaluate == null) {
                break missingId;
            }

            id = R.id.iv_station_inspect;
            ImageView ivStationInspect = rootView.findViewById(id);
            if (ivStationInspect == null) {
                break missingId;
            }

            id = R.id.iv_station_receive;
            ImageView ivStationReceive = rootView.findViewById(id);
            if (ivStationReceive == null) {
                break missingId;
            }

            id = R.id.iv_station_repair;
            ImageView ivStationRepair = rootView.findViewById(id);
            if (ivStationRepair == null) {
                break missingId;
            }

            // Container lookups start here. lnl_accept_order must exist, even though fields begin
            // only with lnl_check_car.
            id = R.id.lnl_accept_order;
            LinearLayout lnlAcceptOrder = rootView.findViewById(id);
            if (lnlAcceptOrder == null) {
                break missingId;
            }

            id = R.id.lnl_check_car;
            LinearLayout lnlCheckCar = rootView.findViewById(id);
            if (lnlCheckCar == null) {
                break missingId;
            }

            id = R.id.lnl_claim_demage;
            LinearLayout lnlClaimDemage = rootView.findViewById(id);
            if (lnlClaimDemage == null) {
                break missingId;
            }

            id = R.id.lnl_claim_send;
            LinearLayout lnlClaimSend = rootView.findViewById(id);
            if (lnlClaimSend == null) {
                break missingId;
            }

            id = R.id.lnl_early_warning;
            LinearLayout lnlEarlyWarning = rootView.findViewById(id);
            if (lnlEarlyWarning == null) {
                break missingId;
            }

            id = R.id.lnl_fast_search;
            LinearLayout lnlFastSearch = rootView.findViewById(id);
            if (lnlFastSearch == null) {
                break missingId;
            }

            id = R.id.lnl_in_accept_car;
            LinearLayout lnlInAcceptCar = rootView.findViewById(id);
            if (lnlInAcceptCar == null) {
                break missingId;
            }

            id = R.id.lnl_in_check;
            LinearLayout lnlInCheck = rootView.findViewById(id);
            if (lnlInCheck == null) {
                break missingId;
            }

            id = R.id.lnl_in_form;
            LinearLayout lnlInForm = rootView.findViewById(id);
            if (lnlInForm == null) {
                break missingId;
            }

            id = R.id.lnl_in_maintain;
            LinearLayout lnlInMaintain = rootView.findViewById(id);
            if (lnlInMaintain == null) {
                break missingId;
            }

            // Worked example: if lnl_near_car alone were missing, 23 lookups would succeed before
            // this one. id would then hold R.id.lnl_near_car at the break, and no later view would
            // be searched.
            id = R.id.lnl_near_car;
            LinearLayout lnlNearCar = rootView.findViewById(id);
            if (lnlNearCar == null) {
                break missingId;
            }

            id = R.id.lnl_out_accept_car;
            LinearLayout lnlOutAcceptCar = rootView.findViewById(id);
            if (lnlOutAcceptCar == null) {
                break missingId;
            }

            id = R.id.lnl_out_check;
            LinearLayout lnlOutCheck = rootView.findViewById(id);
            if (lnlOutCheck == null) {
                break missingId;
            }

            id = R.id.lnl_out_form;
            LinearLayout lnlOutForm = rootView.findViewById(id);
            if (lnlOutForm == null) {
                break missingId;
            }

            id = R.id.lnl_out_maintain;
            LinearLayout lnlOutMaintain = rootView.findViewById(id);
            if (lnlOutMaintain == null) {
                break missingId;
            }

            id = R.id.lnl_out_start;
            LinearLayout lnlOutStart = rootView.findViewById(id);
            if (lnlOutStart == null) {
                break missingId;
            }

            id = R.id.lnl_scan_diagnose;
            LinearLayout lnlScanDiagnose = rootView.findViewById(id);
            if (lnlScanDiagnose == null) {
                break missingId;
            }

            id = R.id.lnl_train;
            LinearLayout lnlTrain = rootView.findViewById(id);
            if (lnlTrain == null) {
                break missingId;
            }

            // These are RelativeLayout lookups. If one of these ids sits on a view of a different
            // class, the inferred cast throws ClassCastException rather than producing the
            // missing-view message.
            id = R.id.rll_accept_order;
            RelativeLayout rllAcceptOrder = rootView.findViewById(id);
            if (rllAcceptOrder == null) {
                break missingId;
            }

            id = R.id.rll_add_order;
            RelativeLayout rllAddOrder = rootView.findViewById(id);
            if (rllAddOrder == null) {
                break missingId;
            }

            id = R.id.rll_grab_order;
            RelativeLayout rllGrabOrder = rootView.findViewById(id);
            if (rllGrabOrder == null) {
                break missingId;
            }

            // rll_kf is required here but has no field; of the two kf views, only iv_kf is
            // exposed.
            id = R.id.rll_kf;
            RelativeLayout rllKf = rootView.findViewById(id);
            if (rllKf == null) {
                break missingId;
            }

            // Text views come last. By this point 35 lookups have already succeeded.
            id = R.id.tv_accept_num;
            TextView tvAcceptNum = rootView.findViewById(id);
            if (tvAcceptNum == null) {
                break missingId;
            }

            id = R.id.tv_grab_num;
            TextView tvGrabNum = rootView.findViewById(id);
            if (tvGrabNum == null) {
                break missingId;
            }

            id = R.id.tv_rescue_evaluate;
            TextView tvRescueEvaluate = rootView.findViewById(id);
            if (tvRescueEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_rescue_inspect;
            TextView tvRescueInspect = rootView.findViewById(id);
            if (tvRescueInspect == null) {
                break missingId;
            }

            id = R.id.tv_rescue_leave;
            TextView tvRescueLeave = rootView.findViewById(id);
            if (tvRescueLeave == null) {
                break missingId;
            }

            id = R.id.tv_rescue_receive;
            TextView tvRescueReceive = rootView.findViewById(id);
            if (tvRescueReceive == null) {
                break missingId;
            }

            id = R.id.tv_rescue_repair;
            TextView tvRescueRepair = rootView.findViewById(id);
            if (tvRescueRepair == null) {
                break missingId;
            }

            id = R.id.tv_station_evaluate;
            TextView tvStationEvaluate = rootView.findViewById(id);
            if (tvStationEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_station_inspect;
            TextView tvStationInspect = rootView.findViewById(id);
            if (tvStationInspect == null) {
                break missingId;
            }

            id = R.id.tv_station_receive;
            TextView tvStationReceive = rootView.findViewById(id);
            if (tvStationReceive == null) {
                break missingId;
            }

            // This is the last required view. Passing it means all 46 were found and construction
            // can proceed.
            id = R.id.tv_station_repair;
            TextView tvStationRepair = rootView.findViewById(id);
            if (tvStationRepair == null) {
                break missingId;
            }

            // Arguments go in the constructor's parameter order, which is the order they were
            // looked up. The cast requires the layout root to be a RelativeLayout.
            return new HomeBinding((RelativeLayout) rootView, ivAcceptNum, ivGrabNum, ivKf,
                    ivRescueEvaluate, ivRescueInspect, ivRescueLeave, ivRescueReceive,
                    ivRescueRepair, ivScanDiagnose, ivStationEvaluate, ivStationInspect,
                    ivStationReceive, ivStationRepair, lnlAcceptOrder, lnlCheckCar,
                    lnlClaimDemage, lnlClaimSend, lnlEarlyWarning, lnlFastSearch,
                    lnlInAcceptCar, lnlInCheck, lnlInForm, lnlInMaintain, lnlNearCar,
                    lnlOutAcceptCar, lnlOutCheck, lnlOutForm, lnlOutMaintain, lnlOutStart,
                    lnlScanDiagnose, lnlTrain, rllAcceptOrder, rllAddOrder, rllGrabOrder,
                    rllKf, tvAcceptNum, tvGrabNum, tvRescueEvaluate, tvRescueInspect,
                    tvRescueLeave, tvRescueReceive, tvRescueRepair, tvStationEvaluate,
                    tvStationInspect, tvStationReceive, tvStationRepair);
        }
        // When two views share an id, findViewById returns the first one it meets in its search.
        // So the name reported here, or the view bound above, reflects that first match.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
