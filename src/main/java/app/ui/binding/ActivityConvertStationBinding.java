/*
 * Turns the activity_convert_station layout into an object with typed view fields. inflate builds
 * the view tree and hands the root to bind, which checks twelve child ids in a fixed order, from
 * iv_check through tv_selected. The first id not found ends the checks and is reported in a
 * NullPointerException. When all are found, the root, cast to RelativeLayout, and the views go to
 * the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class ActivityConvertStationBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView check;

  public final LinearLayout addressLayout;

  public final LinearLayout selectAllLayout;

  public final RecyclerView list;

  public final TextView address;

  public final TextView allCheck;

  public final TextView confirm;

  public final TextView selected;

  /**
   * Receives all twelve looked-up views but keeps eight, some under new names: lnlAddress becomes
   * addressLayout and lnlSelectAll becomes selectAllLayout. lnlBottom, lnlNoData, rllArea and
   * titleConvertStation are accepted but not stored.
   */
  public ActivityConvertStationBinding(RelativeLayout root, ImageView check,
      LinearLayout lnlAddress, LinearLayout lnlBottom,
      LinearLayout lnlNoData, LinearLayout lnlSelectAll,
      RelativeLayout rllArea, RecyclerView list,
      CommonToolbar titleConvertStation, TextView address,
      TextView allCheck, TextView confirm, TextView selected) {
    this.root = root;
    this.check = check;
    this.addressLayout = lnlAddress;
    this.selectAllLayout = lnlSelectAll;
    this.list = list;
    this.address = address;
    this.allCheck = allCheck;
    this.confirm = confirm;
    this.selected = selected;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  public static ActivityConvertStationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConvertStationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only lends its layout params. The
    // following addView does the attaching, and it throws if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.activity_convert_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConvertStationBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.lnl_address;
      LinearLayout lnlAddress = rootView.findViewById(id);
      if (lnlAddress == null) {
        break missingId;
      }

      // lnl_bottom, lnl_no_data, rll_area and later title_convert_station must exist even though
      // the binding keeps no field for them. Removing any of them from the layout makes bind
      // throw.
      id = R.id.lnl_bottom;
      LinearLayout lnlBottom = rootView.findViewById(id);
      if (lnlBottom == null) {
        break missingId;
      }

      id = R.id.lnl_no_data;
      LinearLayout lnlNoData = rootView.findViewById(id);
      if (lnlNoData == null) {
        break missingId;
      }

      id = R.id.lnl_select_all;
      LinearLayout lnlSelectAll = rootView.findViewById(id);
      if (lnlSelectAll == null) {
        break missingId;
      }

      id = R.id.rll_area;
      RelativeLayout rllArea = rootView.findViewById(id);
      if (rllArea == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_convert_station;
      CommonToolbar titleConvertStation = rootView.findViewById(id);
      if (titleConvertStation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView allCheck = rootView.findViewById(id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityConvertStationBinding((RelativeLayout) rootView, check, lnlAddress,
          lnlBottom, lnlNoData, lnlSelectAll, rllArea, list, titleConvertStation, address, allCheck, confirm, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
