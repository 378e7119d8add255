/*
 * Holds direct references to the views of the item_order_process_str layout: a LinearLayout root
 * with picture layouts, a RecyclerView, four TextViews, an ImageView and a bottom line view. Only
 * the three-argument inflate is offered, so callers must always pass a parent and an attach flag.
 * inflate hands the tree to bind, which finds ten child views by id in a fixed order and throws on
 * the first one absent. The constructor then stores them in final fields.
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

public final class OrderProcessItemBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lnlNormal;

  @NonNull
  public final RelativeLayout lnlPic;

  @NonNull
  public final LinearLayout lnlPicList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final View vBottomLine;

  public OrderProcessItemBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout lnlNormal, @NonNull RelativeLayout lnlPic,
      @NonNull LinearLayout lnlPicList, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvCheckAll, @NonNull TextView tvContent,
      @NonNull TextView tvKey, @NonNull TextView tvKey1, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.lnlNormal = lnlNormal;
    this.lnlPic = lnlPic;
    this.lnlPicList = lnlPicList;
    this.recyclerView = recyclerView;
    this.tvCheckAll = tvCheckAll;
    this.tvContent = tvContent;
    this.tvKey = tvKey;
    this.tvKey1 = tvKey1;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProcessItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The item is attached by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_process_str, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProcessItemBinding2 bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are checked in the order of the constructor's parameters. A missing iv_right leaves id
      // at R.id.iv_right and skips every later lookup.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lnl_normal;
      LinearLayout lnlNormal = rootView.findViewById(id);
      if (lnlNormal == null) {
        break missingId;
      }

      id = R.id.lnl_pic;
      RelativeLayout lnlPic = rootView.findViewById(id);
      if (lnlPic == null) {
        break missingId;
      }

      id = R.id.lnl_pic_list;
      LinearLayout lnlPicList = rootView.findViewById(id);
      if (lnlPicList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout rather than being looked up by id, so it needs no
      // null check. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key1;
      TextView tvKey1 = rootView.findViewById(id);
      if (tvKey1 == null) {
        break missingId;
      }

      // vBottomLine is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new OrderProcessItemBinding2((LinearLayout) rootView, ivRight, lnlNormal, lnlPic,
          lnlPicList, recyclerView, rootLayout, tvCheckAll, tvContent, tvKey, tvKey1, vBottomLine);
    }
    // This is reached only through a break, with id holding the failed lookup. getResourceName
    // throws Resources.NotFoundException instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
