/*
 * Binds the activity_staff_list layout, whose root must be a RelativeLayout, and exposes its
 * operation button, the user-name row and text fields. Both inflate overloads end in bind. bind
 * searches six ids in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Only when all are found does it call the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class StaffListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final RelativeLayout rllUserName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives every view bind found, in search order, and checks nothing itself.
   */
  public StaffListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOperation,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rllUserName,
      @NonNull CommonToolbar titleOrderStaff, @NonNull TextView tv1,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.rllUserName = rllUserName;
    this.tv1 = tv1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root for bind to search.
    // A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_operation;
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      // iv_right and title_order_staff are required like the other views, so removing either from
      // the layout makes bind throw.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rll_user_name;
      RelativeLayout rllUserName = rootView.findViewById(id);
      if (rllUserName == null) {
        break missingId;
      }

      id = R.id.title_order_staff;
      CommonToolbar titleOrderStaff = rootView.findViewById(id);
      if (titleOrderStaff == null) {
        break missingId;
      }

      // tv_1 is searched fifth. If it is absent, id holds R.id.tv_1 at the break, and tv_user_name
      // is never searched.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all six searches succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new StaffListBinding((RelativeLayout) rootView, btnOperation, ivRight, rllUserName,
          titleOrderStaff, tv1, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
