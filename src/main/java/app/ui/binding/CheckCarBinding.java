/*
 * Gives typed access to the views of the activity_check_car layout as public fields, so calling
 * code needs no lookups of its own. Either inflate method builds the view tree and passes its root
 * to bind. Bind fetches each required child by id in a fixed order and casts it to its declared
 * widget type. Only when all 56 are found does it pass them, with the root, to the constructor.
 * The first missing id stops bind with a NullPointerException that names it, so bind never returns
 * a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

/**
 * Holds direct references to the views of one inflated tree, because the constructor assigns each
 * argument to its field. Writes made through these fields change what that tree shows, and another
 * tree needs its own inflate or bind.
 */
public final class CheckCarBinding implements ViewBinding {
    public final LinearLayout eleBottomLayout;

    public final LinearLayout elePartLayout;

    public final LinearLayout oilPartLayout;

    /**
     * The view that bind received, that is, the outermost element of the tree; every other field
     * was found by searching within it.
     */
    public final LinearLayout root;

    /**
     * Typed as SwipeRefreshLayout here, while MessageTypeBinding binds the same id name as a
     * SmartRefreshLayout, so in each layout the view under that id must match the cast its own
     * binding makes.
     */
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Unlike the other containers this one is a RelativeLayout, so the element under rl_start_pop
     * must be a RelativeLayout or a subclass of it, or the cast in bind fails.
     */
    public final RelativeLayout startPopLayout;

    /**
     * The seven RecyclerView fields are only located; nothing here sets an adapter or a layout
     * manager on them.
     */
    public final RecyclerView fiveRecycler;

    public final RecyclerView fourRecycler;

    public final RecyclerView motorRecycler;

    public final RecyclerView oneRecycler;

    public final RecyclerView sixRecycler;

    public final RecyclerView threeRecycler;

    public final RecyclerView twoRecycler;

    /**
     * Looked up under the plain id time rather than a tv_ id, as the note in bind explains.
     */
    public final TextView timeText;

    public final CommonToolbar titleToolbar;

    public final TextView acceleratorText;

    public final TextView badFourText;

    public final TextView badOilText;

    public final TextView badOneText;

    public final TextView badThreeText;

    public final TextView badTwoText;

    public final TextView brakeText;

    public final TextView chartStatusText;

    public final TextView chassisNumText;

    public final TextView dcStatusText;

    public final TextView directCurrentText;

    public final TextView electricityText;

    public final TextView gearsText;

    public final TextView inputVoltageText;

    public final TextView maxIndividualCodeText;

    public final TextView maxSubSystemNumText;

    public final TextView maxTempProbeNumText;

    public final TextView maxTempSubSystemNumText;

    public final TextView maxTempValueText;

    public final TextView maxVoltageText;

    public final TextView minIndividualCodeText;

    public final TextView minSubSystemNumText;

    public final TextView minTempProbeNumText;

    public final TextView minTempSubSystemNumText;

    public final TextView minTempValueText;

    public final TextView minVoltageText;

    public final TextView motorControllerTempText;

    public final TextView motorRotationText;

    public final TextView motorStatusText;

    public final TextView motorTempText;

    public final TextView motorTorqueText;

    /**
     * Bound from tv_no_bt_data, and the next field from tv_no_motor_data, yet both are typed
     * LinearLayout. The layout must therefore place a LinearLayout or a subclass under each of
     * these ids; a TextView there makes bind throw ClassCastException.
     */
    public final LinearLayout noBtDataLayout;

    public final LinearLayout noMotorDataLayout;

    public final TextView resistanceText;

    public final TextView runStatusText;

    public final TextView socText;

    public final TextView totalCurrentText;

    public final TextView totalMileageText;

    public final TextView totalVoltageText;

    public final TextView vehicleSpeedText;

    public final TextView vehicleStatusText;

    public final TextView voltageText;

