/*
 * Gives typed access to the views of the activity_update_pwd layout: three XEditText inputs and
 * four TextViews under a LinearLayout root. Inflation and lookup follow the same sequence as the
 * other bindings. Bind checks the seven ids in the order the fields are declared and builds the
 * binding only when every one is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.widget.XEditText;

public final class UpdatePwdBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * This field and the next two are typed XEditText, so the layout must use XEditText or a
     * subclass under their ids; a plain EditText there fails the cast in bind.
     */
    public final XEditText newPwdInput;

    public final XEditText newPwdReInput;

    public final XEditText oldPwdInput;

    public final TextView confirmText;

    public final TextView contentText;

    public final TextView passwdHintText;

    public final TextView passwdHint2Text;

    /**
     * The three XEditText parameters share one type, so passing the old and new password inputs in
     * swapped positions compiles and silently mislabels them. Bind's argument list matches this
     * order.
     */
    public UpdatePwdBinding(LinearLayout root, XEditText newPwdInput,
                            XEditText newPwdReInput, XEditText oldPwdInput,
                            TextView confirmText, TextView contentText,
                            TextView passwdHintText, TextView passwdHint2Text) {
        this.root = root;
        this.newPwdInput = newPwdInput;
        this.newPwdReInput = newPwdReInput;
        this.oldPwdInput = oldPwdInput;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.passwdHintText = passwdHintText;
        this.passwdHint2Text = passwdHint2Text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static UpdatePwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdatePwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root rather than the parent, and
        // bind depends on that.
        View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpdatePwdBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.et_new_pwd;
            XEditText newPwdInput = (XEditText) rootView.findViewById(id);
            if (newPwdInput == null) {
                break missingId;
            }

            id = R.id.et_new_pwd_re;
            XEditText newPwdReInput = (XEditText) rootView.findViewById(id);
            if (newPwdReInput == null) {
                break missingId;
            }

            id = R.id.et_old_pwd;
            XEditText oldPwdInput = (XEditText) rootView.findViewById(id);
            if (oldPwdInput == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmText = (TextView) rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = (TextView) rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_passwd_hint;
            TextView passwdHintText = (TextView) rootView.findViewById(id);
            if (passwdHintText == null) {
                break missingId;
            }

            id = R.id.tv_passwd_hint2;
            TextView passwdHint2Text = (TextView) rootView.findViewById(id);
            if (passwdHint2Text == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all seven lookups have passed.
            return new UpdatePwdBinding((LinearLayout) rootView, newPwdInput, newPwdReInput, oldPwdInput,
                    confirmText, contentText, passwdHintText, passwdHint2Text);
        }
        // Example: if the three inputs resolve but tv_confirm is absent, id still holds
        // R.id.tv_confirm after the break, so the message ends in id/tv_confirm. Later ids such as
        // tv_content are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
