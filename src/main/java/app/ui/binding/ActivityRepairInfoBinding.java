/*
 * Inflates the R.layout.activity_repair_info layout and holds typed references to the views inside
 * it, so callers reach them through fields instead of repeated lookups. A caller gets an instance
 * from inflate, which inflates the layout and passes its root to bind, or calls bind directly on a
 * root it already has. bind looks up each required view by ID in a fixed order. On the first view
 * that is absent it throws a NullPointerException naming that ID, and it constructs the binding
 * only once every lookup has succeeded. The fields are final and set once in the constructor, so
 * an instance always points at the view tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;
import com.melvator.common.widget.LinesEditView;

/**
 * Implements ViewBinding, whose contract is getRoot. The other members are views found beneath
 * that root, each matched to a layout ID by bind.
 */
public final class ActivityRepairInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout, typed as RelativeLayout because bind casts the root it is
   * given to that class; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under R.id.btn_operation. bind reaches it first, so a root missing this view fails
   * on this ID before any other is checked.
   */
  @NonNull
  public final TextView btnOperation;

  /**
   * A LinesEditView from the shared widget package, found under R.id.et_fault_description; the
   * layout element must be that class or a subclass.
   */
  @NonNull
  public final LinesEditView etFaultDescription;

  /**
   * This field and the next two ImageView fields come from the iv_must_* IDs, converted from snake
   * case to camel case.
   */
  @NonNull
  public final ImageView ivMustCertificateDingbao;

  @NonNull
  public final ImageView ivMustHy;

  @NonNull
  public final ImageView ivMustWholeCarDingbao;

  /**
   * Each lnl* LinearLayout field matches the ID lnl_ plus the rest of its name in snake case, for
   * example lnlType2 from R.id.lnl_type2.
   */
  @NonNull
  public final LinearLayout lnlBnsp;

  @NonNull
  public final LinearLayout lnlDescription;

  @NonNull
  public final LinearLayout lnlDingbao;

  @NonNull
  public final LinearLayout lnlHy;

  @NonNull
  public final LinearLayout lnlPjsb;

  @NonNull
  public final LinearLayout lnlShoubao;

  @NonNull
  public final LinearLayout lnlSqsp;

  @NonNull
  public final LinearLayout lnlType;

  @NonNull
  public final LinearLayout lnlType2;

  @NonNull
  public final LinearLayout lnlZfwx;

  /**
   * Found under R.id.rll_server_type2_all. The "2" sits before "All" in both the field and the ID,
   * so the pair is easy to swap with rllServerTypeAll when editing.
   */
  @NonNull
  public final RelativeLayout rllServerType2All;

  @NonNull
  public final RelativeLayout rllServerTypeAll;

  /**
   * Each rvPhoto* RecyclerView field matches its ID by the same snake-to-camel rule, for example
   * R.id.rv_photo_fault_identification_bnsp gives rvPhotoFaultIdentificationBnsp; a renamed ID
   * needs the matching lookup in bind changed too.
   */
  @NonNull
  public final RecyclerView rvPhotoCertificateBnsp;

  @NonNull
  public final RecyclerView rvPhotoCertificateDingbao;

  @NonNull
  public final RecyclerView rvPhotoCertificatePjsb;

  @NonNull
  public final RecyclerView rvPhotoCertificateShoubao;

  @NonNull
  public final RecyclerView rvPhotoCertificateZfwx;

  @NonNull
  public final RecyclerView rvPhotoEntrustBnsp;

  @NonNull
  public final RecyclerView rvPhotoEntrustPjsb;

  @NonNull
  public final RecyclerView rvPhotoEntrustZfwx;

  @NonNull
  public final RecyclerView rvPhotoFaultBnsp;

  @NonNull
  public final RecyclerView rvPhotoFaultIdentificationBnsp;

  @NonNull
  public final RecyclerView rvPhotoFaultIdentificationPjsb;

  @NonNull
  public final RecyclerView rvPhotoFaultIdentificationSqsp;

  @NonNull
  public final RecyclerView rvPhotoFaultIdentificationZfwx;

  @NonNull
  public final RecyclerView rvPhotoFaultPjsb;

  @NonNull
  public final RecyclerView rvPhotoFaultSqsp;

  @NonNull
  public final RecyclerView rvPhotoFaultWholeBnsp;

  @NonNull
  public final RecyclerView rvPhotoFaultWholePjsb;

  @NonNull
  public final RecyclerView rvPhotoFaultWholeSqsp;

  @NonNull
  public final RecyclerView rvPhotoFaultWholeZfwx;

  @NonNull
  public final RecyclerView rvPhotoFaultZfwx;

  @NonNull
  public final RecyclerView rvPhotoHy;

  @NonNull
  public final RecyclerView rvPhotoNewPjsb;

  @NonNull
  public final RecyclerView rvPhotoOtherBnsp;

  @NonNull
  public final RecyclerView rvPhotoOtherPjsb;

  @NonNull
  public final RecyclerView rvPhotoOtherShoubao;

  @NonNull
  public final RecyclerView rvPhotoOtherSqsp;

  @NonNull
  public final RecyclerView rvPhotoOtherZfwx;

  @NonNull
  public final RecyclerView rvPhotoPartsPjsb;

  @NonNull
  public final RecyclerView rvPhotoVinSqsp;

  @NonNull
  public final RecyclerView rvPhotoWholeCarBnsp;

  @NonNull
  public final RecyclerView rvPhotoWholeCarDingbao;

  @NonNull
  public final RecyclerView rvPhotoWholeCarPjsb;

  @NonNull
  public final RecyclerView rvPhotoWholeCarZfwx;

  /**
   * A CommonToolbar from the shared base package, found under R.id.title_repair_info.
   */
  @NonNull
  public final CommonToolbar titleRepairInfo;

  /**
   * Found under R.id.tv_1, not under an ID spelled like the field, so a search of the layout for
   * tv_one finds nothing.
   */
  @NonNull
  public final TextView tvOne;

  /**
   * Found under R.id.tv_2, the second of the two numbered text views that break the name-to-ID
   * rule.
   */
  @NonNull
  public final TextView tvTwo;

  /**
   * Found under R.id.tv_child_type.
   */
  @NonNull
  public final TextView tvChildType;

  /**
   * Found under R.id.tv_server_type; tvServerType2 below comes from R.id.tv_server_type2.
   */
  @NonNull
  public final TextView tvServerType;

  @NonNull
  public final TextView tvServerType2;

  /**
   * Receives the root and the looked-up views in exactly the order bind passes them. Many
   * parameters share a type, among them 33 RecyclerView parameters, so swapping two arguments
   * would still compile but attach the wrong view to a field. Any new view needs a parameter added
   * here and in the call in bind, at the same position.
   */
  public ActivityRepairInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOperation,
      @NonNull LinesEditView etFaultDescription, @NonNull ImageView ivMustCertificateDingbao,
      @NonNull ImageView ivMustHy, @NonNull ImageView ivMustWholeCarDingbao,
      @NonNull ImageView ivRight, @NonNull ImageView ivRight2, @NonNull LinearLayout lnlBnsp,
      @NonNull LinearLayout lnlDescription, @NonNull LinearLayout lnlDingbao,
      @NonNull LinearLayout lnlHy, @NonNull LinearLayout lnlOperationLayout,
      @NonNull LinearLayout lnlPjsb,
      @NonNull LinearLayout lnlShoubao, @NonNull LinearLayout lnlSqsp,
      @NonNull LinearLayout lnlType, @NonNull LinearLayout lnlType2, @NonNull LinearLayout lnlZfwx,
      @NonNull FrameLayout mainContent, @NonNull RelativeLayout rllServerType,
      @NonNull RelativeLayout rllServerType2, @NonNull RelativeLayout rllServerType2All,
      @NonNull RelativeLayout rllServerTypeAll, @NonNull RecyclerView rvPhotoCertificateBnsp,
      @NonNull RecyclerView rvPhotoCertificateDingbao,
      @NonNull RecyclerView rvPhotoCertificatePjsb,
      @NonNull RecyclerView rvPhotoCertificateShoubao,
      @NonNull RecyclerView rvPhotoCertificateZfwx, @NonNull RecyclerView rvPhotoEntrustBnsp,
      @NonNull RecyclerView rvPhotoEntrustPjsb, @NonNull RecyclerView rvPhotoEntrustZfwx,
      @NonNull RecyclerView rvPhotoFaultBnsp,
      @NonNull RecyclerView rvPhotoFaultIdentificationBnsp,
      @NonNull RecyclerView rvPhotoFaultIdentificationPjsb,
      @NonNull RecyclerView rvPhotoFaultIdentificationSqsp,
      @NonNull RecyclerView rvPhotoFaultIdentificationZfwx,
      @NonNull RecyclerView rvPhotoFaultPjsb, @NonNull RecyclerView rvPhotoFaultSqsp,
      @NonNull RecyclerView rvPhotoFaultWholeBnsp, @NonNull RecyclerView rvPhotoFaultWholePjsb,
      @NonNull RecyclerView rvPhotoFaultWholeSqsp, @NonNull RecyclerView rvPhotoFaultWholeZfwx,
      @NonNull RecyclerView rvPhotoFaultZfwx, @NonNull RecyclerView rvPhotoHy,
      @NonNull RecyclerView rvPhotoNewPjsb, @NonNull RecyclerView rvPhotoOtherBnsp,
      @NonNull RecyclerView rvPhotoOtherPjsb, @NonNull RecyclerView rvPhotoOtherShoubao,
      @NonNull RecyclerView rvPhotoOtherSqsp, @NonNull RecyclerView rvPhotoOtherZfwx,
      @NonNull RecyclerView rvPhotoPartsPjsb, @NonNull RecyclerView rvPhotoVinSqsp,
      @NonNull RecyclerView rvPhotoWholeCarBnsp, @NonNull RecyclerView rvPhotoWholeCarDingbao,
      @NonNull RecyclerView rvPhotoWholeCarPjsb, @NonNull RecyclerView rvPhotoWholeCarZfwx,
      @NonNull CommonToolbar titleRepairInfo, @NonNull TextView tvOne, @NonNull TextView tvTwo,
      @NonNull TextView tvChildType, @NonNull TextView tvServerType,
      @NonNull TextView tvServerType2) {
    // These assignments store references, not copies, so each field is the live view in the
    // inflated tree and changes made through it show on screen.
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.etFaultDescription = etFaultDescription;
    this.ivMustCertificateDingbao = ivMustCertificateDingbao;
    this.ivMustHy = ivMustHy;
    this.ivMustWholeCarDingbao = ivMustWholeCarDingbao;
    this.lnlBnsp = lnlBnsp;
    this.lnlDescription = lnlDescription;
    this.lnlDingbao = lnlDingbao;
    this.lnlHy = lnlHy;
    this.lnlPjsb = lnlPjsb;
    this.lnlShoubao = lnlShoubao;
    this.lnlSqsp = lnlSqsp;
    this.lnlType = lnlType;
    this.lnlType2 = lnlType2;
    this.lnlZfwx = lnlZfwx;
    this.rllServerType2All = rllServerType2All;
    this.rllServerTypeAll = rllServerTypeAll;
    this.rvPhotoCertificateBnsp = rvPhotoCertificateBnsp;
    this.rvPhotoCertificateDingbao = rvPhotoCertificateDingbao;
    this.rvPhotoCertificatePjsb = rvPhotoCertificatePjsb;
    this.rvPhotoCertificateShoubao = rvPhotoCertificateShoubao;
    this.rvPhotoCertificateZfwx = rvPhotoCertificateZfwx;
    this.rvPhotoEntrustBnsp = rvPhotoEntrustBnsp;
    this.rvPhotoEntrustPjsb = rvPhotoEntrustPjsb;
    this.rvPhotoEntrustZfwx = rvPhotoEntrustZfwx;
    this.rvPhotoFaultBnsp = rvPhotoFaultBnsp;
    this.rvPhotoFaultIdentificationBnsp = rvPhotoFaultIdentificationBnsp;
    this.rvPhotoFaultIdentificationPjsb = rvPhotoFaultIdentificationPjsb;
    this.rvPhotoFaultIdentificationSqsp = rvPhotoFaultIdentificationSqsp;
    this.rvPhotoFaultIdentificationZfwx = rvPhotoFaultIdentificationZfwx;
    this.rvPhotoFaultPjsb = rvPhotoFaultPjsb;
    this.rvPhotoFaultSqsp = rvPhotoFaultSqsp;
    this.rvPhotoFaultWholeBnsp = rvPhotoFaultWholeBnsp;
    this.rvPhotoFaultWholePjsb = rvPhotoFaultWholePjsb;
    this.rvPhotoFaultWholeSqsp = rvPhotoFaultWholeSqsp;
    this.rvPhotoFaultWholeZfwx = rvPhotoFaultWholeZfwx;
    this.rvPhotoFaultZfwx = rvPhotoFaultZfwx;
    this.rvPhotoHy = rvPhotoHy;
    this.rvPhotoNewPjsb = rvPhotoNewPjsb;
    this.rvPhotoOtherBnsp = rvPhotoOtherBnsp;
    this.rvPhotoOtherPjsb = rvPhotoOtherPjsb;
    this.rvPhotoOtherShoubao = rvPhotoOtherShoubao;
    this.rvPhotoOtherSqsp = rvPhotoOtherSqsp;
    this.rvPhotoOtherZfwx = rvPhotoOtherZfwx;
    this.rvPhotoPartsPjsb = rvPhotoPartsPjsb;
    this.rvPhotoVinSqsp = rvPhotoVinSqsp;
    this.rvPhotoWholeCarBnsp = rvPhotoWholeCarBnsp;
    this.rvPhotoWholeCarDingbao = rvPhotoWholeCarDingbao;
    this.rvPhotoWholeCarPjsb = rvPhotoWholeCarPjsb;
    this.rvPhotoWholeCarZfwx = rvPhotoWholeCarZfwx;
    this.titleRepairInfo = titleRepairInfo;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvChildType = tvChildType;
    this.tvServerType = tvServerType;
    this.tvServerType2 = tvServerType2;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers get the root's
   * real class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * build layout params for the root, so its layout_* attributes take effect only once it is added
   * to a container.
   */
  @NonNull
  public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is used to build the root's layout params. The root joins the
   * parent only if attachToParent is true.
   */
  @NonNull
  public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // bind needs that root, because it casts it to RelativeLayout and searches beneath it.
    View root = inflater.inflate(R.layout.activity_repair_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    // Attaching happens before bind, so a root with a missing view has already been added to the
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either returns a fully populated binding or throws; no partly built instance escapes.
    return bind(root);
  }

  /**
   * Takes a root that is already inflated and must be a RelativeLayout containing every required
   * ID. Lookups run top to bottom, so when several views are missing, the error names only the
   * first one in this order.
   */
  @NonNull
  public static ActivityRepairInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id, for the error below.
    int id;
    // Every failing check breaks out of this labeled block to the throw below. A successful run
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Each step assigns id before the lookup, so id always holds the ID that was being looked
      // for when a break happens.
      id = R.id.btn_operation;
      // findViewById checks rootView itself and then its descendants and returns null when nothing
      // matches. If an ID appears more than once in the tree, only one of those views is bound.
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.et_fault_description;
      // findViewById is generic, so assigning to a typed local inserts a cast. A view that has the
      // right ID but the wrong class throws ClassCastException here instead of taking the
      // missing-view path.
      LinesEditView etFaultDescription = rootView.findViewById(id);
      if (etFaultDescription == null) {
        break missingId;
      }

      id = R.id.iv_must_certificate_dingbao;
      ImageView ivMustCertificateDingbao = rootView.findViewById(id);
      if (ivMustCertificateDingbao == null) {
        break missingId;
      }

      id = R.id.iv_must_hy;
      ImageView ivMustHy = rootView.findViewById(id);
      if (ivMustHy == null) {
        break missingId;
      }

      id = R.id.iv_must_whole_car_dingbao;
      ImageView ivMustWholeCarDingbao = rootView.findViewById(id);
      if (ivMustWholeCarDingbao == null) {
        break missingId;
      }

      // This lookup and the one after it are required like the rest: a layout without iv_right or
      // iv_right2 makes bind fail even though the class declares no field of that name.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.lnl_bnsp;
      LinearLayout lnlBnsp = rootView.findViewById(id);
      if (lnlBnsp == null) {
        break missingId;
      }

      id = R.id.lnl_description;
      LinearLayout lnlDescription = rootView.findViewById(id);
      if (lnlDescription == null) {
        break missingId;
      }

      id = R.id.lnl_dingbao;
      LinearLayout lnlDingbao = rootView.findViewById(id);
      if (lnlDingbao == null) {
        break missingId;
      }

      id = R.id.lnl_hy;
      LinearLayout lnlHy = rootView.findViewById(id);
      if (lnlHy == null) {
        break missingId;
      }

      // The local and the constructor parameter are named lnlOperationLayout, but the ID is
      // R.id.lnl_operation, so the snake-to-camel rule does not hold here.
      id = R.id.lnl_operation;
      LinearLayout lnlOperationLayout = rootView.findViewById(id);
      if (lnlOperationLayout == null) {
        break missingId;
      }

      id = R.id.lnl_pjsb;
      LinearLayout lnlPjsb = rootView.findViewById(id);
      if (lnlPjsb == null) {
        break missingId;
      }

      id = R.id.lnl_shoubao;
      LinearLayout lnlShoubao = rootView.findViewById(id);
      if (lnlShoubao == null) {
        break missingId;
      }

      id = R.id.lnl_sqsp;
      LinearLayout lnlSqsp = rootView.findViewById(id);
      if (lnlSqsp == null) {
        break missingId;
      }

      id = R.id.lnl_type;
      LinearLayout lnlType = rootView.findViewById(id);
      if (lnlType == null) {
        break missingId;
      }

      id = R.id.lnl_type2;
      LinearLayout lnlType2 = rootView.findViewById(id);
      if (lnlType2 == null) {
        break missingId;
      }

      id = R.id.lnl_zfwx;
      LinearLayout lnlZfwx = rootView.findViewById(id);
      if (lnlZfwx == null) {
        break missingId;
      }

      // Looked up as a FrameLayout under R.id.main_content; a different container class at this ID
      // fails the cast described above.
      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      // rll_server_type and rll_server_type2 are checked separately from their *_all counterparts
      // further down, so each of the four IDs must be present.
      id = R.id.rll_server_type;
      RelativeLayout rllServerType = rootView.findViewById(id);
      if (rllServerType == null) {
        break missingId;
      }

      id = R.id.rll_server_type2;
      RelativeLayout rllServerType2 = rootView.findViewById(id);
      if (rllServerType2 == null) {
        break missingId;
      }

      id = R.id.rll_server_type2_all;
      RelativeLayout rllServerType2All = rootView.findViewById(id);
      if (rllServerType2All == null) {
        break missingId;
      }

      id = R.id.rll_server_type_all;
      RelativeLayout rllServerTypeAll = rootView.findViewById(id);
      if (rllServerTypeAll == null) {
        break missingId;
      }

      id = R.id.rv_photo_certificate_bnsp;
      RecyclerView rvPhotoCertificateBnsp = rootView.findViewById(id);
      if (rvPhotoCertificateBnsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_certificate_dingbao;
      RecyclerView rvPhotoCertificateDingbao = rootView.findViewById(id);
      if (rvPhotoCertificateDingbao == null) {
        break missingId;
      }

      id = R.id.rv_photo_certificate_pjsb;
      RecyclerView rvPhotoCertificatePjsb = rootView.findViewById(id);
      if (rvPhotoCertificatePjsb == null) {
        break missingId;
      }

      id = R.id.rv_photo_certificate_shoubao;
      RecyclerView rvPhotoCertificateShoubao = rootView.findViewById(id);
      if (rvPhotoCertificateShoubao == null) {
        break missingId;
      }

      id = R.id.rv_photo_certificate_zfwx;
      RecyclerView rvPhotoCertificateZfwx = rootView.findViewById(id);
      if (rvPhotoCertificateZfwx == null) {
        break missingId;
      }

      id = R.id.rv_photo_entrust_bnsp;
      RecyclerView rvPhotoEntrustBnsp = rootView.findViewById(id);
      if (rvPhotoEntrustBnsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_entrust_pjsb;
      RecyclerView rvPhotoEntrustPjsb = rootView.findViewById(id);
      if (rvPhotoEntrustPjsb == null) {
        break missingId;
      }

      id = R.id.rv_photo_entrust_zfwx;
      RecyclerView rvPhotoEntrustZfwx = rootView.findViewById(id);
      if (rvPhotoEntrustZfwx == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_bnsp;
      RecyclerView rvPhotoFaultBnsp = rootView.findViewById(id);
      if (rvPhotoFaultBnsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_identification_bnsp;
      RecyclerView rvPhotoFaultIdentificationBnsp = rootView.findViewById(id);
      if (rvPhotoFaultIdentificationBnsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_identification_pjsb;
      RecyclerView rvPhotoFaultIdentificationPjsb = rootView.findViewById(id);
      if (rvPhotoFaultIdentificationPjsb == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_identification_sqsp;
      RecyclerView rvPhotoFaultIdentificationSqsp = rootView.findViewById(id);
      if (rvPhotoFaultIdentificationSqsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_identification_zfwx;
      RecyclerView rvPhotoFaultIdentificationZfwx = rootView.findViewById(id);
      if (rvPhotoFaultIdentificationZfwx == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_pjsb;
      RecyclerView rvPhotoFaultPjsb = rootView.findViewById(id);
      if (rvPhotoFaultPjsb == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_sqsp;
      RecyclerView rvPhotoFaultSqsp = rootView.findViewById(id);
      if (rvPhotoFaultSqsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_whole_bnsp;
      RecyclerView rvPhotoFaultWholeBnsp = rootView.findViewById(id);
      if (rvPhotoFaultWholeBnsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_whole_pjsb;
      RecyclerView rvPhotoFaultWholePjsb = rootView.findViewById(id);
      if (rvPhotoFaultWholePjsb == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_whole_sqsp;
      RecyclerView rvPhotoFaultWholeSqsp = rootView.findViewById(id);
      if (rvPhotoFaultWholeSqsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_whole_zfwx;
      RecyclerView rvPhotoFaultWholeZfwx = rootView.findViewById(id);
      if (rvPhotoFaultWholeZfwx == null) {
        break missingId;
      }

      id = R.id.rv_photo_fault_zfwx;
      RecyclerView rvPhotoFaultZfwx = rootView.findViewById(id);
      if (rvPhotoFaultZfwx == null) {
        break missingId;
      }

      id = R.id.rv_photo_hy;
      RecyclerView rvPhotoHy = rootView.findViewById(id);
      if (rvPhotoHy == null) {
        break missingId;
      }

      id = R.id.rv_photo_new_pjsb;
      RecyclerView rvPhotoNewPjsb = rootView.findViewById(id);
      if (rvPhotoNewPjsb == null) {
        break missingId;
      }

      id = R.id.rv_photo_other_bnsp;
      RecyclerView rvPhotoOtherBnsp = rootView.findViewById(id);
      if (rvPhotoOtherBnsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_other_pjsb;
      RecyclerView rvPhotoOtherPjsb = rootView.findViewById(id);
      if (rvPhotoOtherPjsb == null) {
        break missingId;
      }

      id = R.id.rv_photo_other_shoubao;
      RecyclerView rvPhotoOtherShoubao = rootView.findViewById(id);
      if (rvPhotoOtherShoubao == null) {
        break missingId;
      }

      id = R.id.rv_photo_other_sqsp;
      RecyclerView rvPhotoOtherSqsp = rootView.findViewById(id);
      if (rvPhotoOtherSqsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_other_zfwx;
      RecyclerView rvPhotoOtherZfwx = rootView.findViewById(id);
      if (rvPhotoOtherZfwx == null) {
        break missingId;
      }

      id = R.id.rv_photo_parts_pjsb;
      RecyclerView rvPhotoPartsPjsb = rootView.findViewById(id);
      if (rvPhotoPartsPjsb == null) {
        break missingId;
      }

      id = R.id.rv_photo_vin_sqsp;
      RecyclerView rvPhotoVinSqsp = rootView.findViewById(id);
      if (rvPhotoVinSqsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_whole_car_bnsp;
      RecyclerView rvPhotoWholeCarBnsp = rootView.findViewById(id);
      if (rvPhotoWholeCarBnsp == null) {
        break missingId;
      }

      id = R.id.rv_photo_whole_car_dingbao;
      RecyclerView rvPhotoWholeCarDingbao = rootView.findViewById(id);
      if (rvPhotoWholeCarDingbao == null) {
        break missingId;
      }

      id = R.id.rv_photo_whole_car_pjsb;
      RecyclerView rvPhotoWholeCarPjsb = rootView.findViewById(id);
      if (rvPhotoWholeCarPjsb == null) {
        break missingId;
      }

      id = R.id.rv_photo_whole_car_zfwx;
      RecyclerView rvPhotoWholeCarZfwx = rootView.findViewById(id);
      if (rvPhotoWholeCarZfwx == null) {
        break missingId;
      }

      id = R.id.title_repair_info;
      CommonToolbar titleRepairInfo = rootView.findViewById(id);
      if (titleRepairInfo == null) {
        break missingId;
      }

      // Maps R.id.tv_1 to tvOne, and the next lookup maps R.id.tv_2 to tvTwo, matching the field
      // comments.
      id = R.id.tv_1;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_child_type;
      TextView tvChildType = rootView.findViewById(id);
      if (tvChildType == null) {
        break missingId;
      }

      id = R.id.tv_server_type;
      TextView tvServerType = rootView.findViewById(id);
      if (tvServerType == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every ID in the list has resolved to a non-null view.
      id = R.id.tv_server_type2;
      TextView tvServerType2 = rootView.findViewById(id);
      if (tvServerType2 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise,
      // even when every child view was found. The arguments follow the constructor's parameter
      // order one for one.
      return new ActivityRepairInfoBinding((RelativeLayout) rootView, btnOperation,
          etFaultDescription, ivMustCertificateDingbao, ivMustHy, ivMustWholeCarDingbao, ivRight,
          ivRight2, lnlBnsp, lnlDescription, lnlDingbao, lnlHy, lnlOperationLayout,
          lnlPjsb, lnlShoubao, lnlSqsp, lnlType, lnlType2, lnlZfwx, mainContent,
          rllServerType, rllServerType2, rllServerType2All, rllServerTypeAll,
          rvPhotoCertificateBnsp, rvPhotoCertificateDingbao, rvPhotoCertificatePjsb,
          rvPhotoCertificateShoubao, rvPhotoCertificateZfwx, rvPhotoEntrustBnsp,
          rvPhotoEntrustPjsb, rvPhotoEntrustZfwx, rvPhotoFaultBnsp, rvPhotoFaultIdentificationBnsp,
          rvPhotoFaultIdentificationPjsb, rvPhotoFaultIdentificationSqsp,
          rvPhotoFaultIdentificationZfwx, rvPhotoFaultPjsb, rvPhotoFaultSqsp,
          rvPhotoFaultWholeBnsp, rvPhotoFaultWholePjsb, rvPhotoFaultWholeSqsp,
          rvPhotoFaultWholeZfwx, rvPhotoFaultZfwx, rvPhotoHy, rvPhotoNewPjsb, rvPhotoOtherBnsp,
          rvPhotoOtherPjsb, rvPhotoOtherShoubao, rvPhotoOtherSqsp, rvPhotoOtherZfwx,
          rvPhotoPartsPjsb, rvPhotoVinSqsp, rvPhotoWholeCarBnsp, rvPhotoWholeCarDingbao,
          rvPhotoWholeCarPjsb, rvPhotoWholeCarZfwx, titleRepairInfo, tvOne, tvTwo, tvChildType,
          tvServerType, tvServerType2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message reads like "...:id/tv_server_type2" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. If tv_1 is the first view
    // missing, the message is "Missing required view with ID: " followed by the name ending in
    // id/tv_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
