/*
 * Gives typed, non-null access to the views of the activity_repair_detail layout so that screen
 * code does not have to call findViewById for each view. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or calls bind directly on a view
 * tree it already holds. bind looks up every required view by id in a fixed order inside a labeled
 * block, stops at the first one that is absent and throws with that view's resource name. Only
 * when every lookup succeeds does it call the constructor, which stores the views in public final
 * fields. Apart from those references the instance holds no state, and getRoot returns the
 * layout's RelativeLayout root for whatever displays it.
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
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

/**
 * ViewBinding for layout "activity_repair_detail.xml"
 */
public final class RepairDetailBinding implements ViewBinding {

   /**
    * Root of the bound tree: the view given to bind, cast to RelativeLayout. Every other field
    * refers to a view found in this tree by id, and getRoot returns this one.
    */
   @NonNull public final RelativeLayout rootView;

   /**
    * Bound from R.id.tv_server_type, which bind checks last of all, so any earlier missing view is
    * reported before this one is ever looked at.
    */
   @NonNull public final TextView tvServerType;

   /**
    * Bound from R.id.tv_1 and kept as a plain TextView with no further checks beyond being
    * present.
    */
   @NonNull public final TextView tv1;

   @NonNull public final TextView tvDescribe;

   /**
    * First of the six ll-prefixed containers, each bound from the matching ll_ id (here
    * R.id.ll_shouqian). bind fetches all six after the iv_photo_ image views and before the lnl_
    * layouts.
    */
   @NonNull public final LinearLayout llShouqian;

   @NonNull public final LinearLayout llShoubao;

   @NonNull public final LinearLayout llDb;

   @NonNull public final LinearLayout llZfwx;

   @NonNull public final LinearLayout llBaonei;

   @NonNull public final LinearLayout llParts;

   /**
    * Bound from R.id.lnl_describe. It is checked independently of tvDescribe, and this container
    * is looked up before that text view.
    */
   @NonNull public final LinearLayout lnlDescribe;

   /**
    * Bound from R.id.iv_photo_shouqian_vin. Like every iv_photo_ field it is typed as ImageView,
    * so the layout must declare an ImageView or a subclass under that id, or the implicit cast in
    * bind throws ClassCastException.
    */
   @NonNull public final ImageView ivPhotoShouqianVin;

   @NonNull public final LinearLayout lnlShouqianFault;

   @NonNull public final LinearLayout lnlShouqianVin;

   /**
    * Bound from R.id.lnl_shouqian_fault_other rather than an id spelled like the field. Renaming
    * either the field or that id means the matching lookup in bind has to be changed by hand.
    */
   @NonNull public final LinearLayout lnlShouqianOther;

   @NonNull public final ImageView ivPhotoShouqianOther1;

   @NonNull public final LinearLayout lnlShouqianFaultWhole;

   @NonNull public final ImageView ivPhotoShouqianFault2;

   @NonNull public final LinearLayout lnlShouqianHy;

   @NonNull public final LinearLayout lnlShouqianFaultIdentification;

   @NonNull public final ImageView ivPhotoShouqianFault1;

   @NonNull public final ImageView ivPhotoShouqianFaultWhole;

   @NonNull public final ImageView ivPhotoShouqianOther2;

   @NonNull public final ImageView ivPhotoShouqianHy;

   @NonNull public final ImageView ivPhotoShouqianFaultIdentification;

   /**
    * Bound from R.id.iv_photo_shoubao_other. The shoubao group has a single unnumbered Other
    * image, whereas the shouqian group has the separate ids other1 and other2.
    */
   @NonNull public final ImageView ivPhotoShoubaoOther;

   @NonNull public final LinearLayout lnlShoubaoCertificate;

   @NonNull public final LinearLayout lnlShoubaoOther;

   @NonNull public final ImageView ivPhotoShoubaoCertificate;

   /**
    * Bound from R.id.iv_photo_db_whole_car. The db group has only a whole-car image and a
    * certificate image, and each one has a same-named lnl_db_ container that bind also requires.
    */
   @NonNull public final ImageView ivPhotoDbWholeCar;

   @NonNull public final LinearLayout lnlDbCertificate;

   @NonNull public final LinearLayout lnlDbWholeCar;

   @NonNull public final ImageView ivPhotoDbCertificate;

   /**
    * Bound from R.id.iv_photo_zfwx_whole_car. The zfwx group has the same two image ids and two
    * containers as the db group.
    */
   @NonNull public final ImageView ivPhotoZfwxWholeCar;

   @NonNull public final LinearLayout lnlZfwxCertificate;

   @NonNull public final ImageView ivPhotoZfwxCertificate;

   @NonNull public final LinearLayout lnlZfwxWholeCar;

   @NonNull public final LinearLayout lnlPartsFault;

   @NonNull public final LinearLayout lnlPartsParts;

   @NonNull public final LinearLayout lnlPartsFaultIdentification;

