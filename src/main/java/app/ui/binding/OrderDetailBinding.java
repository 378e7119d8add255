/*
 * Holds direct references to the views of the activity_order_detail layout, so screen code can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated tree to bind, and both paths end in bind. bind
 * looks up every required view by resource id in a fixed order. Only when all of them are present
 * does it pass them to the constructor, which stores them in final fields. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its resource, so a layout
 * edit that drops or renames a required id fails on the first binding rather than later, when the
 * view is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the view tree
 * it was built from. Inflating again yields a new binding rather than updating this one.
 */
public final class OrderDetailBinding implements ViewBinding {

  /**
   * The top-level view of the layout, which bind casts to RelativeLayout. getRoot returns this
   * same reference, so it is the view a caller places on screen or in a container.
   */
  public final RelativeLayout root;

  /**
   * Taken from R.id.btn_factory_add_contact, the first id bind checks. A layout lacking it
   * therefore fails before any other lookup is tried.
   */
  public final TextView addContactButton;

  /**
   * Taken from R.id.btn_factory_jiaoche.
   */
  public final TextView handoverButton;

  /**
   * Taken from R.id.btn_factory_jieche.
   */
  public final TextView receiveButton;

  /**
   * Taken from R.id.btn_factory_yijiao.
   */
  public final TextView handedOverButton;

  /**
   * Taken from R.id.btn_operation. The next two fields come from R.id.btn_operation_jie and
   * R.id.btn_operation_ju, in that order.
   */
  public final TextView operationButton;

  public final TextView operationReceiveButton;

  public final TextView operationCloseButton;

  /**
   * Taken from R.id.buy_car_date. This is a separate view from carBuyDateText, which bind reads
   * from R.id.tv_car_buy_date, so setting one does not change the other.
   */
  public final TextView buyCarDate;

  /**
   * Taken from R.id.car_location, a different view from carLocationText (R.id.tv_car_location).
   */
  public final TextView carLocation;

  /**
   * Taken from R.id.car_platform, a different view from vehiclePlatformText
   * (R.id.tv_vehicle_platform).
   */
  public final TextView carPlatform;

  public final TextView chassisNumber;

  /**
   * Taken from R.id.factory_order_type, not the same view as orderTypeText (R.id.tv_order_type).
   */
  public final TextView factoryOrderType;

  public final TextView faultCategory;

  public final TextView faultDescription;

  /**
   * Taken from R.id.img_arrow. The layout must declare an ImageView or a subclass here, or the
   * typed lookup in bind fails.
   */
  public final ImageView arrowImage;

  public final TextView issuedMileage;

  /**
   * Taken from R.id.ll_factory_order_detail.
   */
  public final LinearLayout factoryOrderDetailLayout;

  public final LinearLayout factoryRecordLayout;

  public final LinearLayout oldOrderInfoLayout;

  public final LinearLayout phoneLayout;

  /**
   * Taken from R.id.lnl_car_distance. distanceLayout below is a separate RelativeLayout read from
   * R.id.rll_distance.
   */
  public final LinearLayout carDistanceLayout;

  public final LinearLayout maintainRecordLayout;

  public final LinearLayout waitAcceptLayout;

  public final TextView maintainPlanText;

  /**
   * Taken from R.id.nestScrollView. The layout must use a NestedScrollView here, since a plain
   * ScrollView would not match the declared type.
   */
  public final NestedScrollView scrollView;

  /**
   * Taken from R.id.recy_process. bind only finds the list and does not attach an adapter or
   * layout manager.
   */
  public final RecyclerView processRecyclerView;

  public final RelativeLayout distanceLayout;

  /**
   * Taken from R.id.rv_annex. Like the other lists, it is returned without an adapter.
   */
  public final RecyclerView annexRecyclerView;

  /**
   * Taken from R.id.rv_contact_records.
   */
  public final RecyclerView contactRecordsRecyclerView;

  public final TextView serviceAreaText;

  public final TextView serviceStationText;

