/*
 * Binds the registration layout: inflate produces the view tree and bind resolves eight ids, the
 * SMS button, the password, SMS code and user name inputs, three RelativeLayout containers and the
 * login text, before constructing the binding. Callers read the three inputs and the two text
 * views through final fields; the whole lookup either succeeds or throws on the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.widget.CustomEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnSms;

  @NonNull
  public final CustomEditText etPwd;

  @NonNull
  public final AppCompatEditText etSms;

  @NonNull
  public final CustomEditText etUserName;

  @NonNull
  public final TextView tvLogin;

  public ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSms,
      @NonNull CustomEditText etPwd, @NonNull AppCompatEditText etSms,
      @NonNull CustomEditText etUserName, @NonNull RelativeLayout rlSms,
      @NonNull RelativeLayout rllPwd, @NonNull RelativeLayout rllUserName,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnSms = btnSms;
    this.etPwd = etPwd;
    this.etSms = etSms;
    this.etUserName = etUserName;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with a non-null parent it only generates layout params, and the
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any view not found breaks out of missingId with its id.
    int id;
    // Order matters only for the message: with et_sms and tv_login both absent, the break at
    // et_sms fires first and et_sms is the id reported.
    missingId: {
      id = R.id.btn_sms;
      TextView btnSms = rootView.findViewById(id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      CustomEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_sms;
      AppCompatEditText etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      CustomEditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      // The three RelativeLayout containers are required lookups too, so a layout missing rl_sms,
      // rll_pwd or rll_user_name fails binding.
      id = R.id.rl_sms;
      RelativeLayout rlSms = rootView.findViewById(id);
      if (rlSms == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the cast needs a RelativeLayout root or throws
      // ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnSms, etPwd, etSms, etUserName,
          rlSms, rllPwd, rllUserName, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