   /**
    * Bound from R.id.iv_photo_parts_new. The parts group has the most image fields in this class,
    * including numbered pairs such as Parts1/Parts2 and Entrust1/Entrust2, each bound to its own
    * id.
    */
   @NonNull public final ImageView ivPhotoPartsNew;

   @NonNull public final LinearLayout lnlPartsHy;

   @NonNull public final ImageView ivPhotoPartsParts2;

   @NonNull public final LinearLayout lnlPartsEntrust;

   @NonNull public final LinearLayout lnlPartsWholeCar;

   @NonNull public final ImageView ivPhotoPartsHy;

   @NonNull public final LinearLayout lnlPartsOther;

   @NonNull public final ImageView ivPhotoPartsParts1;

   @NonNull public final ImageView ivPhotoPartsOther2;

   @NonNull public final ImageView ivPhotoPartsWholeCar;

   @NonNull public final LinearLayout lnlPartsFaultWhole;

   @NonNull public final LinearLayout lnlPartsCertificate;

   @NonNull public final ImageView ivPhotoPartsCertificate;

   @NonNull public final LinearLayout lnlPartsNew;

   @NonNull public final ImageView ivPhotoPartsEntrust2;

   @NonNull public final ImageView ivPhotoPartsFaultWhole;

   @NonNull public final ImageView ivPhotoPartsEntrust1;

   @NonNull public final ImageView ivPhotoPartsFaultIdentification;

   @NonNull public final ImageView ivPhotoPartsOther1;

   @NonNull public final ImageView ivPhotoPartsFault2;

   @NonNull public final ImageView ivPhotoPartsFault1;

   /**
    * Bound from R.id.iv_photo_baonei_fault2. Fault1 and Fault2 are separate ids, so bind requires
    * both to exist in the layout.
    */
   @NonNull public final ImageView ivPhotoBaoneiFault2;

   @NonNull public final ImageView ivPhotoBaoneiCertificate;

   @NonNull public final LinearLayout lnlBaoneiFaultIdentification;

   @NonNull public final ImageView ivPhotoBaoneiHy;

   @NonNull public final LinearLayout lnlBaoneiOther;

   @NonNull public final LinearLayout lnlBaoneiFault;

   @NonNull public final ImageView ivPhotoBaoneiOther1;

   @NonNull public final ImageView ivPhotoBaoneiWholeCar;

   @NonNull public final LinearLayout lnlBaoneiFaultWhole;

   @NonNull public final LinearLayout lnlBaoneiWholeCar;

   @NonNull public final LinearLayout lnlBaoneiCertificate;

   @NonNull public final ImageView ivPhotoBaoneiFaultIdentification;

   @NonNull public final LinearLayout lnlBaoneiEntrust;

   @NonNull public final ImageView ivPhotoBaoneiOther2;

   @NonNull public final ImageView ivPhotoBaoneiFaultWhole;

   @NonNull public final ImageView ivPhotoBaoneiFault1;

   @NonNull public final ImageView ivPhotoBaoneiEntrust;

   /**
    * Last field declared. Declaration order here differs from the constructor's parameter order,
    * so names, not positions, link the fields to the arguments.
    */
   @NonNull public final LinearLayout lnlBaoneiHy;

