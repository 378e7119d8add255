/*
 * Binds the fragment_mine layout: a RelativeLayout root containing a NestedScrollView, a
 * RecyclerView, image views, LinearLayout and RelativeLayout containers, and text views. inflate
 * creates the tree and passes it to bind, which looks up fourteen IDs one after another and stops
 * at the first that finds nothing. The constructor runs only after all fourteen resolve, and it
 * copies eleven of the found views into public final fields alongside rootView.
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

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * As with any RecyclerView, nothing is shown until a layout manager and adapter are set on it.
   */
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ImageView ivStationPic;

  @NonNull
  public final LinearLayout lnlPicNull;

  @NonNull
  public final LinearLayout lnlRePic;

  @NonNull
  public final LinearLayout lnlTiaokuan;

  @NonNull
  public final LinearLayout lnlUserInfo;

  @NonNull
  public final RelativeLayout rllPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Takes fifteen parameters in the same order bind passes them. Several share a type, such as the
   * four TextView, four LinearLayout and three ImageView parameters, so a reordering still
   * compiles but swaps views.
   */
  public MineFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView drawerLayoutScroll, @NonNull RecyclerView items,
      @NonNull ImageView ivAddress, @NonNull ImageView ivStationPic, @NonNull ImageView ivTel,
      @NonNull LinearLayout lnlPicNull, @NonNull LinearLayout lnlRePic,
      @NonNull LinearLayout lnlTiaokuan, @NonNull LinearLayout lnlUserInfo,
      @NonNull RelativeLayout rllPic, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvTel, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.items = items;
    this.ivStationPic = ivStationPic;
    this.lnlPicNull = lnlPicNull;
    this.lnlRePic = lnlRePic;
    this.lnlTiaokuan = lnlTiaokuan;
    this.lnlUserInfo = lnlUserInfo;
    this.rllPic = rllPic;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTel = tvTel;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the fragment's own root rather than parent because attachToRoot is false. A non-null
    // parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The scroll container is checked first, so a layout missing both it and any later view
      // reports drawer_layout_scroll.
      id = R.id.drawer_layout_scroll;
      NestedScrollView drawerLayoutScroll = rootView.findViewById(id);
      if (drawerLayoutScroll == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_station_pic;
      ImageView ivStationPic = rootView.findViewById(id);
      if (ivStationPic == null) {
        break missingId;
      }

      id = R.id.iv_tel;
      ImageView ivTel = rootView.findViewById(id);
      if (ivTel == null) {
        break missingId;
      }

      id = R.id.lnl_pic_null;
      LinearLayout lnlPicNull = rootView.findViewById(id);
      if (lnlPicNull == null) {
        break missingId;
      }

      id = R.id.lnl_re_pic;
      LinearLayout lnlRePic = rootView.findViewById(id);
      if (lnlRePic == null) {
        break missingId;
      }

      id = R.id.lnl_tiaokuan;
      LinearLayout lnlTiaokuan = rootView.findViewById(id);
      if (lnlTiaokuan == null) {
        break missingId;
      }

      id = R.id.lnl_user_info;
      LinearLayout lnlUserInfo = rootView.findViewById(id);
      if (lnlUserInfo == null) {
        break missingId;
      }

      id = R.id.rll_pic;
      RelativeLayout rllPic = rootView.findViewById(id);
      if (rllPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // tv_yinsi is the last of the fourteen checks; passing it means every required view exists
      // under rootView.
      id = R.id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; on any other root type it throws
      // ClassCastException after all lookups have succeeded.
      return new MineFragmentBinding((RelativeLayout) rootView, drawerLayoutScroll, items,
          ivAddress, ivStationPic, ivTel, lnlPicNull, lnlRePic, lnlTiaokuan, lnlUserInfo, rllPic,
          tvAddress, tvName, tvTel, tvYinsi);
    }
    // Reached only through a break, with id left at the ID whose lookup returned null. For
    // example, a missing iv_tel gives a name ending in id/iv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
