/*
 * Holds direct references to the views of the activity_take_driving_license layout. The root is a
 * LinearLayout holding an engine number EditText, image views, a photo RelativeLayout, a toolbar,
 * ten numbered TextViews, a run of EditTexts and a TextView tvSure. inflate builds the tree and
 * passes it to bind, which finds twenty-five child views by id in a fixed order and stops at the
 * first one missing. Only when all are found does bind call the constructor, which keeps the views
 * in final fields for the caller to use.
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

public final class TakeDrivingLicenseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtEngineNum;

  @NonNull
  public final ImageView imgDrivingLicense;

  @NonNull
  public final RelativeLayout llTakePhoto;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final EditText tvBrandModel;

  @NonNull
  public final EditText tvCarNum;

  @NonNull
  public final EditText tvCarType;

  @NonNull
  public final EditText tvCardDate;

  @NonNull
  public final EditText tvOwner;

  @NonNull
  public final EditText tvRegisterDate;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final EditText tvUseType;

  @NonNull
  public final EditText tvVehicleNum;

  /**
   * Takes the root followed by one view per lookup in bind, in bind's order. Callers that build
   * the binding directly must supply all of these non-null, as annotated.
   */
  public TakeDrivingLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtEngineNum, @NonNull ImageView img,
      @NonNull ImageView imgDrivingLicense, @NonNull RelativeLayout llTakePhoto,
      @NonNull CommonToolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull EditText tvAddress, @NonNull EditText tvBrandModel, @NonNull EditText tvCarNum,
      @NonNull EditText tvCarType, @NonNull EditText tvCardDate, @NonNull EditText tvOwner,
      @NonNull EditText tvRegisterDate, @NonNull TextView tvSure, @NonNull EditText tvUseType,
      @NonNull EditText tvVehicleNum) {
    this.rootView = rootView;
    this.edtEngineNum = edtEngineNum;
    this.imgDrivingLicense = imgDrivingLicense;
    this.llTakePhoto = llTakePhoto;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAddress = tvAddress;
    this.tvBrandModel = tvBrandModel;
    this.tvCarNum = tvCarNum;
    this.tvCarType = tvCarType;
    this.tvCardDate = tvCardDate;
    this.tvOwner = tvOwner;
    this.tvRegisterDate = tvRegisterDate;
    this.tvSure = tvSure;
    this.tvUseType = tvUseType;
    this.tvVehicleNum = tvVehicleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_driving_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeDrivingLicenseBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edt_engine_num;
      EditText edtEngineNum = rootView.findViewById(id);
      if (edtEngineNum == null) {
        break missingId;
      }

      // img, and the toolbar under title_order_check, are required like every other view here, so
      // bind throws if the layout lacks either.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_driving_license;
      ImageView imgDrivingLicense = rootView.findViewById(id);
      if (imgDrivingLicense == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      RelativeLayout llTakePhoto = rootView.findViewById(id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.title_order_check;
      CommonToolbar titleOrderCheck = rootView.findViewById(id);
      if (titleOrderCheck == null) {
        break missingId;
      }

      // The numbered labels are looked up as tv1, tv10, then tv2 to tv9, matching the
      // constructor's order. If tv10 is absent, tv1 has already been found and the message names
      // tv10.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      // From here the declared types are EditText. findViewById's generic result is cast on
      // assignment, so a view of another class under one of these ids raises ClassCastException
      // before reaching the null check.
      id = R.id.tv_address;
      EditText tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_brand_model;
      EditText tvBrandModel = rootView.findViewById(id);
      if (tvBrandModel == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      EditText tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      EditText tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_card_date;
      EditText tvCardDate = rootView.findViewById(id);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      EditText tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_register_date;
      EditText tvRegisterDate = rootView.findViewById(id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      // tv_sure is the one TextView among these EditText lookups.
      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_use_type;
      EditText tvUseType = rootView.findViewById(id);
      if (tvUseType == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_num;
      EditText tvVehicleNum = rootView.findViewById(id);
      if (tvVehicleNum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as tv1 to tv9 and the EditTexts, so a swap would still compile and bind the wrong
      // view.
      return new TakeDrivingLicenseBinding((LinearLayout) rootView, edtEngineNum, img,
          imgDrivingLicense, llTakePhoto, titleOrderCheck, tv1, tv10, tv2, tv3, tv4, tv5, tv6, tv7,
          tv8, tv9, tvAddress, tvBrandModel, tvCarNum, tvCarType, tvCardDate, tvOwner,
          tvRegisterDate, tvSure, tvUseType, tvVehicleNum);
    }
    // This is reached only through a break. The message joins the fixed prefix with the resource
    // name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