  /**
   * Taken from R.id.title_order_detail. The layout must declare a CommonToolbar or a subclass at
   * that id.
   */
  public final CommonToolbar toolbar;

  /**
   * Taken from R.id.tv_by.
   */
  public final TextView byText;

  public final TextView carBuyDateText;

  public final TextView carLocationText;

  public final TextView carNumberText;

  public final TextView createOrderInfoText;

  public final TextView createUserText;

  /**
   * Taken from R.id.tv_distance, the text inside the row whose container is distanceLayout.
   */
  public final TextView distanceText;

  public final TextView driveMileageText;

  public final TextView engineModelText;

  public final TextView engineTypeText;

  public final TextView estimateFeeText;

  public final TextView estimateTimeText;

  /**
   * Taken from R.id.tv_factory_phone.
   */
  public final TextView factoryPhoneText;

  public final TextView orderActionTypeText;

  public final TextView orderNoText;

  public final TextView orderStatusText;

  public final TextView orderTypeText;

  public final TextView repairPersonText;

  public final TextView stationLocationText;

  public final TextView userCommentText;

  public final TextView vehiclePlatformText;

  public final TextView vehicleTypeText;

  public final TextView vinText;

  /**
   * Taken from R.id.tv_wx.
   */
  public final TextView wxText;

  /**
   * Taken from R.id.view_zhanwei. This is a different view from layoutPlaceholder, which bind
   * reads from R.id.layout_placeholder.
   */
  public final LinearLayout zhanweiLayout;

  // Views the activity and OrderDetailPresenter.bindDetail use for factory orders (appoType "4"):
  // the factory info block, its placeholder row, the contact panel with the customer row, and the
  // customer's name.
  public final LinearLayout factoryInfoLayout;

  /**
   * Taken from R.id.layout_placeholder.
   */
  public final LinearLayout layoutPlaceholder;

  /**
   * Taken from R.id.ll_contact.
   */
  public final LinearLayout layoutContact;

  /**
   * Taken from R.id.ll_customer.
   */
  public final LinearLayout layoutCustomer;

  /**
   * Taken from R.id.tv_user_name, the last id bind checks. A layout missing it fails only after
   * every earlier view has been found.
   */
  public final TextView tvUserName;

