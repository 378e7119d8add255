/*
 * Binds the activity_factory_detail screen. inflate creates the view tree and passes its root to
 * bind, which finds each required child by ID in a fixed order and builds one holder of final
 * references. A child missing from the layout stops the lookup at that ID and raises a
 * NullPointerException naming it, so a broken layout fails when the binding is created rather than
 * when a field is first used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the view
 * tree it was built from; a new tree needs a new call to bind.
 */
public final class FactoryDetailBinding implements ViewBinding {
  /**
   * Top-level view of the screen, returned by getRoot; bind casts the inflated root to
   * RelativeLayout before storing it here.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * btnOperation, btnOperationJie and btnOperationJu are three separate views, found under
   * btn_operation, btn_operation_jie and btn_operation_ju.
   */
  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final TextView btnOperationJie;

  @NonNull
  public final TextView btnOperationJu;

  /**
   * Found under car_location, a different view from tvCarLocation (tv_car_location); both must
   * exist in the layout.
   */
  @NonNull
  public final TextView carLocation;

  /**
   * Found under factory_order_type, separate from tvOrderType (tv_order_type) and
   * tvOrderActionType (tv_order_action_type).
   */
  @NonNull
  public final TextView factoryOrderType;

  @NonNull
  public final TextView faultCategory;

  @NonNull
  public final TextView faultDescription;

  /**
   * Found under img_arrow; bind also requires img and iv_daoh to be ImageViews, and this is the
   * only one of the three kept as a field.
   */
  @NonNull
  public final ImageView imgArrow;

  /**
   * Container found under ll_order_detail; of its descendants, only those listed as fields here
   * can be reached through the binding.
   */
  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final TextView maintainPlan;

  /**
   * Found under the ID nestScrollView, the only ID here not written in snake case, so a layout
   * edit must keep that exact spelling.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView serviceArea;

  @NonNull
  public final TextView serviceStation;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvCarBuyDate;

  @NonNull
  public final TextView tvCarLocation;

  @NonNull
  public final TextView tvCarNumber;

  /**
   * tvCreateOrder (tv_create_order) and tvCreateOrderInfo (tv_create_order_info) are distinct
   * views.
   */
  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvCreateOrderInfo;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriveMileage;

  @NonNull
  public final TextView tvEngineModel;

  @NonNull
  public final TextView tvEngineType;

  @NonNull
  public final TextView tvEstimateFee;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvOrderActionType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRepairPerson;

  @NonNull
  public final TextView tvStationLocation;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvVehiclePlatform;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvWx;