    /**
     * Stores each argument without any check, so a null argument becomes a null field; only bind
     * guarantees that all of them are non-null. The parameters are positional and many share the
     * TextView type, so swapping two of them still compiles and silently attaches the wrong view
     * to a field. The argument list in bind follows exactly this order.
     */
    public CheckCarBinding(LinearLayout root, LinearLayout eleBottomLayout,
                           LinearLayout elePartLayout, LinearLayout oilPartLayout,
                           SwipeRefreshLayout refreshLayout,
                           RelativeLayout startPopLayout, RecyclerView fiveRecycler,
                           RecyclerView fourRecycler, RecyclerView motorRecycler,
                           RecyclerView oneRecycler, RecyclerView sixRecycler,
                           RecyclerView threeRecycler, RecyclerView twoRecycler,
                           TextView timeText, CommonToolbar titleToolbar,
                           TextView acceleratorText, TextView badFourText,
                           TextView badOilText, TextView badOneText,
                           TextView badThreeText, TextView badTwoText,
                           TextView brakeText, TextView chartStatusText,
                           TextView chassisNumText, TextView dcStatusText,
                           TextView directCurrentText, TextView electricityText,
                           TextView gearsText, TextView inputVoltageText,
                           TextView maxIndividualCodeText, TextView maxSubSystemNumText,
                           TextView maxTempProbeNumText, TextView maxTempSubSystemNumText,
                           TextView maxTempValueText, TextView maxVoltageText,
                           TextView minIndividualCodeText, TextView minSubSystemNumText,
                           TextView minTempProbeNumText, TextView minTempSubSystemNumText,
                           TextView minTempValueText, TextView minVoltageText,
                           TextView motorControllerTempText, TextView motorRotationText,
                           TextView motorStatusText, TextView motorTempText,
                           TextView motorTorqueText, LinearLayout noBtDataLayout,
                           LinearLayout noMotorDataLayout, TextView resistanceText,
                           TextView runStatusText, TextView socText,
                           TextView totalCurrentText, TextView totalMileageText,
                           TextView totalVoltageText, TextView vehicleSpeedText,
                           TextView vehicleStatusText, TextView voltageText) {
        this.root = root;
        this.eleBottomLayout = eleBottomLayout;
        this.elePartLayout = elePartLayout;
        this.oilPartLayout = oilPartLayout;
        this.refreshLayout = refreshLayout;
        this.startPopLayout = startPopLayout;
        this.fiveRecycler = fiveRecycler;
        this.fourRecycler = fourRecycler;
        this.motorRecycler = motorRecycler;
        this.oneRecycler = oneRecycler;
        this.sixRecycler = sixRecycler;
        this.threeRecycler = threeRecycler;
        this.twoRecycler = twoRecycler;
        this.timeText = timeText;
        this.titleToolbar = titleToolbar;
        this.acceleratorText = acceleratorText;
        this.badFourText = badFourText;
        this.badOilText = badOilText;
        this.badOneText = badOneText;
        this.badThreeText = badThreeText;
        this.badTwoText = badTwoText;
        this.brakeText = brakeText;
        this.chartStatusText = chartStatusText;
        this.chassisNumText = chassisNumText;
        this.dcStatusText = dcStatusText;
        this.directCurrentText = directCurrentText;
        this.electricityText = electricityText;
        this.gearsText = gearsText;
        this.inputVoltageText = inputVoltageText;
        this.maxIndividualCodeText = maxIndividualCodeText;
        this.maxSubSystemNumText = maxSubSystemNumText;
        this.maxTempProbeNumText = maxTempProbeNumText;
        this.maxTempSubSystemNumText = maxTempSubSystemNumText;
        this.maxTempValueText = maxTempValueText;
        this.maxVoltageText = maxVoltageText;
        this.minIndividualCodeText = minIndividualCodeText;
        this.minSubSystemNumText = minSubSystemNumText;
        this.minTempProbeNumText = minTempProbeNumText;
        this.minTempSubSystemNumText = minTempSubSystemNumText;
        this.minTempValueText = minTempValueText;
        this.minVoltageText = minVoltageText;
        this.motorControllerTempText = motorControllerTempText;
        this.motorRotationText = motorRotationText;
        this.motorStatusText = motorStatusText;
        this.motorTempText = motorTempText;
        this.motorTorqueText = motorTorqueText;
        this.noBtDataLayout = noBtDataLayout;
        this.noMotorDataLayout = noMotorDataLayout;
        this.resistanceText = resistanceText;
        this.runStatusText = runStatusText;
        this.socText = socText;
        this.totalCurrentText = totalCurrentText;
        this.totalMileageText = totalMileageText;
        this.totalVoltageText = totalVoltageText;
        this.vehicleSpeedText = vehicleSpeedText;
        this.vehicleStatusText = vehicleStatusText;
        this.voltageText = voltageText;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, which Java allows as a covariant
     * override, so callers get layout methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and no attach, so the inflated root receives no LayoutParams from a parent
     * and is returned detached.
     */
    public static CheckCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is then called on it directly.
     */
    public static CheckCarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater would return the
        // parent instead of the new root, and bind would search and cast the wrong view. Passing
        // parent still lets the inflater build the root's LayoutParams from its XML attributes.
        View root = inflater.inflate(R.layout.activity_check_car, parent, false);
        // The tree is added before bind runs, so if an id is missing the exception is thrown with
        // the tree already inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflate paths add nothing to the lookup; they supply the root that bind searches.
        return bind(root);
    }

