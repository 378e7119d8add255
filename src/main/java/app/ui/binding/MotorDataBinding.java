/*
 * Holds typed references to the eight text views of the item_motor_data layout so callers can fill
 * them without repeated lookups. inflate creates the layout and hands its root to bind. bind finds
 * each child by id in a fixed order and builds the binding only when every one is present;
 * otherwise it throws, naming the first id it could not find. getRoot returns the LinearLayout
 * root, for placing the item in a container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class MotorDataBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView directCurrentText;
    public final TextView inputVoltageText;
    public final TextView motorControllerTempText;
    public final TextView motorRotationText;
    public final TextView motorSerialText;
    public final TextView motorStatusText;
    public final TextView motorTempText;
    public final TextView motorTorqueText;

    public MotorDataBinding(LinearLayout rootLayout, TextView directCurrentText, TextView inputVoltageText,
                             TextView motorControllerTempText, TextView motorRotationText, TextView motorSerialText,
                             TextView motorStatusText, TextView motorTempText, TextView motorTorqueText) {
        this.rootLayout = rootLayout;
        this.directCurrentText = directCurrentText;
        this.inputVoltageText = inputVoltageText;
        this.motorControllerTempText = motorControllerTempText;
        this.motorRotationText = motorRotationText;
        this.motorSerialText = motorSerialText;
        this.motorStatusText = motorStatusText;
        this.motorTempText = motorTempText;
        this.motorTorqueText = motorTorqueText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The parent goes to the inflater only for its layout params, and attaching is done by hand
     * afterwards. Because of that, parent may be null only when attachToParent is false.
     */
    public static MotorDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_motor_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MotorDataBinding bind(View rootView) {
        // Holds the id of the view being looked up, so when a lookup returns null the exception
        // below names that view.
        int id;
        {
            id = R.id.tv_direct_current;
            // findViewById searches the root and its descendants, and its result is cast to the
            // assigned type. A view with this id but another class therefore fails with
            // ClassCastException rather than being skipped.
            TextView directCurrentText = rootView.findViewById(R.id.tv_direct_current);
            if (directCurrentText != null) {
                id = R.id.tv_input_voltage;
                TextView inputVoltageText = rootView.findViewById(R.id.tv_input_voltage);
                if (inputVoltageText != null) {
                    id = R.id.tv_motor_controller_temp;
                    TextView motorControllerTempText = rootView.findViewById(R.id.tv_motor_controller_temp);
                    if (motorControllerTempText != null) {
                        id = R.id.tv_motor_rotation;
                        TextView motorRotationText = rootView.findViewById(R.id.tv_motor_rotation);
                        if (motorRotationText != null) {
                            id = R.id.tv_motor_serial;
                            TextView motorSerialText = rootView.findViewById(R.id.tv_motor_serial);
                            if (motorSerialText != null) {
                                id = R.id.tv_motor_status;
                                TextView motorStatusText = rootView.findViewById(R.id.tv_motor_status);
                                if (motorStatusText != null) {
                                    id = R.id.tv_motor_temp;
                                    TextView motorTempText = rootView.findViewById(R.id.tv_motor_temp);
                                    if (motorTempText != null) {
                                        id = R.id.tv_motor_torque;
                                        TextView motorTorqueText = rootView.findViewById(R.id.tv_motor_torque);
                                        if (motorTorqueText != null) {
                                            // The root itself is cast, so the layout's top element
                                            // must be a LinearLayout or this throws.
                                            return new MotorDataBinding((LinearLayout) rootView, directCurrentText,
                                                    inputVoltageText, motorControllerTempText, motorRotationText,
                                                    motorSerialText, motorStatusText, motorTempText, motorTorqueText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName renders the id as
        // package:type/entry, so a missing status view would be reported by a name ending in
        // id/tv_motor_status.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
