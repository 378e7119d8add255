/*
 * Binds the station selection filter layout, whose root is a RelativeLayout, to an object that
 * exposes its icons, containers, list and text views. inflate creates the view tree and passes it
 * to bind. bind resolves nine child ids in order and casts the root itself. It then either returns
 * the binding or throws with the resource name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StationSelectFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout lnlBottom;

  @NonNull
  public final LinearLayout lnlNoData;

  @NonNull
  public final LinearLayout lnlPack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  // rootLayout and rllTitle are accepted but not stored, so only the other views are reachable
  // from this object.
  public StationSelectFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelete, @NonNull LinearLayout lnlBottom, @NonNull LinearLayout lnlNoData,
      @NonNull LinearLayout lnlPack, @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rllTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.lnlBottom = lnlBottom;
    this.lnlNoData = lnlNoData;
    this.lnlPack = lnlPack;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static StationSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent set to true
    // needs a non-null parent. The parent is still passed here so the inflater can build layout
    // params that suit it.
    View root = inflater.inflate(R.layout.convert_station_select_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationSelectFilterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break it still holds the id that returned null,
    // which the code below turns into a resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lnl_bottom;
      LinearLayout lnlBottom = (LinearLayout) rootView.findViewById(id);
      if (lnlBottom == null) {
        break missingId;
      }

      id = R.id.lnl_no_data;
      LinearLayout lnlNoData = (LinearLayout) rootView.findViewById(id);
      if (lnlNoData == null) {
        break missingId;
      }

      id = R.id.lnl_pack;
      LinearLayout lnlPack = (LinearLayout) rootView.findViewById(id);
      if (lnlPack == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any type other than RelativeLayout
      // throws ClassCastException here, even though the five lookups above have already succeeded.
      // This one reference fills both the rootView and rootLayout arguments below.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rll_title;
      RelativeLayout rllTitle = (RelativeLayout) rootView.findViewById(id);
      if (rllTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootLayout is passed twice: first as the rootView that getRoot returns, then in the
      // rootLayout slot.
      return new StationSelectFilterBinding(rootLayout, ivClose, ivDelete, lnlBottom,
          lnlNoData, lnlPack, rootLayout, rllTitle, rvList, tvConfirm, tvTitle);
    }
    // For example, a layout without rv_list passes the first six lookups, breaks at the seventh
    // with id equal to R.id.rv_list, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
