/*
 * Binds the login layout to typed references for the password and user-name fields and three text
 * actions, and throws when a required view is missing. Both inflate methods end in bind, which
 * checks seven child IDs in a fixed order before building the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdenia.jac.station.R;
import com.melvator.common.widget.CustomEditText;
import com.melvator.common.widget.XEditText;

import androidx.viewbinding.ViewBinding;

public final class LoginBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top view to be a RelativeLayout.
   */
  public final RelativeLayout root;

  /**
   * The view under et_pwd must be this widget type. Because the generic lookup casts at the call
   * site, a view of another type fails with a class cast error.
   */
  public final XEditText pwdEdit;

  public final CustomEditText userNameEdit;

  public final TextView forgetPasswordText;

  public final TextView loginText;

  public final TextView modeSwitchText;

  public LoginBinding(RelativeLayout root, XEditText pwdEdit,
      CustomEditText userNameEdit, RelativeLayout rllPwd,
      RelativeLayout rllUserName, TextView forgetPasswordText,
      TextView loginText, TextView modeSwitchText) {
    this.root = root;
    this.pwdEdit = pwdEdit;
    this.userNameEdit = userNameEdit;
    this.forgetPasswordText = forgetPasswordText;
    this.loginText = loginText;
    this.modeSwitchText = modeSwitchText;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the login view is created detached and without parent layout parameters.
   */
  public static LoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters here, and attaching is done by hand. attachToParent
    // true with a null parent therefore fails on addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so breaking out reports the first absent view in order. If
    // both tv_login and tv_mode_switch are missing, only tv_login is named.
    missingId: {
      id = R.id.et_pwd;
      XEditText pwdEdit = rootView.findViewById(id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      CustomEditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.rll_pwd;
      RelativeLayout rllPwd = rootView.findViewById(id);
      if (rllPwd == null) {
        break missingId;
      }

      id = R.id.rll_user_name;
      RelativeLayout rllUserName = rootView.findViewById(id);
      if (rllUserName == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView forgetPasswordText = rootView.findViewById(id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_mode_switch;
      TextView modeSwitchText = rootView.findViewById(id);
      if (modeSwitchText == null) {
        break missingId;
      }

      return new LoginBinding((RelativeLayout) rootView, pwdEdit, userNameEdit, rllPwd, rllUserName,
          forgetPasswordText, loginText, modeSwitchText);
    }
    // The resource name gives a readable ID in the error instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
