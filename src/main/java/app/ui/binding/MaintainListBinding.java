/*
 * Binds the activity_maintain_list layout, whose root must be a RelativeLayout, and exposes its
 * buttons, list, refresh container, toolbar and text fields. Both inflate overloads end in bind.
 * bind checks eighteen ids in a fixed order and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first id that is absent. The constructor
 * only stores what bind found, so the fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class MaintainListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddMaintain;

  @NonNull
  public final TextView btnEndMaintain;

  /**
   * A plain ListView; this binding holds the list but does not manage its adapter or contents.
   */
  @NonNull
  public final ListView listMaintain;

  @NonNull
  public final LinearLayout lnlOrderInfo;

  /**
   * Searched under the id refreshLayout, the same id MaintainRecordBinding uses. Each binding
   * searches only its own tree, so the two never clash.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rllOrderProtocols;

  @NonNull
  public final RelativeLayout rllOrderStatus;

  @NonNull
  public final CommonToolbar titleMaintain;

  @NonNull
  public final TextView tvCarLocation;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCreateType;

  @NonNull
  public final TextView tvOrderActionType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRecvTime;

  /**
   * Takes the root and all eighteen found views in the order bind searches them; it adds no checks
   * of its own.
   */
  public MaintainListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAddMaintain,
      @NonNull TextView btnEndMaintain, @NonNull ListView listMaintain,
      @NonNull LinearLayout lnlOperation, @NonNull LinearLayout lnlOrderInfo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rllCarNumber,
      @NonNull RelativeLayout rllOrderProtocols, @NonNull RelativeLayout rllOrderStatus,
      @NonNull RelativeLayout rllOrderType, @NonNull CommonToolbar titleMaintain,
      @NonNull TextView tvCarLocation, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCreateType, @NonNull TextView tvOrderActionType,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvRecvTime) {
    this.rootView = rootView;
    this.btnAddMaintain = btnAddMaintain;
    this.btnEndMaintain = btnEndMaintain;
    this.listMaintain = listMaintain;
    this.lnlOrderInfo = lnlOrderInfo;
    this.refreshLayout = refreshLayout;
    this.rllOrderProtocols = rllOrderProtocols;
    this.rllOrderStatus = rllOrderStatus;
    this.titleMaintain = titleMaintain;
    this.tvCarLocation = tvCarLocation;
    this.tvCarNumber = tvCarNumber;
    this.tvCreateType = tvCreateType;
    this.tvOrderActionType = tvOrderActionType;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRecvTime = tvRecvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent-specific layout
   * parameters.
   */
  @NonNull
  public static MaintainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root, which bind then
    // searches. When a parent is given, it still shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_maintain_list, parent, false);
    // A true attachToParent needs a non-null parent. The view is added before bind, so it stays
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each assignment to id comes before its search, so after a break id names the absent view.
    // For example, if btn_add_maintain and btn_end_maintain exist but list_maintain does not, the
    // message names list_maintain.
    missingId: {
      id = R.id.btn_add_maintain;
      TextView btnAddMaintain = rootView.findViewById(id);
      if (btnAddMaintain == null) {
        break missingId;
      }

      id = R.id.btn_end_maintain;
      TextView btnEndMaintain = rootView.findViewById(id);
      if (btnEndMaintain == null) {
        break missingId;
      }

      id = R.id.list_maintain;
      ListView listMaintain = rootView.findViewById(id);
      if (listMaintain == null) {
        break missingId;
      }

      // lnl_operation, rll_car_number and rll_order_type must exist as well; removing any of them
      // from the layout makes bind throw.
      id = R.id.lnl_operation;
      LinearLayout lnlOperation = rootView.findViewById(id);
      if (lnlOperation == null) {
        break missingId;
      }

      id = R.id.lnl_order_info;
      LinearLayout lnlOrderInfo = rootView.findViewById(id);
      if (lnlOrderInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rll_car_number;
      RelativeLayout rllCarNumber = rootView.findViewById(id);
      if (rllCarNumber == null) {
        break missingId;
      }

      id = R.id.rll_order_protocols;
      RelativeLayout rllOrderProtocols = rootView.findViewById(id);
      if (rllOrderProtocols == null) {
        break missingId;
      }

      id = R.id.rll_order_status;
      RelativeLayout rllOrderStatus = rootView.findViewById(id);
      if (rllOrderStatus == null) {
        break missingId;
      }

      id = R.id.rll_order_type;
      RelativeLayout rllOrderType = rootView.findViewById(id);
      if (rllOrderType == null) {
        break missingId;
      }

      id = R.id.title_maintain;
      CommonToolbar titleMaintain = rootView.findViewById(id);
      if (titleMaintain == null) {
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

      id = R.id.tv_create_type;
      TextView tvCreateType = rootView.findViewById(id);
      if (tvCreateType == null) {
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

      id = R.id.tv_recv_time;
      TextView tvRecvTime = rootView.findViewById(id);
      if (tvRecvTime == null) {
        break missingId;
      }

      // Reached only when all eighteen searches succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new MaintainListBinding((RelativeLayout) rootView, btnAddMaintain, btnEndMaintain,
          listMaintain, lnlOperation, lnlOrderInfo, refreshLayout, rllCarNumber, rllOrderProtocols,
          rllOrderStatus, rllOrderType, titleMaintain, tvCarLocation, tvCarNumber, tvCreateType,
          tvOrderActionType, tvOrderNo, tvOrderStatus, tvRecvTime);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
