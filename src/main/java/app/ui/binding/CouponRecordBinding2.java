/*
 * Wraps the view tree of the coupon record layout in an object with typed, final references to its
 * toolbar, two text views and pager, so callers need no repeated lookups. The inflate overloads
 * create the view tree and pass its root to bind. Callers can also call bind directly on a root
 * that is already inflated. bind checks each required child in a fixed order. It then either
 * builds the binding or throws with the resource name of the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class CouponRecordBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsTicket;

  @NonNull
  public final TextView tvSystemTicket;

  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final CommonToolbar titleCouponRecord;


  public CouponRecordBinding2(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlGoodsTicket,
      @NonNull RelativeLayout rlSystemTicket, @NonNull RelativeLayout rlTicketType,
      @NonNull CommonToolbar titleCouponRecord, @NonNull TextView tvGoodsTicket,
      @NonNull TextView tvSystemTicket, @NonNull ViewPager viewPager) {
    this.rootView = rootView;

    this.titleCouponRecord = titleCouponRecord;
    this.tvGoodsTicket = tvGoodsTicket;
    this.tvSystemTicket = tvSystemTicket;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. A
    // non-null parent still lets the inflater build layout params that suit that parent. Passing
    // true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRecordBinding2 bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. When the block is left early, id holds the id of the
    // first view that was not found.
    missingId: {
      id = R.id.rl_goods_ticket;
      RelativeLayout rlGoodsTicket = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsTicket == null) {
        break missingId;
      }

      id = R.id.rl_system_ticket;
      RelativeLayout rlSystemTicket = (RelativeLayout) rootView.findViewById(id);
      if (rlSystemTicket == null) {
        break missingId;
      }

      id = R.id.rl_ticket_type;
      RelativeLayout rlTicketType = (RelativeLayout) rootView.findViewById(id);
      if (rlTicketType == null) {
        break missingId;
      }

      id = R.id.title_coupon_record;
      CommonToolbar titleCouponRecord = (CommonToolbar) rootView.findViewById(id);
      if (titleCouponRecord == null) {
        break missingId;
      }

      id = R.id.tv_goods_ticket;
      TextView tvGoodsTicket = (TextView) rootView.findViewById(id);
      if (tvGoodsTicket == null) {
        break missingId;
      }

      id = R.id.tv_system_ticket;
      TextView tvSystemTicket = (TextView) rootView.findViewById(id);
      if (tvSystemTicket == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, because any other root type fails on this cast.
      return new CouponRecordBinding2((LinearLayout) rootView, rlGoodsTicket, rlSystemTicket,
          rlTicketType, titleCouponRecord, tvGoodsTicket, tvSystemTicket, viewPager);
    }
    // Reached only through a break, that is, when a lookup returned null. For example, if
    // rl_system_ticket is absent, id still equals R.id.rl_system_ticket and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
