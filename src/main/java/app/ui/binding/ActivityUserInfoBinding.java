/*
 * Binds the activity_user_info layout to fields for three RelativeLayout rows and three TextViews.
 * inflate builds the tree and calls bind, which finds rl_name, rl_tel, rl_update_pwd, tv_account,
 * tv_name and tv_tel in that order. It throws a NullPointerException naming the first one missing,
 * and otherwise passes all six with the root, cast to LinearLayout, to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  public final LinearLayout root;

  public final RelativeLayout nameLayout;

  public final RelativeLayout telLayout;

  public final RelativeLayout updatePwdLayout;

  public final TextView account;

  public final TextView name;

  public final TextView tel;

  /**
   * Stores every argument but renames them: rlName becomes nameLayout, rlTel becomes telLayout,
   * rlUpdatePwd becomes updatePwdLayout, and the tv parameters become account, name and tel.
   */
  public ActivityUserInfoBinding(LinearLayout root,
      RelativeLayout rlName, RelativeLayout rlTel,
      RelativeLayout rlUpdatePwd, TextView tvAccount,
      TextView tvName, TextView tvTel) {
    this.root = root;
    this.nameLayout = rlName;
    this.telLayout = rlTel;
    this.updatePwdLayout = rlUpdatePwd;
    this.account = tvAccount;
    this.name = tvName;
    this.tel = tvTel;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies layout params. The addView
    // below attaches when requested and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserInfoBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      // Each lookup's declared type casts the result, so a view under rl_tel that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      id = R.id.rl_tel;
      RelativeLayout rlTel = rootView.findViewById(id);
      if (rlTel == null) {
        break missingId;
      }

      id = R.id.rl_update_pwd;
      RelativeLayout rlUpdatePwd = rootView.findViewById(id);
      if (rlUpdatePwd == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, rlName, rlTel, rlUpdatePwd,
          tvAccount, tvName, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
