/*
 * Binds the activity_update_user layout, whose root must be a LinearLayout, to fields for two
 * CustomEditText inputs and a confirm TextView. inflate builds the tree and calls bind. bind finds
 * et_name, et_tel and tv_confirm in that order and throws a NullPointerException naming the first
 * one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.widget.CustomEditText;

public final class ActivityUpdateUserBinding implements ViewBinding {
  public final LinearLayout root;

  public final CustomEditText name;

  public final CustomEditText tel;

  public final TextView confirm;

  public ActivityUpdateUserBinding(LinearLayout root, CustomEditText name,
      CustomEditText tel, TextView confirm) {
    this.root = root;
    this.name = name;
    this.tel = tel;
    this.confirm = confirm;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityUpdateUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with a parent it only takes layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateUserBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_name;
      CustomEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.et_tel;
      CustomEditText tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      return new ActivityUpdateUserBinding((LinearLayout) rootView, name, tel, confirm);
    }
    // For example, if et_name and et_tel are found but tv_confirm is not, id holds the tv_confirm
    // id and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
