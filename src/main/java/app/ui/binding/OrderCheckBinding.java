/*
 * Binds the activity_order_check layout, whose root is a RelativeLayout; bind looks up thirty-five
 * views inside it. They include text inputs, four photo ImageViews, each with a delete ImageView,
 * several container layouts, a CommonToolbar and a set of TextViews. The inflate overloads inflate
 * the layout detached, attach it only on request, and call bind. bind resolves the IDs in a fixed
 * order sorted by ID name. It passes the found views to the constructor in that same order and
 * throws naming the first ID that is absent.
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
import com.melvator.common.widget.CustomActionView;
import com.melvator.common.widget.CustomEditText;
import com.melvator.common.widget.LinesEditView;

public final class OrderCheckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under action_time and typed as CustomActionView, so the layout must declare that class
   * there.
   */
  @NonNull
  public final CustomActionView actionTimeView;

  @NonNull
  public final TextView operationButton;

  /**
   * Bound to the EditText at check_mileage. The separate TextView at tv_mileage backs mileageText;
   * the two are different views.
   */
  @NonNull
  public final EditText mileageInput;

  @NonNull
  public final LinesEditView contentEdit;

  /**
   * Found under et_cost as a CustomEditText; a plain EditText at that ID would fail the implicit
   * cast in bind.
   */
  @NonNull
  public final CustomEditText costInput;

  /**
   * The delete ImageViews use IDs iv_del_photo_<suffix> and the photo ImageViews use
   * iv_photo_<suffix>. The suffixes are hcph, other, sxr and yjd, one of each per kind.
   */
  @NonNull
  public final ImageView deleteHcphPhoto;

  @NonNull
  public final ImageView deleteOtherPhoto;

  @NonNull
  public final ImageView deleteSxrPhoto;

  @NonNull
  public final ImageView deleteYjdPhoto;

  @NonNull
  public final ImageView hcphPhoto;

  @NonNull
  public final ImageView otherPhoto;

  @NonNull
  public final ImageView sxrPhoto;

  @NonNull
  public final ImageView yjdPhoto;

  /**
   * These containers come from lnl_hcph, lnl_staff, lnl_sxr and lnl_yjd.
   */
  @NonNull
  public final LinearLayout hcphLayout;

  @NonNull
  public final LinearLayout staffLayout;

  @NonNull
  public final LinearLayout sxrLayout;

  @NonNull
  public final LinearLayout yjdLayout;

  /**
   * From rl_take_driving_license, which has the single-l rl_ prefix; the other RelativeLayout IDs
   * here use rll_.
   */
  @NonNull
  public final RelativeLayout takeDrivingLicenseLayout;

  @NonNull
  public final RelativeLayout userNameLayout;

  /**
   * The toolbar comes from title_order_check.
   */
  @NonNull
  public final CommonToolbar toolbar;

  /**
   * tv1 and tv2 come from tv_1 and tv_2 in this layout. OrderApplyBinding maps an ID named tv_1 to
   * firstText in its own layout.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView pickupDistanceText;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView terminalStateText;

  @NonNull
  public final TextView userNameText;

  /**
   * Parameters follow the lookup order in bind exactly. Many share the ImageView, LinearLayout,
   * RelativeLayout or TextView types, so swapping two still compiles but silently wires the wrong
   * views.
   */
  public OrderCheckBinding(@NonNull RelativeLayout rootView, @NonNull CustomActionView actionTimeView,
      @NonNull TextView operationButton, @NonNull EditText mileageInput,
      @NonNull LinesEditView contentEdit, @NonNull CustomEditText costInput,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView deleteHcphPhoto,
      @NonNull ImageView deleteOtherPhoto, @NonNull ImageView deleteSxrPhoto,
      @NonNull ImageView deleteYjdPhoto, @NonNull ImageView hcphPhoto,
      @NonNull ImageView otherPhoto, @NonNull ImageView sxrPhoto, @NonNull ImageView yjdPhoto,
      @NonNull ImageView ivRight, @NonNull ImageView ivRightDriving,
      @NonNull LinearLayout hcphLayout, @NonNull LinearLayout otherLayout,
      @NonNull LinearLayout staffLayout, @NonNull LinearLayout sxrLayout,
      @NonNull LinearLayout yjdLayout, @NonNull RelativeLayout takeDrivingLicenseLayout,
      @NonNull RelativeLayout drivingLayout, @NonNull RelativeLayout userNameLayout,
      @NonNull RelativeLayout weixiuLayout, @NonNull CommonToolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView mileageText, @NonNull TextView pickupDistanceText,
      @NonNull TextView realNameText, @NonNull TextView stateText,
      @NonNull TextView terminalStateText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.actionTimeView = actionTimeView;
    this.operationButton = operationButton;
    this.mileageInput = mileageInput;
    this.contentEdit = contentEdit;
    this.costInput = costInput;
    this.deleteHcphPhoto = deleteHcphPhoto;
    this.deleteOtherPhoto = deleteOtherPhoto;
    this.deleteSxrPhoto = deleteSxrPhoto;
    this.deleteYjdPhoto = deleteYjdPhoto;
    this.hcphPhoto = hcphPhoto;
    this.otherPhoto = otherPhoto;
    this.sxrPhoto = sxrPhoto;
    this.yjdPhoto = yjdPhoto;
    this.hcphLayout = hcphLayout;
    this.staffLayout = staffLayout;
    this.sxrLayout = sxrLayout;
    this.yjdLayout = yjdLayout;
    this.takeDrivingLicenseLayout = takeDrivingLicenseLayout;
    this.userNameLayout = userNameLayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.mileageText = mileageText;
    this.pickupDistanceText = pickupDistanceText;
    this.realNameText = realNameText;
    this.stateText = stateText;
    this.terminalStateText = terminalStateText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the same view that bind received.
    return rootView;
  }

  @NonNull
  public static OrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's layout_ attributes, and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs. A non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_order_check, parent, false);
    // Manual attach; true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCheckBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the single error path. The variable id keeps
    // the ID that failed.
    missingId: {
      id = R.id.action_time;
      // Each findViewById result is cast implicitly to the declared local type, so a view of
      // another class under an ID throws ClassCastException rather than reaching the missing-view
      // path.
      CustomActionView actionTimeView = rootView.findViewById(id);
      if (actionTimeView == null) {
        break missingId;
      }

      id = R.id.btn_operation;
      TextView operationButton = rootView.findViewById(id);
      if (operationButton == null) {
        break missingId;
      }

      id = R.id.check_mileage;
      EditText mileageInput = rootView.findViewById(id);
      if (mileageInput == null) {
        break missingId;
      }

      id = R.id.et_content;
      LinesEditView contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.et_cost;
      CustomEditText costInput = rootView.findViewById(id);
      if (costInput == null) {
        break missingId;
      }

      // img1 and img2 are required by bind just as the named photo views are.
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      // The four delete lookups run before the four photo lookups. If a delete view and a photo
      // view are both absent, the delete ID is the one reported.
      id = R.id.iv_del_photo_hcph;
      ImageView deleteHcphPhoto = rootView.findViewById(id);
      if (deleteHcphPhoto == null) {
        break missingId;
      }

      id = R.id.iv_del_photo_other;
      ImageView deleteOtherPhoto = rootView.findViewById(id);
      if (deleteOtherPhoto == null) {
        break missingId;
      }

      id = R.id.iv_del_photo_sxr;
      ImageView deleteSxrPhoto = rootView.findViewById(id);
      if (deleteSxrPhoto == null) {
        break missingId;
      }

      id = R.id.iv_del_photo_yjd;
      ImageView deleteYjdPhoto = rootView.findViewById(id);
      if (deleteYjdPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_hcph;
      ImageView hcphPhoto = rootView.findViewById(id);
      if (hcphPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_other;
      ImageView otherPhoto = rootView.findViewById(id);
      if (otherPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_sxr;
      ImageView sxrPhoto = rootView.findViewById(id);
      if (sxrPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_yjd;
      ImageView yjdPhoto = rootView.findViewById(id);
      if (yjdPhoto == null) {
        break missingId;
      }

      // iv_right and iv_right_driving must both be present for bind to succeed.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_driving;
      ImageView ivRightDriving = rootView.findViewById(id);
      if (ivRightDriving == null) {
        break missingId;
      }

      id = R.id.lnl_hcph;
      LinearLayout hcphLayout = rootView.findViewById(id);
      if (hcphLayout == null) {
        break missingId;
      }

      id = R.id.lnl_other;
      LinearLayout otherLayout = rootView.findViewById(id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.lnl_staff;
      LinearLayout staffLayout = rootView.findViewById(id);
      if (staffLayout == null) {
        break missingId;
      }

      id = R.id.lnl_sxr;
      LinearLayout sxrLayout = rootView.findViewById(id);
      if (sxrLayout == null) {
        break missingId;
      }

      id = R.id.lnl_yjd;
      LinearLayout yjdLayout = rootView.findViewById(id);
      if (yjdLayout == null) {
        break missingId;
      }

      id = R.id.rl_take_driving_license;
      RelativeLayout takeDrivingLicenseLayout = rootView.findViewById(id);
      if (takeDrivingLicenseLayout == null) {
        break missingId;
      }

      // rll_driving and rll_weixiu are checked between rl_take_driving_license and
      // title_order_check. A layout lacking either makes bind throw.
      id = R.id.rll_driving;
      RelativeLayout drivingLayout = rootView.findViewById(id);
      if (drivingLayout == null) {
        break missingId;
      }

      id = R.id.rll_user_name;
      RelativeLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.rll_weixiu;
      RelativeLayout weixiuLayout = rootView.findViewById(id);
      if (weixiuLayout == null) {
        break missingId;
      }

      id = R.id.title_order_check;
      CommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView mileageText = rootView.findViewById(id);
      if (mileageText == null) {
        break missingId;
      }

      id = R.id.tv_pickup_distance;
      TextView pickupDistanceText = rootView.findViewById(id);
      if (pickupDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView realNameText = rootView.findViewById(id);
      if (realNameText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_terminal_state;
      TextView terminalStateText = rootView.findViewById(id);
      if (terminalStateText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The arguments repeat the lookup order. The cast requires the root to be a RelativeLayout,
      // or it throws ClassCastException.
      return new OrderCheckBinding((RelativeLayout) rootView, actionTimeView, operationButton,
          mileageInput, contentEdit, costInput, img1, img2, deleteHcphPhoto, deleteOtherPhoto,
          deleteSxrPhoto, deleteYjdPhoto, hcphPhoto, otherPhoto, sxrPhoto, yjdPhoto, ivRight,
          ivRightDriving, hcphLayout, otherLayout, staffLayout, sxrLayout, yjdLayout,
          takeDrivingLicenseLayout, drivingLayout, userNameLayout, weixiuLayout, toolbar, tv1, tv2,
          mileageText, pickupDistanceText, realNameText, stateText, terminalStateText, userNameText);
    }
    // For example, if every ID through tv_state resolves but tv_terminal_state does not, id still
    // holds R.id.tv_terminal_state, and the message ends in id/tv_terminal_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