   /**
    * Stores views that have already been found, without checking them. bind is the path that
    * guarantees every argument is non-null. Parameters follow the order in which bind looks the
    * ids up, and bind passes them in that same order. Because dozens of parameters share the type
    * ImageView or LinearLayout, putting two arguments in swapped positions still compiles and
    * silently wires the wrong view to a field.
    */
   public RepairDetailBinding(@NonNull RelativeLayout rootView,
       @NonNull ImageView ivPhotoBaoneiCertificate, @NonNull ImageView ivPhotoBaoneiEntrust,
       @NonNull ImageView ivPhotoBaoneiFault1, @NonNull ImageView ivPhotoBaoneiFault2,
       @NonNull ImageView ivPhotoBaoneiFaultIdentification,
       @NonNull ImageView ivPhotoBaoneiFaultWhole, @NonNull ImageView ivPhotoBaoneiHy,
       @NonNull ImageView ivPhotoBaoneiOther1, @NonNull ImageView ivPhotoBaoneiOther2,
       @NonNull ImageView ivPhotoBaoneiWholeCar, @NonNull ImageView ivPhotoDbCertificate,
       @NonNull ImageView ivPhotoDbWholeCar, @NonNull ImageView ivPhotoPartsCertificate,
       @NonNull ImageView ivPhotoPartsEntrust1, @NonNull ImageView ivPhotoPartsEntrust2,
       @NonNull ImageView ivPhotoPartsFault1, @NonNull ImageView ivPhotoPartsFault2,
       @NonNull ImageView ivPhotoPartsFaultIdentification,
       @NonNull ImageView ivPhotoPartsFaultWhole, @NonNull ImageView ivPhotoPartsHy,
       @NonNull ImageView ivPhotoPartsNew, @NonNull ImageView ivPhotoPartsOther1,
       @NonNull ImageView ivPhotoPartsOther2, @NonNull ImageView ivPhotoPartsParts1,
       @NonNull ImageView ivPhotoPartsParts2, @NonNull ImageView ivPhotoPartsWholeCar,
       @NonNull ImageView ivPhotoShoubaoCertificate, @NonNull ImageView ivPhotoShoubaoOther,
       @NonNull ImageView ivPhotoShouqianFault1, @NonNull ImageView ivPhotoShouqianFault2,
       @NonNull ImageView ivPhotoShouqianFaultIdentification,
       @NonNull ImageView ivPhotoShouqianFaultWhole, @NonNull ImageView ivPhotoShouqianHy,
       @NonNull ImageView ivPhotoShouqianOther1, @NonNull ImageView ivPhotoShouqianOther2,
       @NonNull ImageView ivPhotoShouqianVin, @NonNull ImageView ivPhotoZfwxCertificate,
       @NonNull ImageView ivPhotoZfwxWholeCar, @NonNull LinearLayout llBaonei,
       @NonNull LinearLayout llDb, @NonNull LinearLayout llParts, @NonNull LinearLayout llShoubao,
       @NonNull LinearLayout llShouqian, @NonNull LinearLayout llZfwx,
       @NonNull LinearLayout lnlBaoneiCertificate, @NonNull LinearLayout lnlBaoneiEntrust,
       @NonNull LinearLayout lnlBaoneiFault, @NonNull LinearLayout lnlBaoneiFaultIdentification,
       @NonNull LinearLayout lnlBaoneiFaultWhole, @NonNull LinearLayout lnlBaoneiHy,
       @NonNull LinearLayout lnlBaoneiOther, @NonNull LinearLayout lnlBaoneiWholeCar,
       @NonNull LinearLayout lnlDbCertificate, @NonNull LinearLayout lnlDbWholeCar,
       @NonNull LinearLayout lnlDescribe, @NonNull LinearLayout lnlPartsCertificate,
       @NonNull LinearLayout lnlPartsEntrust, @NonNull LinearLayout lnlPartsFault,
       @NonNull LinearLayout lnlPartsFaultIdentification, @NonNull LinearLayout lnlPartsFaultWhole,
       @NonNull LinearLayout lnlPartsHy, @NonNull LinearLayout lnlPartsNew,
       @NonNull LinearLayout lnlPartsOther, @NonNull LinearLayout lnlPartsParts,
       @NonNull LinearLayout lnlPartsWholeCar, @NonNull LinearLayout lnlShoubaoCertificate,
       @NonNull LinearLayout lnlShoubaoOther, @NonNull LinearLayout lnlShouqianFault,
       @NonNull LinearLayout lnlShouqianFaultIdentification,
       @NonNull LinearLayout lnlShouqianOther, @NonNull LinearLayout lnlShouqianFaultWhole,
       @NonNull LinearLayout lnlShouqianHy, @NonNull LinearLayout lnlShouqianVin,
       @NonNull LinearLayout lnlZfwxCertificate, @NonNull LinearLayout lnlZfwxWholeCar,
       @NonNull CommonToolbar titleRepairInfo, @NonNull TextView tv1,
       @NonNull TextView tvDescribe, @NonNull TextView tvServerType) {
      // Assignments follow field declaration order, not parameter order. Each one is a plain
      // reference assignment, so the binding and the view tree share the same view objects and
      // changes made through a field show on screen.
      this.rootView = rootView;
      this.tvServerType = tvServerType;
      this.tv1 = tv1;
      this.tvDescribe = tvDescribe;
      this.llShouqian = llShouqian;
      this.llShoubao = llShoubao;
      this.llDb = llDb;
      this.llZfwx = llZfwx;
      this.llBaonei = llBaonei;
      this.llParts = llParts;
      this.lnlDescribe = lnlDescribe;
      this.ivPhotoShouqianVin = ivPhotoShouqianVin;
      this.lnlShouqianFault = lnlShouqianFault;
      this.lnlShouqianVin = lnlShouqianVin;
      this.lnlShouqianOther = lnlShouqianOther;
      this.ivPhotoShouqianOther1 = ivPhotoShouqianOther1;
      this.lnlShouqianFaultWhole = lnlShouqianFaultWhole;
      this.ivPhotoShouqianFault2 = ivPhotoShouqianFault2;
      this.lnlShouqianHy = lnlShouqianHy;
      this.lnlShouqianFaultIdentification = lnlShouqianFaultIdentification;
      this.ivPhotoShouqianFault1 = ivPhotoShouqianFault1;
      this.ivPhotoShouqianFaultWhole = ivPhotoShouqianFaultWhole;
      this.ivPhotoShouqianOther2 = ivPhotoShouqianOther2;
      this.ivPhotoShouqianHy = ivPhotoShouqianHy;
      this.ivPhotoShouqianFaultIdentification = ivPhotoShouqianFaultIdentification;
      this.ivPhotoShoubaoOther = ivPhotoShoubaoOther;
      this.lnlShoubaoCertificate = lnlShoubaoCertificate;
      this.lnlShoubaoOther = lnlShoubaoOther;
      this.ivPhotoShoubaoCertificate = ivPhotoShoubaoCertificate;
      this.ivPhotoDbWholeCar = ivPhotoDbWholeCar;
      this.lnlDbCertificate = lnlDbCertificate;
      this.lnlDbWholeCar = lnlDbWholeCar;
      this.ivPhotoDbCertificate = ivPhotoDbCertificate;
      this.ivPhotoZfwxWholeCar = ivPhotoZfwxWholeCar;
      this.lnlZfwxCertificate = lnlZfwxCertificate;
      this.ivPhotoZfwxCertificate = ivPhotoZfwxCertificate;
      this.lnlZfwxWholeCar = lnlZfwxWholeCar;
      this.lnlPartsFault = lnlPartsFault;
      this.lnlPartsParts = lnlPartsParts;
      this.lnlPartsFaultIdentification = lnlPartsFaultIdentification;
      this.ivPhotoPartsNew = ivPhotoPartsNew;
      this.lnlPartsHy = lnlPartsHy;
      this.ivPhotoPartsParts2 = ivPhotoPartsParts2;
      this.lnlPartsEntrust = lnlPartsEntrust;
      this.lnlPartsWholeCar = lnlPartsWholeCar;
      this.ivPhotoPartsHy = ivPhotoPartsHy;
      this.lnlPartsOther = lnlPartsOther;
      this.ivPhotoPartsParts1 = ivPhotoPartsParts1;
      this.ivPhotoPartsOther2 = ivPhotoPartsOther2;
      this.ivPhotoPartsWholeCar = ivPhotoPartsWholeCar;
      this.lnlPartsFaultWhole = lnlPartsFaultWhole;
      this.lnlPartsCertificate = lnlPartsCertificate;
      this.ivPhotoPartsCertificate = ivPhotoPartsCertificate;
      this.lnlPartsNew = lnlPartsNew;
      this.ivPhotoPartsEntrust2 = ivPhotoPartsEntrust2;
      this.ivPhotoPartsFaultWhole = ivPhotoPartsFaultWhole;
      this.ivPhotoPartsEntrust1 = ivPhotoPartsEntrust1;
      this.ivPhotoPartsFaultIdentification = ivPhotoPartsFaultIdentification;
      this.ivPhotoPartsOther1 = ivPhotoPartsOther1;
      this.ivPhotoPartsFault2 = ivPhotoPartsFault2;
      this.ivPhotoPartsFault1 = ivPhotoPartsFault1;
      this.ivPhotoBaoneiFault2 = ivPhotoBaoneiFault2;
      this.ivPhotoBaoneiCertificate = ivPhotoBaoneiCertificate;
      this.lnlBaoneiFaultIdentification = lnlBaoneiFaultIdentification;
      this.ivPhotoBaoneiHy = ivPhotoBaoneiHy;
      this.lnlBaoneiOther = lnlBaoneiOther;
      this.lnlBaoneiFault = lnlBaoneiFault;
      this.ivPhotoBaoneiOther1 = ivPhotoBaoneiOther1;
      this.ivPhotoBaoneiWholeCar = ivPhotoBaoneiWholeCar;
      this.lnlBaoneiFaultWhole = lnlBaoneiFaultWhole;
      this.lnlBaoneiWholeCar = lnlBaoneiWholeCar;
      this.lnlBaoneiCertificate = lnlBaoneiCertificate;
      this.ivPhotoBaoneiFaultIdentification = ivPhotoBaoneiFaultIdentification;
      this.lnlBaoneiEntrust = lnlBaoneiEntrust;
      this.ivPhotoBaoneiOther2 = ivPhotoBaoneiOther2;
      this.ivPhotoBaoneiFaultWhole = ivPhotoBaoneiFaultWhole;
      this.ivPhotoBaoneiFault1 = ivPhotoBaoneiFault1;
      this.ivPhotoBaoneiEntrust = ivPhotoBaoneiEntrust;
      this.lnlBaoneiHy = lnlBaoneiHy;
   }