  /**
   * Arguments arrive in the same order in which bind looks the views up and are matched by
   * position only. Many neighbouring parameters share the type TextView or LinearLayout, so
   * swapping two of them still compiles but silently binds the wrong view. Adding a view means
   * changing the parameter list, the field and the call in bind in the same order.
   */
  public OrderDetailBinding(RelativeLayout root, TextView addContactButton,
      TextView handoverButton, TextView receiveButton, TextView handedOverButton,
      TextView operationButton, TextView operationReceiveButton, TextView operationCloseButton,
      TextView buyCarDate, TextView carLocation, TextView carPlatform, TextView chassisNumber,
      TextView factoryOrderType, TextView faultCategory, TextView faultDescription,
      ImageView arrowImage, TextView issuedMileage, ImageView ivDaoh,
      LinearLayout factoryOrderDetailLayout, LinearLayout factoryRecordLayout,
      LinearLayout oldOrderInfoLayout, LinearLayout orderDetailLayout, LinearLayout orderInfoLayout,
      LinearLayout phoneLayout, LinearLayout carDistanceLayout, LinearLayout maintainRecordLayout,
      RelativeLayout orderStatusLayout, LinearLayout processLayout, LinearLayout repairInfoLayout,
      LinearLayout waitAcceptLayout, TextView maintainPlanText, NestedScrollView scrollView,
      RecyclerView processRecyclerView, LinearLayout carInfoLayout, RelativeLayout carNumberLayout,
      RelativeLayout distanceLayout, RelativeLayout orderTypeLayout,
      RelativeLayout repairPersonLayout, RecyclerView annexRecyclerView,
      RecyclerView contactRecordsRecyclerView, TextView serviceAreaText,
      TextView serviceStationText, CommonToolbar toolbar, TextView byText, TextView carBuyDateText,
      TextView carLocationText, TextView carNumberText, TextView createOrderInfoText,
      TextView createUserText, TextView distanceText, TextView driveMileageText,
      TextView engineModelText, TextView engineTypeText, TextView estimateFeeText,
      TextView estimateTimeText, TextView factoryPhoneText, TextView orderActionTypeText,
      TextView orderNoText, TextView orderStatusText, TextView orderTypeText,
      TextView repairPersonText, TextView stationLocationText, TextView userCommentText,
      TextView vehiclePlatformText, TextView vehicleTypeText, TextView vinText, TextView wxText,
      LinearLayout zhanweiLayout, LinearLayout factoryInfoLayout, LinearLayout layoutPlaceholder,
      LinearLayout layoutContact, LinearLayout layoutCustomer, TextView tvUserName) {
    // The assignments do no null checks. The guarantee that every view exists comes only from
    // bind, not from this constructor.
    this.root = root;
    this.addContactButton = addContactButton;
    this.handoverButton = handoverButton;
    this.receiveButton = receiveButton;
    this.handedOverButton = handedOverButton;
    this.operationButton = operationButton;
    this.operationReceiveButton = operationReceiveButton;
    this.operationCloseButton = operationCloseButton;
    this.buyCarDate = buyCarDate;
    this.carLocation = carLocation;
    this.carPlatform = carPlatform;
    this.chassisNumber = chassisNumber;
    this.factoryOrderType = factoryOrderType;
    this.faultCategory = faultCategory;
    this.faultDescription = faultDescription;
    this.arrowImage = arrowImage;
    this.issuedMileage = issuedMileage;
    this.factoryOrderDetailLayout = factoryOrderDetailLayout;
    this.factoryRecordLayout = factoryRecordLayout;
    this.oldOrderInfoLayout = oldOrderInfoLayout;
    this.phoneLayout = phoneLayout;
    this.carDistanceLayout = carDistanceLayout;
    this.maintainRecordLayout = maintainRecordLayout;
    this.waitAcceptLayout = waitAcceptLayout;
    this.maintainPlanText = maintainPlanText;
    this.scrollView = scrollView;
    this.processRecyclerView = processRecyclerView;
    this.distanceLayout = distanceLayout;
    this.annexRecyclerView = annexRecyclerView;
    this.contactRecordsRecyclerView = contactRecordsRecyclerView;
    this.serviceAreaText = serviceAreaText;
    this.serviceStationText = serviceStationText;
    this.toolbar = toolbar;
    this.byText = byText;
    this.carBuyDateText = carBuyDateText;
    this.carLocationText = carLocationText;
    this.carNumberText = carNumberText;
    this.createOrderInfoText = createOrderInfoText;
    this.createUserText = createUserText;
    this.distanceText = distanceText;
    this.driveMileageText = driveMileageText;
    this.engineModelText = engineModelText;
    this.engineTypeText = engineTypeText;
    this.estimateFeeText = estimateFeeText;
    this.estimateTimeText = estimateTimeText;
    this.factoryPhoneText = factoryPhoneText;
    this.orderActionTypeText = orderActionTypeText;
    this.orderNoText = orderNoText;
    this.orderStatusText = orderStatusText;
    this.orderTypeText = orderTypeText;
    this.repairPersonText = repairPersonText;
    this.stationLocationText = stationLocationText;
    this.userCommentText = userCommentText;
    this.vehiclePlatformText = vehiclePlatformText;
    this.vehicleTypeText = vehicleTypeText;
    this.vinText = vinText;
    this.wxText = wxText;
    this.zhanweiLayout = zhanweiLayout;
    this.factoryInfoLayout = factoryInfoLayout;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutContact = layoutContact;
    this.layoutCustomer = layoutCustomer;
    this.tvUserName = tvUserName;
  }