  /**
   * Parameters come in the same order in which bind finds the views; many neighbours share a type,
   * so a swapped argument in bind's call would compile but store the wrong view in a field.
   */
  public FactoryDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOperation,
      @NonNull TextView btnOperationJie, @NonNull TextView btnOperationJu,
      @NonNull TextView carLocation, @NonNull TextView factoryOrderType,
      @NonNull TextView faultCategory, @NonNull TextView faultDescription, @NonNull ImageView img,
      @NonNull ImageView imgArrow, @NonNull ImageView ivDaoh, @NonNull LinearLayout llOrderDetail,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout lnlCarDistance,
      @NonNull LinearLayout lnlMaintainRecord, @NonNull RelativeLayout lnlOrderStatus,
      @NonNull LinearLayout lnlProcess, @NonNull LinearLayout lnlRepairInfo,
      @NonNull LinearLayout lnlWaitAccept, @NonNull TextView maintainPlan,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView recyProcess,
      @NonNull LinearLayout rllCarInfo, @NonNull RelativeLayout rllCarNumber,
      @NonNull RelativeLayout rllDistance, @NonNull LinearLayout rllOrderInfo,
      @NonNull RelativeLayout rllOrderType, @NonNull RelativeLayout rllRepairPerson,
      @NonNull TextView serviceArea, @NonNull TextView serviceStation,
      @NonNull CommonToolbar titleOrderDetail, @NonNull TextView tvBy,
      @NonNull TextView tvCarBuyDate, @NonNull TextView tvCarLocation,
      @NonNull TextView tvCarNumber, @NonNull TextView tvCreateOrder,
      @NonNull TextView tvCreateOrderInfo, @NonNull TextView tvCreateUser,
      @NonNull TextView tvDistance, @NonNull TextView tvDriveMileage,
      @NonNull TextView tvEngineModel, @NonNull TextView tvEngineType,
      @NonNull TextView tvEstimateFee, @NonNull TextView tvEstimateTime,
      @NonNull TextView tvOrderActionType, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderType,
      @NonNull TextView tvRepairPerson, @NonNull TextView tvStationLocation,
      @NonNull TextView tvUserComment, @NonNull TextView tvVehiclePlatform,
      @NonNull TextView tvVehicleType, @NonNull TextView tvVin, @NonNull TextView tvWx) {
    // Only assignments: no view is read or changed, so building a binding has no effect on the
    // layout.
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.btnOperationJie = btnOperationJie;
    this.btnOperationJu = btnOperationJu;
    this.carLocation = carLocation;
    this.factoryOrderType = factoryOrderType;
    this.faultCategory = faultCategory;
    this.faultDescription = faultDescription;
    this.imgArrow = imgArrow;
    this.llOrderDetail = llOrderDetail;
    this.maintainPlan = maintainPlan;
    this.nestScrollView = nestScrollView;
    this.serviceArea = serviceArea;
    this.serviceStation = serviceStation;
    this.tvBy = tvBy;
    this.tvCarBuyDate = tvCarBuyDate;
    this.tvCarLocation = tvCarLocation;
    this.tvCarNumber = tvCarNumber;
    this.tvCreateOrder = tvCreateOrder;
    this.tvCreateOrderInfo = tvCreateOrderInfo;
    this.tvCreateUser = tvCreateUser;
    this.tvDistance = tvDistance;
    this.tvDriveMileage = tvDriveMileage;
    this.tvEngineModel = tvEngineModel;
    this.tvEngineType = tvEngineType;
    this.tvEstimateFee = tvEstimateFee;
    this.tvEstimateTime = tvEstimateTime;
    this.tvOrderActionType = tvOrderActionType;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvRepairPerson = tvRepairPerson;
    this.tvStationLocation = tvStationLocation;
    this.tvUserComment = tvUserComment;
    this.tvVehiclePlatform = tvVehiclePlatform;
    this.tvVehicleType = tvVehicleType;
    this.tvVin = tvVin;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container from which to
    // build LayoutParams; a container that adds the root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_factory_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactoryDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed, with no flag or nested conditions.
    missingId: {
      // IDs are checked in alphabetical order of their names and only the first missing one is
      // reported; if both tv_vin and tv_wx are absent, the message names tv_vin alone.
      id = R.id.btn_operation;
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.btn_operation_jie;
      TextView btnOperationJie = rootView.findViewById(id);
      if (btnOperationJie == null) {
        break missingId;
      }

      id = R.id.btn_operation_ju;
      TextView btnOperationJu = rootView.findViewById(id);
      if (btnOperationJu == null) {
        break missingId;
      }

      id = R.id.car_location;
      TextView carLocation = rootView.findViewById(id);
      if (carLocation == null) {
        break missingId;
      }

      id = R.id.factory_order_type;
      TextView factoryOrderType = rootView.findViewById(id);
      if (factoryOrderType == null) {
        break missingId;
      }

      id = R.id.fault_category;
      TextView faultCategory = rootView.findViewById(id);
      if (faultCategory == null) {
        break missingId;
      }

      id = R.id.fault_description;
      TextView faultDescription = rootView.findViewById(id);
      if (faultDescription == null) {
        break missingId;
      }

      // img, like each view bind finds, must be present even though it is not stored in a field; a
      // layout without it makes bind throw.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_daoh;
      ImageView ivDaoh = rootView.findViewById(id);
      if (ivDaoh == null) {
        break missingId;
      }

      id = R.id.ll_order_detail;
      LinearLayout llOrderDetail = rootView.findViewById(id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.lnl_car_distance;
      LinearLayout lnlCarDistance = rootView.findViewById(id);
      if (lnlCarDistance == null) {
        break missingId;
      }

      id = R.id.lnl_maintain_record;
      LinearLayout lnlMaintainRecord = rootView.findViewById(id);
      if (lnlMaintainRecord == null) {
        break missingId;
      }

      // lnl_order_status must be a RelativeLayout while the other lnl_ views are LinearLayouts;
      // findViewById casts to the local type, so a different class throws ClassCastException here.
      id = R.id.lnl_order_status;
      RelativeLayout lnlOrderStatus = rootView.findViewById(id);
      if (lnlOrderStatus == null) {
        break missingId;
      }

      id = R.id.lnl_process;
      LinearLayout lnlProcess = rootView.findViewById(id);
      if (lnlProcess == null) {
        break missingId;
      }

      id = R.id.lnl_repair_info;
      LinearLayout lnlRepairInfo = rootView.findViewById(id);
      if (lnlRepairInfo == null) {
        break missingId;
      }

      id = R.id.lnl_wait_accept;
      LinearLayout lnlWaitAccept = rootView.findViewById(id);
      if (lnlWaitAccept == null) {
        break missingId;
      }

      id = R.id.maintain_plan;
      TextView maintainPlan = rootView.findViewById(id);
      if (maintainPlan == null) {
        break missingId;
      }

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = rootView.findViewById(id);
      if (nestScrollView == null) {
        break missingId;
      }

      // recy_process only has to exist as a RecyclerView; no layout manager or adapter is set
      // during binding.
      id = R.id.recy_process;
      RecyclerView recyProcess = rootView.findViewById(id);
      if (recyProcess == null) {
        break missingId;
      }

      id = R.id.rll_car_info;
      LinearLayout rllCarInfo = rootView.findViewById(id);
      if (rllCarInfo == null) {
        break missingId;
      }

      id = R.id.rll_car_number;
      RelativeLayout rllCarNumber = rootView.findViewById(id);
      if (rllCarNumber == null) {
        break missingId;
      }

      id = R.id.rll_distance;
      RelativeLayout rllDistance = rootView.findViewById(id);
      if (rllDistance == null) {
        break missingId;
      }

      id = R.id.rll_order_info;
      LinearLayout rllOrderInfo = rootView.findViewById(id);
      if (rllOrderInfo == null) {
        break missingId;
      }

      id = R.id.rll_order_type;
      RelativeLayout rllOrderType = rootView.findViewById(id);
      if (rllOrderType == null) {
        break missingId;
      }

      id = R.id.rll_repair_person;
      RelativeLayout rllRepairPerson = rootView.findViewById(id);
      if (rllRepairPerson == null) {
        break missingId;
      }

      id = R.id.service_area;
      TextView serviceArea = rootView.findViewById(id);
      if (serviceArea == null) {
        break missingId;
      }

      id = R.id.service_station;
      TextView serviceStation = rootView.findViewById(id);
      if (serviceStation == null) {
        break missingId;
      }

      // title_order_detail must be a CommonToolbar from the common library, or the implicit cast
      // fails.
      id = R.id.title_order_detail;
      CommonToolbar titleOrderDetail = rootView.findViewById(id);
      if (titleOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_by;
      TextView tvBy = rootView.findViewById(id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tv_car_buy_date;
      TextView tvCarBuyDate = rootView.findViewById(id);
      if (tvCarBuyDate == null) {
        break missingId;
      }

      id = R.id.tv_car_location;
      TextView tvCarLocation = rootView.findViewById(id);
      if (tvCarLocation == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_create_order;
      TextView tvCreateOrder = rootView.findViewById(id);
      if (tvCreateOrder == null) {
        break missingId;
      }

      id = R.id.tv_create_order_info;
      TextView tvCreateOrderInfo = rootView.findViewById(id);
      if (tvCreateOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_user;
      TextView tvCreateUser = rootView.findViewById(id);
      if (tvCreateUser == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_drive_mileage;
      TextView tvDriveMileage = rootView.findViewById(id);
      if (tvDriveMileage == null) {
        break missingId;
      }

      id = R.id.tv_engine_model;
      TextView tvEngineModel = rootView.findViewById(id);
      if (tvEngineModel == null) {
        break missingId;
      }

      id = R.id.tv_engine_type;
      TextView tvEngineType = rootView.findViewById(id);
      if (tvEngineType == null) {
        break missingId;
      }

      id = R.id.tv_estimate_fee;
      TextView tvEstimateFee = rootView.findViewById(id);
      if (tvEstimateFee == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      TextView tvEstimateTime = rootView.findViewById(id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_action_type;
      TextView tvOrderActionType = rootView.findViewById(id);
      if (tvOrderActionType == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_repair_person;
      TextView tvRepairPerson = rootView.findViewById(id);
      if (tvRepairPerson == null) {
        break missingId;
      }

      id = R.id.tv_station_location;
      TextView tvStationLocation = rootView.findViewById(id);
      if (tvStationLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      TextView tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_platform;
      TextView tvVehiclePlatform = rootView.findViewById(id);
      if (tvVehiclePlatform == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      TextView tvVehicleType = rootView.findViewById(id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The root cast to RelativeLayout matches the field type; an activity_factory_detail layout
      // with another root class throws ClassCastException.
      return new FactoryDetailBinding((RelativeLayout) rootView, btnOperation, btnOperationJie,
          btnOperationJu, carLocation, factoryOrderType, faultCategory, faultDescription, img,
          imgArrow, ivDaoh, llOrderDetail, llOrderInfo, lnlCarDistance, lnlMaintainRecord,
          lnlOrderStatus, lnlProcess, lnlRepairInfo, lnlWaitAccept, maintainPlan, nestScrollView,
          recyProcess, rllCarInfo, rllCarNumber, rllDistance, rllOrderInfo, rllOrderType,
          rllRepairPerson, serviceArea, serviceStation, titleOrderDetail, tvBy, tvCarBuyDate,
          tvCarLocation, tvCarNumber, tvCreateOrder, tvCreateOrderInfo, tvCreateUser, tvDistance,
          tvDriveMileage, tvEngineModel, tvEngineType, tvEstimateFee, tvEstimateTime,
          tvOrderActionType, tvOrderNo, tvOrderStatus, tvOrderType, tvRepairPerson,
          tvStationLocation, tvUserComment, tvVehiclePlatform, tvVehicleType, tvVin, tvWx);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, for example
    // one ending in id/tv_order_no, for the message; an ID with no resource entry throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that catches binding failures
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