   /**
    * Implements ViewBinding.getRoot with the narrower RelativeLayout return type, which Java
    * allows as a covariant override. Callers that only know ViewBinding still receive it as a
    * View.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent, so the root's layout_ attributes in the XML are not turned into
    * LayoutParams. The returned root stays detached until the caller adds it somewhere.
    */
   @NonNull
   public static RepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * A non-null parent is used to build the root's LayoutParams from its XML attributes.
    * attachToParent then decides whether the root is also appended as the parent's last child.
    * Passing true requires a non-null parent, because addView is called on it directly.
    */
   @NonNull
   public static RepairDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
      // the inflated root, and bind would then search and cast the wrong view.
      View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Binding runs after any attach. A missing view therefore throws from bind even though the
      // root may already have been added to parent.
      return bind(root);
   }

   /**
    * Accepts any view whose tree holds every required id, not only one produced by inflate. The
    * root itself must be a RelativeLayout; otherwise the cast in the constructor call throws
    * ClassCastException, after all lookups have passed. Nothing is cached: each call repeats every
    * findViewById search and returns a new binding.
    */
   @NonNull
   public static RepairDetailBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by resource name.
      int id;
      // This labeled block serves as a forward jump. Any break skips straight to the error path
      // after the block, and control cannot fall out normally because the block's last statement
      // returns.
      missingId: {
        // Example: if iv_photo_baonei_certificate is found but iv_photo_baonei_entrust is absent,
        // id equals R.id.iv_photo_baonei_entrust when the break reaches the throw, and the message
        // names that id.
        id = R.id.iv_photo_baonei_certificate;
        // findViewById searches this view and its descendants and returns the first match. If an
        // id appears twice in the tree, whichever view the search meets first is bound.
        ImageView ivPhotoBaoneiCertificate = rootView.findViewById(id);
        if (ivPhotoBaoneiCertificate == null) {
          break missingId;
        }

        id = R.id.iv_photo_baonei_entrust;
        ImageView ivPhotoBaoneiEntrust = rootView.findViewById(id);
        if (ivPhotoBaoneiEntrust == null) {
          break missingId;
        }

        id = R.id.iv_photo_baonei_fault1;
        ImageView ivPhotoBaoneiFault1 = rootView.findViewById(id);
        if (ivPhotoBaoneiFault1 == null) {
          break missingId;
        }

        id = R.id.iv_photo_baonei_fault2;
        ImageView ivPhotoBaoneiFault2 = rootView.findViewById(id);
        if (ivPhotoBaoneiFault2 == null) {
          break missingId;
        }

        id = R.id.iv_photo_baonei_fault_identification;
        ImageView ivPhotoBaoneiFaultIdentification = rootView.findViewById(id);
        if (ivPhotoBaoneiFaultIdentification == null) {
          break missingId;
        }

        id = R.id.iv_photo_baonei_fault_whole;
        ImageView ivPhotoBaoneiFaultWhole = rootView.findViewById(id);
        if (ivPhotoBaoneiFaultWhole == null) {
          break missingId;
        }

        id = R.id.iv_photo_baonei_hy;
        ImageView ivPhotoBaoneiHy = rootView.findViewById(id);
        if (ivPhotoBaoneiHy == null) {
          break missingId;
        }

        id = R.id.iv_photo_baonei_other1;
        ImageView ivPhotoBaoneiOther1 = rootView.findViewById(id);
        if (ivPhotoBaoneiOther1 == null) {
          break missingId;
        }

        id = R.id.iv_photo_baonei_other2;
        ImageView ivPhotoBaoneiOther2 = rootView.findViewById(id);
        if (ivPhotoBaoneiOther2 == null) {
          break missingId;
        }

        id = R.id.iv_photo_baonei_whole_car;
        ImageView ivPhotoBaoneiWholeCar = rootView.findViewById(id);
        if (ivPhotoBaoneiWholeCar == null) {
          break missingId;
        }

        // Lookups run in a fixed sequence: iv_photo_ ids first, then ll_, lnl_, the toolbar and
        // the text views. When several views are missing, only the first one in this sequence is
        // named in the exception.
        id = R.id.iv_photo_db_certificate;
        ImageView ivPhotoDbCertificate = rootView.findViewById(id);
        if (ivPhotoDbCertificate == null) {
          break missingId;
        }

        id = R.id.iv_photo_db_whole_car;
        ImageView ivPhotoDbWholeCar = rootView.findViewById(id);
        if (ivPhotoDbWholeCar == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_certificate;
        ImageView ivPhotoPartsCertificate = rootView.findViewById(id);
        if (ivPhotoPartsCertificate == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_entrust1;
        ImageView ivPhotoPartsEntrust1 = rootView.findViewById(id);
        if (ivPhotoPartsEntrust1 == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_entrust2;
        ImageView ivPhotoPartsEntrust2 = rootView.findViewById(id);
        if (ivPhotoPartsEntrust2 == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_fault1;
        ImageView ivPhotoPartsFault1 = rootView.findViewById(id);
        if (ivPhotoPartsFault1 == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_fault2;
        ImageView ivPhotoPartsFault2 = rootView.findViewById(id);
        if (ivPhotoPartsFault2 == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_fault_identification;
        ImageView ivPhotoPartsFaultIdentification = rootView.findViewById(id);
        if (ivPhotoPartsFaultIdentification == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_fault_whole;
        ImageView ivPhotoPartsFaultWhole = rootView.findViewById(id);
        if (ivPhotoPartsFaultWhole == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_hy;
        ImageView ivPhotoPartsHy = rootView.findViewById(id);
        if (ivPhotoPartsHy == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_new;
        ImageView ivPhotoPartsNew = rootView.findViewById(id);
        if (ivPhotoPartsNew == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_other1;
        ImageView ivPhotoPartsOther1 = rootView.findViewById(id);
        if (ivPhotoPartsOther1 == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_other2;
        ImageView ivPhotoPartsOther2 = rootView.findViewById(id);
        if (ivPhotoPartsOther2 == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_parts1;
        ImageView ivPhotoPartsParts1 = rootView.findViewById(id);
        if (ivPhotoPartsParts1 == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_parts2;
        ImageView ivPhotoPartsParts2 = rootView.findViewById(id);
        if (ivPhotoPartsParts2 == null) {
          break missingId;
        }

        id = R.id.iv_photo_parts_whole_car;
        ImageView ivPhotoPartsWholeCar = rootView.findViewById(id);
        if (ivPhotoPartsWholeCar == null) {
          break missingId;
        }

        id = R.id.iv_photo_shoubao_certificate;
        ImageView ivPhotoShoubaoCertificate = rootView.findViewById(id);
        if (ivPhotoShoubaoCertificate == null) {
          break missingId;
        }

        id = R.id.iv_photo_shoubao_other;
        ImageView ivPhotoShoubaoOther = rootView.findViewById(id);
        if (ivPhotoShoubaoOther == null) {
          break missingId;
        }

        id = R.id.iv_photo_shouqian_fault1;
        ImageView ivPhotoShouqianFault1 = rootView.findViewById(id);
        if (ivPhotoShouqianFault1 == null) {
          break missingId;
        }

        id = R.id.iv_photo_shouqian_fault2;
        ImageView ivPhotoShouqianFault2 = rootView.findViewById(id);
        if (ivPhotoShouqianFault2 == null) {
          break missingId;
        }

        id = R.id.iv_photo_shouqian_fault_identification;
        ImageView ivPhotoShouqianFaultIdentification = rootView.findViewById(id);
        if (ivPhotoShouqianFaultIdentification == null) {
          break missingId;
        }

        id = R.id.iv_photo_shouqian_fault_whole;
        ImageView ivPhotoShouqianFaultWhole = rootView.findViewById(id);
        if (ivPhotoShouqianFaultWhole == null) {
          break missingId;
        }

        id = R.id.iv_photo_shouqian_hy;
        ImageView ivPhotoShouqianHy = rootView.findViewById(id);
        if (ivPhotoShouqianHy == null) {
          break missingId;
        }

        id = R.id.iv_photo_shouqian_other1;
        ImageView ivPhotoShouqianOther1 = rootView.findViewById(id);
        if (ivPhotoShouqianOther1 == null) {
          break missingId;
        }

        id = R.id.iv_photo_shouqian_other2;
        ImageView ivPhotoShouqianOther2 = rootView.findViewById(id);
        if (ivPhotoShouqianOther2 == null) {
          break missingId;
        }

        id = R.id.iv_photo_shouqian_vin;
        ImageView ivPhotoShouqianVin = rootView.findViewById(id);
        if (ivPhotoShouqianVin == null) {
          break missingId;
        }

        id = R.id.iv_photo_zfwx_certificate;
        ImageView ivPhotoZfwxCertificate = rootView.findViewById(id);
        if (ivPhotoZfwxCertificate == null) {
          break missingId;
        }

        id = R.id.iv_photo_zfwx_whole_car;
        ImageView ivPhotoZfwxWholeCar = rootView.findViewById(id);
        if (ivPhotoZfwxWholeCar == null) {
          break missingId;
        }

        // Container lookups come after all image views. If a layout lacks both an image and a
        // container, the image's id is reported, because it is checked earlier.
        id = R.id.ll_baonei;
        LinearLayout llBaonei = rootView.findViewById(id);
        if (llBaonei == null) {
          break missingId;
        }

        id = R.id.ll_db;
        LinearLayout llDb = rootView.findViewById(id);
        if (llDb == null) {
          break missingId;
        }

        id = R.id.ll_parts;
        LinearLayout llParts = rootView.findViewById(id);
        if (llParts == null) {
          break missingId;
        }

        id = R.id.ll_shoubao;
        LinearLayout llShoubao = rootView.findViewById(id);
        if (llShoubao == null) {
          break missingId;
        }

        id = R.id.ll_shouqian;
        LinearLayout llShouqian = rootView.findViewById(id);
        if (llShouqian == null) {
          break missingId;
        }

        id = R.id.ll_zfwx;
        LinearLayout llZfwx = rootView.findViewById(id);
        if (llZfwx == null) {
          break missingId;
        }

        id = R.id.lnl_baonei_certificate;
        LinearLayout lnlBaoneiCertificate = rootView.findViewById(id);
        if (lnlBaoneiCertificate == null) {
          break missingId;
        }

        id = R.id.lnl_baonei_entrust;
        LinearLayout lnlBaoneiEntrust = rootView.findViewById(id);
        if (lnlBaoneiEntrust == null) {
          break missingId;
        }

        id = R.id.lnl_baonei_fault;
        LinearLayout lnlBaoneiFault = rootView.findViewById(id);
        if (lnlBaoneiFault == null) {
          break missingId;
        }

        id = R.id.lnl_baonei_fault_identification;
        LinearLayout lnlBaoneiFaultIdentification = rootView.findViewById(id);
        if (lnlBaoneiFaultIdentification == null) {
          break missingId;
        }

        id = R.id.lnl_baonei_fault_whole;
        LinearLayout lnlBaoneiFaultWhole = rootView.findViewById(id);
        if (lnlBaoneiFaultWhole == null) {
          break missingId;
        }

        id = R.id.lnl_baonei_hy;
        LinearLayout lnlBaoneiHy = rootView.findViewById(id);
        if (lnlBaoneiHy == null) {
          break missingId;
        }

        id = R.id.lnl_baonei_other;
        LinearLayout lnlBaoneiOther = rootView.findViewById(id);
        if (lnlBaoneiOther == null) {
          break missingId;
        }

        id = R.id.lnl_baonei_whole_car;
        LinearLayout lnlBaoneiWholeCar = rootView.findViewById(id);
        if (lnlBaoneiWholeCar == null) {
          break missingId;
        }

        id = R.id.lnl_db_certificate;
        LinearLayout lnlDbCertificate = rootView.findViewById(id);
        if (lnlDbCertificate == null) {
          break missingId;
        }

        id = R.id.lnl_db_whole_car;
        LinearLayout lnlDbWholeCar = rootView.findViewById(id);
        if (lnlDbWholeCar == null) {
          break missingId;
        }

        id = R.id.lnl_describe;
        LinearLayout lnlDescribe = rootView.findViewById(id);
        if (lnlDescribe == null) {
          break missingId;
        }

        id = R.id.lnl_parts_certificate;
        LinearLayout lnlPartsCertificate = rootView.findViewById(id);
        if (lnlPartsCertificate == null) {
          break missingId;
        }

        id = R.id.lnl_parts_entrust;
        LinearLayout lnlPartsEntrust = rootView.findViewById(id);
        if (lnlPartsEntrust == null) {
          break missingId;
        }

        id = R.id.lnl_parts_fault;
        LinearLayout lnlPartsFault = rootView.findViewById(id);
        if (lnlPartsFault == null) {
          break missingId;
        }

        id = R.id.lnl_parts_fault_identification;
        LinearLayout lnlPartsFaultIdentification = rootView.findViewById(id);
        if (lnlPartsFaultIdentification == null) {
          break missingId;
        }

        id = R.id.lnl_parts_fault_whole;
        LinearLayout lnlPartsFaultWhole = rootView.findViewById(id);
        if (lnlPartsFaultWhole == null) {
          break missingId;
        }

        id = R.id.lnl_parts_hy;
        LinearLayout lnlPartsHy = rootView.findViewById(id);
        if (lnlPartsHy == null) {
          break missingId;
        }

        id = R.id.lnl_parts_new;
        LinearLayout lnlPartsNew = rootView.findViewById(id);
        if (lnlPartsNew == null) {
          break missingId;
        }

        id = R.id.lnl_parts_other;
        LinearLayout lnlPartsOther = rootView.findViewById(id);
        if (lnlPartsOther == null) {
          break missingId;
        }

        id = R.id.lnl_parts_parts;
        LinearLayout lnlPartsParts = rootView.findViewById(id);
        if (lnlPartsParts == null) {
          break missingId;
        }

        id = R.id.lnl_parts_whole_car;
        LinearLayout lnlPartsWholeCar = rootView.findViewById(id);
        if (lnlPartsWholeCar == null) {
          break missingId;
        }

        id = R.id.lnl_shoubao_certificate;
        LinearLayout lnlShoubaoCertificate = rootView.findViewById(id);
        if (lnlShoubaoCertificate == null) {
          break missingId;
        }

        id = R.id.lnl_shoubao_other;
        LinearLayout lnlShoubaoOther = rootView.findViewById(id);
        if (lnlShoubaoOther == null) {
          break missingId;
        }

        id = R.id.lnl_shouqian_fault;
        LinearLayout lnlShouqianFault = rootView.findViewById(id);
        if (lnlShouqianFault == null) {
          break missingId;
        }

        id = R.id.lnl_shouqian_fault_identification;
        LinearLayout lnlShouqianFaultIdentification = rootView.findViewById(id);
        if (lnlShouqianFaultIdentification == null) {
          break missingId;
        }

        // The lookup depends only on the id lnl_shouqian_fault_other. The local keeps the field's
        // name, so the constructor call must pass it in the slot after
        // lnlShouqianFaultIdentification.
        id = R.id.lnl_shouqian_fault_other;
        LinearLayout lnlShouqianOther = rootView.findViewById(id);
        if (lnlShouqianOther == null) {
          break missingId;
        }

        id = R.id.lnl_shouqian_fault_whole;
        LinearLayout lnlShouqianFaultWhole = rootView.findViewById(id);
        if (lnlShouqianFaultWhole == null) {
          break missingId;
        }

        id = R.id.lnl_shouqian_hy;
        LinearLayout lnlShouqianHy = rootView.findViewById(id);
        if (lnlShouqianHy == null) {
          break missingId;
        }

        id = R.id.lnl_shouqian_vin;
        LinearLayout lnlShouqianVin = rootView.findViewById(id);
        if (lnlShouqianVin == null) {
          break missingId;
        }

        id = R.id.lnl_zfwx_certificate;
        LinearLayout lnlZfwxCertificate = rootView.findViewById(id);
        if (lnlZfwxCertificate == null) {
          break missingId;
        }

        id = R.id.lnl_zfwx_whole_car;
        LinearLayout lnlZfwxWholeCar = rootView.findViewById(id);
        if (lnlZfwxWholeCar == null) {
          break missingId;
        }

        // The toolbar is looked up as CommonToolbar, so the layout must provide that type under
        // title_repair_info. If it is absent, binding fails just as it does for any other required
        // view.
        id = R.id.title_repair_info;
        CommonToolbar titleRepairInfo = rootView.findViewById(id);
        if (titleRepairInfo == null) {
          break missingId;
        }

        // The three text views come last. Once tv_server_type passes, every local in the block is
        // known to be non-null.
        id = R.id.tv_1;
        TextView tv1 = rootView.findViewById(id);
        if (tv1 == null) {
          break missingId;
        }

        id = R.id.tv_describe;
        TextView tvDescribe = rootView.findViewById(id);
        if (tvDescribe == null) {
          break missingId;
        }

        id = R.id.tv_server_type;
        TextView tvServerType = rootView.findViewById(id);
        if (tvServerType == null) {
          break missingId;
        }

        // Reached only when no lookup broke out of the block. The arguments must stay in the
        // constructor's parameter order, and rootView is cast to RelativeLayout only at this
        // point.
        return new RepairDetailBinding((RelativeLayout) rootView, ivPhotoBaoneiCertificate,
            ivPhotoBaoneiEntrust, ivPhotoBaoneiFault1, ivPhotoBaoneiFault2,
            ivPhotoBaoneiFaultIdentification, ivPhotoBaoneiFaultWhole, ivPhotoBaoneiHy,
            ivPhotoBaoneiOther1, ivPhotoBaoneiOther2, ivPhotoBaoneiWholeCar, ivPhotoDbCertificate,
            ivPhotoDbWholeCar, ivPhotoPartsCertificate, ivPhotoPartsEntrust1, ivPhotoPartsEntrust2,
            ivPhotoPartsFault1, ivPhotoPartsFault2, ivPhotoPartsFaultIdentification,
            ivPhotoPartsFaultWhole, ivPhotoPartsHy, ivPhotoPartsNew, ivPhotoPartsOther1,
            ivPhotoPartsOther2, ivPhotoPartsParts1, ivPhotoPartsParts2, ivPhotoPartsWholeCar,
            ivPhotoShoubaoCertificate, ivPhotoShoubaoOther, ivPhotoShouqianFault1,
            ivPhotoShouqianFault2, ivPhotoShouqianFaultIdentification, ivPhotoShouqianFaultWhole,
            ivPhotoShouqianHy, ivPhotoShouqianOther1, ivPhotoShouqianOther2, ivPhotoShouqianVin,
            ivPhotoZfwxCertificate, ivPhotoZfwxWholeCar, llBaonei, llDb, llParts, llShoubao,
            llShouqian, llZfwx, lnlBaoneiCertificate, lnlBaoneiEntrust, lnlBaoneiFault,
            lnlBaoneiFaultIdentification, lnlBaoneiFaultWhole, lnlBaoneiHy, lnlBaoneiOther,
            lnlBaoneiWholeCar, lnlDbCertificate, lnlDbWholeCar, lnlDescribe, lnlPartsCertificate,
            lnlPartsEntrust, lnlPartsFault, lnlPartsFaultIdentification, lnlPartsFaultWhole,
            lnlPartsHy, lnlPartsNew, lnlPartsOther, lnlPartsParts, lnlPartsWholeCar,
            lnlShoubaoCertificate, lnlShoubaoOther, lnlShouqianFault, lnlShouqianFaultIdentification,
            lnlShouqianOther, lnlShouqianFaultWhole, lnlShouqianHy, lnlShouqianVin,
            lnlZfwxCertificate, lnlZfwxWholeCar, titleRepairInfo, tv1, tvDescribe, tvServerType);
      }
      // Reached only by a break, so id holds the first missing view. getResourceName turns it into
      // the full package:id/entry form, and that string appears in the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Throws instead of returning null, so callers of bind and inflate never receive a partly
      // filled binding. No binding object has been created at this point.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