    /**
     * Accepts any root, fresh or already on screen; it only performs lookups and changes nothing
     * in the tree.
     */
    public static CheckCarBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed, and the error message is built from that id.
        int id;
        // The block ends in a return, so the code after it can only be reached through a break,
        // which means a view was missing.
        missingId:
        {
            // Lookups stop at the first missing view, so when several ids are absent the message
            // names only the earliest one. For example, with both ll_ele_part and tv_soc gone, the
            // error reports ll_ele_part.
            id = R.id.ll_ele_bottom;
            // The cast runs before the null check. A view of the wrong type under this id throws
            // ClassCastException here rather than the missing-view error, while a null result
            // passes through the cast unchanged.
            LinearLayout eleBottomLayout = (LinearLayout) rootView.findViewById(id);
            if (eleBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_ele_part;
            LinearLayout elePartLayout = (LinearLayout) rootView.findViewById(id);
            if (elePartLayout == null) {
                break missingId;
            }

            id = R.id.ll_oil_part;
            LinearLayout oilPartLayout = (LinearLayout) rootView.findViewById(id);
            if (oilPartLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout =
                    (SwipeRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_start_pop;
            RelativeLayout startPopLayout =
                    (RelativeLayout) rootView.findViewById(id);
            if (startPopLayout == null) {
                break missingId;
            }

            id = R.id.rv_five;
            RecyclerView fiveRecycler = (RecyclerView) rootView.findViewById(id);
            if (fiveRecycler == null) {
                break missingId;
            }

            id = R.id.rv_four;
            RecyclerView fourRecycler = (RecyclerView) rootView.findViewById(id);
            if (fourRecycler == null) {
                break missingId;
            }

            id = R.id.rv_motor;
            RecyclerView motorRecycler = (RecyclerView) rootView.findViewById(id);
            if (motorRecycler == null) {
                break missingId;
            }

            id = R.id.rv_one;
            RecyclerView oneRecycler = (RecyclerView) rootView.findViewById(id);
            if (oneRecycler == null) {
                break missingId;
            }

            id = R.id.rv_six;
            RecyclerView sixRecycler = (RecyclerView) rootView.findViewById(id);
            if (sixRecycler == null) {
                break missingId;
            }

            id = R.id.rv_three;
            RecyclerView threeRecycler = (RecyclerView) rootView.findViewById(id);
            if (threeRecycler == null) {
                break missingId;
            }

            id = R.id.rv_two;
            RecyclerView twoRecycler = (RecyclerView) rootView.findViewById(id);
            if (twoRecycler == null) {
                break missingId;
            }

            // The ids for the time text and the toolbar came from com.youth.banner.R (the same ids end up
            // in the app's R). The lookup only succeeds if the layout gives views those ids.
            id = R.id.time;
            TextView timeText = (TextView) rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.title;
            // The view under title must be a CommonToolbar or a subclass of it; any other widget
            // type fails here with ClassCastException.
            CommonToolbar titleToolbar = (CommonToolbar) rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.tv_accelerator;
            TextView acceleratorText = (TextView) rootView.findViewById(id);
            if (acceleratorText == null) {
                break missingId;
            }

            id = R.id.tv_bad_four;
            TextView badFourText = (TextView) rootView.findViewById(id);
            if (badFourText == null) {
                break missingId;
            }

            id = R.id.tv_bad_oil;
            TextView badOilText = (TextView) rootView.findViewById(id);
            if (badOilText == null) {
                break missingId;
            }

            id = R.id.tv_bad_one;
            TextView badOneText = (TextView) rootView.findViewById(id);
            if (badOneText == null) {
                break missingId;
            }

            id = R.id.tv_bad_three;
            TextView badThreeText = (TextView) rootView.findViewById(id);
            if (badThreeText == null) {
                break missingId;
            }

            id = R.id.tv_bad_two;
            TextView badTwoText = (TextView) rootView.findViewById(id);
            if (badTwoText == null) {
                break missingId;
            }

            id = R.id.tv_brake;
            TextView brakeText = (TextView) rootView.findViewById(id);
            if (brakeText == null) {
                break missingId;
            }

            id = R.id.tv_chart_status;
            TextView chartStatusText = (TextView) rootView.findViewById(id);
            if (chartStatusText == null) {
                break missingId;
            }

            id = R.id.tv_chassis_num;
            TextView chassisNumText = (TextView) rootView.findViewById(id);
            if (chassisNumText == null) {
                break missingId;
            }

            id = R.id.tv_dc_status;
            TextView dcStatusText = (TextView) rootView.findViewById(id);
            if (dcStatusText == null) {
                break missingId;
            }

            id = R.id.tv_direct_current;
            TextView directCurrentText = (TextView) rootView.findViewById(id);
            if (directCurrentText == null) {
                break missingId;
            }

            id = R.id.tv_electricity;
            TextView electricityText = (TextView) rootView.findViewById(id);
            if (electricityText == null) {
                break missingId;
            }

            id = R.id.tv_gears;
            TextView gearsText = (TextView) rootView.findViewById(id);
            if (gearsText == null) {
                break missingId;
            }

            id = R.id.tv_input_voltage;
            TextView inputVoltageText = (TextView) rootView.findViewById(id);
            if (inputVoltageText == null) {
                break missingId;
            }

            id = R.id.tv_max_individual_code;
            TextView maxIndividualCodeText = (TextView) rootView.findViewById(id);
            if (maxIndividualCodeText == null) {
                break missingId;
            }

            id = R.id.tv_max_sub_system_num;
            TextView maxSubSystemNumText = (TextView) rootView.findViewById(id);
            if (maxSubSystemNumText == null) {
                break missingId;
            }

            id = R.id.tv_max_temp_probe_num;
            TextView maxTempProbeNumText = (TextView) rootView.findViewById(id);
            if (maxTempProbeNumText == null) {
                break missingId;
            }

            id = R.id.tv_max_temp_sub_system_num;
            TextView maxTempSubSystemNumText = (TextView) rootView.findViewById(id);
            if (maxTempSubSystemNumText == null) {
                break missingId;
            }

            id = R.id.tv_max_temp_value;
            TextView maxTempValueText = (TextView) rootView.findViewById(id);
            if (maxTempValueText == null) {
                break missingId;
            }

            id = R.id.tv_max_voltage;
            TextView maxVoltageText = (TextView) rootView.findViewById(id);
            if (maxVoltageText == null) {
                break missingId;
            }

            id = R.id.tv_min_individual_code;
            TextView minIndividualCodeText = (TextView) rootView.findViewById(id);
            if (minIndividualCodeText == null) {
                break missingId;
            }

            id = R.id.tv_min_sub_system_num;
            TextView minSubSystemNumText = (TextView) rootView.findViewById(id);
            if (minSubSystemNumText == null) {
                break missingId;
            }

            id = R.id.tv_min_temp_probe_num;
            TextView minTempProbeNumText = (TextView) rootView.findViewById(id);
            if (minTempProbeNumText == null) {
                break missingId;
            }

            id = R.id.tv_min_temp_sub_system_num;
            TextView minTempSubSystemNumText = (TextView) rootView.findViewById(id);
            if (minTempSubSystemNumText == null) {
                break missingId;
            }

            id = R.id.tv_min_temp_value;
            TextView minTempValueText = (TextView) rootView.findViewById(id);
            if (minTempValueText == null) {
                break missingId;
            }

            id = R.id.tv_min_voltage;
            TextView minVoltageText = (TextView) rootView.findViewById(id);
            if (minVoltageText == null) {
                break missingId;
            }

            id = R.id.tv_motor_controller_temp;
            TextView motorControllerTempText = (TextView) rootView.findViewById(id);
            if (motorControllerTempText == null) {
                break missingId;
            }

            id = R.id.tv_motor_rotation;
            TextView motorRotationText = (TextView) rootView.findViewById(id);
            if (motorRotationText == null) {
                break missingId;
            }

            id = R.id.tv_motor_status;
            TextView motorStatusText = (TextView) rootView.findViewById(id);
            if (motorStatusText == null) {
                break missingId;
            }

            id = R.id.tv_motor_temp;
            TextView motorTempText = (TextView) rootView.findViewById(id);
            if (motorTempText == null) {
                break missingId;
            }

            id = R.id.tv_motor_torque;
            TextView motorTorqueText = (TextView) rootView.findViewById(id);
            if (motorTorqueText == null) {
                break missingId;
            }

            id = R.id.tv_no_bt_data;
            // Cast to LinearLayout, so the element under tv_no_bt_data must be a container of that
            // type, as the field note explains.
            LinearLayout noBtDataLayout = (LinearLayout) rootView.findViewById(id);
            if (noBtDataLayout == null) {
                break missingId;
            }

            id = R.id.tv_no_motor_data;
            LinearLayout noMotorDataLayout = (LinearLayout) rootView.findViewById(id);
            if (noMotorDataLayout == null) {
                break missingId;
            }

            id = R.id.tv_resistance;
            TextView resistanceText = (TextView) rootView.findViewById(id);
            if (resistanceText == null) {
                break missingId;
            }

            id = R.id.tv_run_status;
            TextView runStatusText = (TextView) rootView.findViewById(id);
            if (runStatusText == null) {
                break missingId;
            }

            id = R.id.tv_soc;
            TextView socText = (TextView) rootView.findViewById(id);
            if (socText == null) {
                break missingId;
            }

            id = R.id.tv_total_current;
            TextView totalCurrentText = (TextView) rootView.findViewById(id);
            if (totalCurrentText == null) {
                break missingId;
            }

            id = R.id.tv_total_mileage;
            TextView totalMileageText = (TextView) rootView.findViewById(id);
            if (totalMileageText == null) {
                break missingId;
            }

            id = R.id.tv_total_voltage;
            TextView totalVoltageText = (TextView) rootView.findViewById(id);
            if (totalVoltageText == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_speed;
            TextView vehicleSpeedText = (TextView) rootView.findViewById(id);
            if (vehicleSpeedText == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_status;
            TextView vehicleStatusText = (TextView) rootView.findViewById(id);
            if (vehicleStatusText == null) {
                break missingId;
            }

            // Once this last lookup passes, every local is known to be non-null and control falls
            // through to building the binding.
            id = R.id.tv_voltage;
            TextView voltageText = (TextView) rootView.findViewById(id);
            if (voltageText == null) {
                break missingId;
            }

            // Only here is rootView narrowed to LinearLayout, so a root of another type shows up
            // as ClassCastException only after every child lookup has passed.
            return new CheckCarBinding((LinearLayout) rootView, eleBottomLayout, elePartLayout,
                    oilPartLayout, refreshLayout, startPopLayout, fiveRecycler, fourRecycler,
                    motorRecycler, oneRecycler, sixRecycler, threeRecycler, twoRecycler, timeText,
                    titleToolbar, acceleratorText, badFourText, badOilText, badOneText, badThreeText,
                    badTwoText, brakeText, chartStatusText, chassisNumText, dcStatusText,
                    directCurrentText, electricityText, gearsText, inputVoltageText,
                    maxIndividualCodeText, maxSubSystemNumText, maxTempProbeNumText,
                    maxTempSubSystemNumText, maxTempValueText, maxVoltageText, minIndividualCodeText,
                    minSubSystemNumText, minTempProbeNumText, minTempSubSystemNumText,
                    minTempValueText, minVoltageText, motorControllerTempText, motorRotationText,
                    motorStatusText, motorTempText, motorTorqueText, noBtDataLayout,
                    noMotorDataLayout, resistanceText, runStatusText, socText, totalCurrentText,
                    totalMileageText, totalVoltageText, vehicleSpeedText, vehicleStatusText,
                    voltageText);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.ixdenia.jac.station:id/tv_soc". The message therefore names the exact id to look for
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resolved name, so the failure points
        // straight at the layout and id mismatch rather than showing up later as a null field
        // access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
