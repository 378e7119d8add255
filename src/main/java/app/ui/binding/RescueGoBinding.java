/*
 * Binds the activity_rescue_go form layout: inflate builds the tree and hands its RelativeLayout
 * root to bind, which looks up thirteen children in a fixed order and throws naming the first one
 * absent. Every looked-up view, including the name, phone, number and mileage inputs with their
 * row containers, the photo and its delete controls, the toolbar and the operation button, ends up
 * as a public field. No instance exists unless all thirteen were found, so the fields need no null
 * checks.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class RescueGoBinding implements ViewBinding {
  /**
   * Root of the inflated form; bind casts it to RelativeLayout, so the layout file's root must
   * stay that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass, such as a Button, can sit under btn_operation.
   */
  @NonNull
  public final TextView btnOperation;

  /**
   * The four inputs are typed as EditText, so a view under one of their ids that is not an
   * EditText makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etMileage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDelPhoto1;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final LinearLayout llDelPhoto1;

  @NonNull
  public final RelativeLayout rllMileage;

  @NonNull
  public final RelativeLayout rllName;

  @NonNull
  public final RelativeLayout rllNum;

  @NonNull
  public final RelativeLayout rllPhone;

  @NonNull
  public final CommonToolbar titleRescue;

  /**
   * All arguments come from bind after its null checks, passed in the same order as its lookups.
   */
  public RescueGoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOperation,
      @NonNull EditText etMileage, @NonNull EditText etName, @NonNull EditText etNum,
      @NonNull EditText etPhone, @NonNull ImageView ivDelPhoto1, @NonNull ImageView ivPhoto1,
      @NonNull LinearLayout llDelPhoto1, @NonNull RelativeLayout rllMileage,
      @NonNull RelativeLayout rllName, @NonNull RelativeLayout rllNum,
      @NonNull RelativeLayout rllPhone, @NonNull CommonToolbar titleRescue) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.etMileage = etMileage;
    this.etName = etName;
    this.etNum = etNum;
    this.etPhone = etPhone;
    this.ivDelPhoto1 = ivDelPhoto1;
    this.ivPhoto1 = ivPhoto1;
    this.llDelPhoto1 = llDelPhoto1;
    this.rllMileage = rllMileage;
    this.rllName = rllName;
    this.rllNum = rllNum;
    this.rllPhone = rllPhone;
    this.titleRescue = titleRescue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RescueGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RescueGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the form root itself even when parent is given.
    View root = inflater.inflate(R.layout.activity_rescue_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RescueGoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow the constructor's argument order; the first null breaks out with id naming
    // that view, so a layout lacking et_num but holding the views before it reports et_num.
    missingId: {
      id = R.id.btn_operation;
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.et_mileage;
      EditText etMileage = rootView.findViewById(id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_del_photo_1;
      ImageView ivDelPhoto1 = rootView.findViewById(id);
      if (ivDelPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo_1;
      ImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ll_del_photo_1;
      LinearLayout llDelPhoto1 = rootView.findViewById(id);
      if (llDelPhoto1 == null) {
        break missingId;
      }

      id = R.id.rll_mileage;
      RelativeLayout rllMileage = rootView.findViewById(id);
      if (rllMileage == null) {
        break missingId;
      }

      id = R.id.rll_name;
      RelativeLayout rllName = rootView.findViewById(id);
      if (rllName == null) {
        break missingId;
      }

      id = R.id.rll_num;
      RelativeLayout rllNum = rootView.findViewById(id);
      if (rllNum == null) {
        break missingId;
      }

      id = R.id.rll_phone;
      RelativeLayout rllPhone = rootView.findViewById(id);
      if (rllPhone == null) {
        break missingId;
      }

      id = R.id.title_rescue;
      CommonToolbar titleRescue = rootView.findViewById(id);
      if (titleRescue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new RescueGoBinding((RelativeLayout) rootView, btnOperation, etMileage, etName, etNum,
          etPhone, ivDelPhoto1, ivPhoto1, llDelPhoto1, rllMileage, rllName, rllNum, rllPhone,
          titleRescue);
    }
    // Converts the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