  /**
   * Declared with the covariant type RelativeLayout, so callers get the layout-specific root
   * without casting the ViewBinding result.
   */
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent, the root's layout_* attributes
   * have no container to build LayoutParams from, so they take effect only once the caller adds
   * the view somewhere.
   */
  public static OrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call throws a
   * NullPointerException. When it is false, parent may be null.
   */
  public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs. A non-null parent is still used to create matching LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same on-screen result as inflating with attachToRoot set to
      // true, while root keeps pointing at the inflated layout.
      parent.addView(root);
    }
    // If bind throws because a view is missing, the attach case has already added root to parent
    // by this point.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Each lookup is typed, so a view that
   * exists under the expected id but has another class raises ClassCastException instead of the
   * missing-view exception. Example: if only ll_phone is absent, the lookups up to ll_order_info
   * succeed, id is set to R.id.ll_phone, the next lookup returns null and control jumps past the
   * block. rootView must itself be a RelativeLayout for the final cast to succeed.
   */
  public static OrderDetailBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // The only normal way out of this labeled block is the return at its end. Reaching the code
    // after the block therefore always means a lookup failed.
    missingId: {
      // id is updated before each lookup rather than after. Without this, the exception would name
      // the previously checked view instead of the missing one.
      id = R.id.btn_factory_add_contact;
      TextView addContactButton = rootView.findViewById(id);
      if (addContactButton == null) {
        break missingId;
      }

      id = R.id.btn_factory_jiaoche;
      TextView handoverButton = rootView.findViewById(id);
      if (handoverButton == null) {
        break missingId;
      }

      id = R.id.btn_factory_jieche;
      TextView receiveButton = rootView.findViewById(id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.btn_factory_yijiao;
      TextView handedOverButton = rootView.findViewById(id);
      if (handedOverButton == null) {
        break missingId;
      }

      id = R.id.btn_operation;
      TextView operationButton = rootView.findViewById(id);
      if (operationButton == null) {
        break missingId;
      }

      id = R.id.btn_operation_jie;
      TextView operationReceiveButton = rootView.findViewById(id);
      if (operationReceiveButton == null) {
        break missingId;
      }

      id = R.id.btn_operation_ju;
      TextView operationCloseButton = rootView.findViewById(id);
      if (operationCloseButton == null) {
        break missingId;
      }

      id = R.id.buy_car_date;
      TextView buyCarDate = rootView.findViewById(id);
      if (buyCarDate == null) {
        break missingId;
      }

      id = R.id.car_location;
      TextView carLocation = rootView.findViewById(id);
      if (carLocation == null) {
        break missingId;
      }

      id = R.id.car_platform;
      TextView carPlatform = rootView.findViewById(id);
      if (carPlatform == null) {
        break missingId;
      }

      id = R.id.chassis_number;
      TextView chassisNumber = rootView.findViewById(id);
      if (chassisNumber == null) {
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

      id = R.id.img_arrow;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.issued_mileage;
      TextView issuedMileage = rootView.findViewById(id);
      if (issuedMileage == null) {
        break missingId;
      }

      // Taken from R.id.iv_daoh. It is required like every other view here, so removing it from
      // the layout makes bind throw.
      id = R.id.iv_daoh;
      ImageView ivDaoh = rootView.findViewById(id);
      if (ivDaoh == null) {
        break missingId;
      }

      id = R.id.ll_factory_order_detail;
      LinearLayout factoryOrderDetailLayout = rootView.findViewById(id);
      if (factoryOrderDetailLayout == null) {
        break missingId;
      }

      id = R.id.ll_factory_record;
      LinearLayout factoryRecordLayout = rootView.findViewById(id);
      if (factoryRecordLayout == null) {
        break missingId;
      }

      id = R.id.ll_old_order_info;
      LinearLayout oldOrderInfoLayout = rootView.findViewById(id);
      if (oldOrderInfoLayout == null) {
        break missingId;
      }

      // Taken from R.id.ll_order_detail. A null here stops binding just as it does for the views
      // stored in fields.
      id = R.id.ll_order_detail;
      LinearLayout orderDetailLayout = rootView.findViewById(id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout orderInfoLayout = rootView.findViewById(id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.lnl_car_distance;
      LinearLayout carDistanceLayout = rootView.findViewById(id);
      if (carDistanceLayout == null) {
        break missingId;
      }

      id = R.id.lnl_maintain_record;
      LinearLayout maintainRecordLayout = rootView.findViewById(id);
      if (maintainRecordLayout == null) {
        break missingId;
      }

      // Declared as a RelativeLayout although its id starts with lnl_ like the LinearLayout
      // lookups around it. The layout's view must really be a RelativeLayout, or the typed
      // assignment fails.
      id = R.id.lnl_order_status;
      RelativeLayout orderStatusLayout = rootView.findViewById(id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.lnl_process;
      LinearLayout processLayout = rootView.findViewById(id);
      if (processLayout == null) {
        break missingId;
      }

      id = R.id.lnl_repair_info;
      LinearLayout repairInfoLayout = rootView.findViewById(id);
      if (repairInfoLayout == null) {
        break missingId;
      }

      id = R.id.lnl_wait_accept;
      LinearLayout waitAcceptLayout = rootView.findViewById(id);
      if (waitAcceptLayout == null) {
        break missingId;
      }

      id = R.id.maintain_plan;
      TextView maintainPlanText = rootView.findViewById(id);
      if (maintainPlanText == null) {
        break missingId;
      }

      id = R.id.nestScrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recy_process;
      RecyclerView processRecyclerView = rootView.findViewById(id);
      if (processRecyclerView == null) {
        break missingId;
      }

      // Declared as a LinearLayout although its id starts with rll_ like the RelativeLayout
      // lookups that follow. The type in the layout must match this declaration.
      id = R.id.rll_car_info;
      LinearLayout carInfoLayout = rootView.findViewById(id);
      if (carInfoLayout == null) {
        break missingId;
      }

      id = R.id.rll_car_number;
      RelativeLayout carNumberLayout = rootView.findViewById(id);
      if (carNumberLayout == null) {
        break missingId;
      }

      id = R.id.rll_distance;
      RelativeLayout distanceLayout = rootView.findViewById(id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.rll_order_type;
      RelativeLayout orderTypeLayout = rootView.findViewById(id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.rll_repair_person;
      RelativeLayout repairPersonLayout = rootView.findViewById(id);
      if (repairPersonLayout == null) {
        break missingId;
      }

      id = R.id.rv_annex;
      RecyclerView annexRecyclerView = rootView.findViewById(id);
      if (annexRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_contact_records;
      RecyclerView contactRecordsRecyclerView = rootView.findViewById(id);
      if (contactRecordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_area;
      TextView serviceAreaText = rootView.findViewById(id);
      if (serviceAreaText == null) {
        break missingId;
      }

      id = R.id.service_station;
      TextView serviceStationText = rootView.findViewById(id);
      if (serviceStationText == null) {
        break missingId;
      }

      // CommonToolbar is a custom view class. Changing the toolbar element in the layout to
      // another class breaks this lookup with a ClassCastException rather than a missing-view
      // error.
      id = R.id.title_order_detail;
      CommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_by;
      TextView byText = rootView.findViewById(id);
      if (byText == null) {
        break missingId;
      }

      id = R.id.tv_car_buy_date;
      TextView carBuyDateText = rootView.findViewById(id);
      if (carBuyDateText == null) {
        break missingId;
      }

      id = R.id.tv_car_location;
      TextView carLocationText = rootView.findViewById(id);
      if (carLocationText == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView carNumberText = rootView.findViewById(id);
      if (carNumberText == null) {
        break missingId;
      }

      id = R.id.tv_create_order_info;
      TextView createOrderInfoText = rootView.findViewById(id);
      if (createOrderInfoText == null) {
        break missingId;
      }

      id = R.id.tv_create_user;
      TextView createUserText = rootView.findViewById(id);
      if (createUserText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_drive_mileage;
      TextView driveMileageText = rootView.findViewById(id);
      if (driveMileageText == null) {
        break missingId;
      }

      id = R.id.tv_engine_model;
      TextView engineModelText = rootView.findViewById(id);
      if (engineModelText == null) {
        break missingId;
      }

      id = R.id.tv_engine_type;
      TextView engineTypeText = rootView.findViewById(id);
      if (engineTypeText == null) {
        break missingId;
      }

      id = R.id.tv_estimate_fee;
      TextView estimateFeeText = rootView.findViewById(id);
      if (estimateFeeText == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      TextView estimateTimeText = rootView.findViewById(id);
      if (estimateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_factory_phone;
      TextView factoryPhoneText = rootView.findViewById(id);
      if (factoryPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_order_action_type;
      TextView orderActionTypeText = rootView.findViewById(id);
      if (orderActionTypeText == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView orderNoText = rootView.findViewById(id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView orderTypeText = rootView.findViewById(id);
      if (orderTypeText == null) {
        break missingId;
      }

      id = R.id.tv_repair_person;
      TextView repairPersonText = rootView.findViewById(id);
      if (repairPersonText == null) {
        break missingId;
      }

      id = R.id.tv_station_location;
      TextView stationLocationText = rootView.findViewById(id);
      if (stationLocationText == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      TextView userCommentText = rootView.findViewById(id);
      if (userCommentText == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_platform;
      TextView vehiclePlatformText = rootView.findViewById(id);
      if (vehiclePlatformText == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      TextView vehicleTypeText = rootView.findViewById(id);
      if (vehicleTypeText == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView vinText = rootView.findViewById(id);
      if (vinText == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView wxText = rootView.findViewById(id);
      if (wxText == null) {
        break missingId;
      }

      id = R.id.view_zhanwei;
      LinearLayout zhanweiLayout = rootView.findViewById(id);
      if (zhanweiLayout == null) {
        break missingId;
      }

      // The last five lookups cover the factory info block and the contact and customer views.
      // They run only after every earlier view has been found.
      id = R.id.ll_factory_info;
      LinearLayout factoryInfoLayout = rootView.findViewById(id);
      if (factoryInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_placeholder;
      LinearLayout layoutPlaceholder = rootView.findViewById(id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout layoutCustomer = rootView.findViewById(id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast of rootView is the last check: a tree whose top view is not a RelativeLayout
      // passes every lookup and then fails here. The argument order must mirror the constructor's
      // parameter list exactly.
      return new OrderDetailBinding((RelativeLayout) rootView, addContactButton, handoverButton,
          receiveButton, handedOverButton, operationButton, operationReceiveButton,
          operationCloseButton, buyCarDate, carLocation, carPlatform, chassisNumber,
          factoryOrderType, faultCategory, faultDescription, arrowImage, issuedMileage, ivDaoh,
          factoryOrderDetailLayout, factoryRecordLayout, oldOrderInfoLayout, orderDetailLayout,
          orderInfoLayout, phoneLayout, carDistanceLayout, maintainRecordLayout, orderStatusLayout,
          processLayout, repairInfoLayout, waitAcceptLayout, maintainPlanText, scrollView,
          processRecyclerView, carInfoLayout, carNumberLayout, distanceLayout, orderTypeLayout,
          repairPersonLayout, annexRecyclerView, contactRecordsRecyclerView, serviceAreaText,
          serviceStationText, toolbar, byText, carBuyDateText, carLocationText, carNumberText,
          createOrderInfoText, createUserText, distanceText, driveMileageText, engineModelText,
          engineTypeText, estimateFeeText, estimateTimeText, factoryPhoneText, orderActionTypeText,
          orderNoText, orderStatusText, orderTypeText, repairPersonText, stationLocationText,
          userCommentText, vehiclePlatformText, vehicleTypeText, vinText, wxText, zhanweiLayout,
          factoryInfoLayout, layoutPlaceholder, layoutContact, layoutCustomer, tvUserName);
    }
    // Reached only through a break. getResourceName returns the full name in the form
    // package:type/entry, for example package:id/ll_phone in the ll_phone case, which is more
    // useful in a log than the raw integer id.
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of both inflate overloads unchanged and
    // reaches whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
