/*
 * Binds the fragment_message layout: a LinearLayout root holding three TextView labels, a
 * ViewPager, a toolbar and four RelativeLayout containers. inflate creates the tree and passes it
 * to bind, which checks nine IDs in a fixed order and builds the binding only when every one
 * resolves. The public fields expose the three labels and the pager.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeAlarm;

  @NonNull
  public final TextView tvTypeNotice;

  @NonNull
  public final TextView tvTypeOrder;

  @NonNull
  public final ViewPager vp;

  /**
   * Argument order must match the call in bind. Swapping two TextView or RelativeLayout arguments
   * still compiles but binds the wrong views.
   */
  public MessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rllMessageType, @NonNull RelativeLayout rllOrderTab,
      @NonNull RelativeLayout rllTitleDelivered, @NonNull RelativeLayout rllTitleTransit,
      @NonNull CommonToolbar titleMessage, @NonNull TextView tvTypeAlarm,
      @NonNull TextView tvTypeNotice, @NonNull TextView tvTypeOrder, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tvTypeAlarm = tvTypeAlarm;
    this.tvTypeNotice = tvTypeNotice;
    this.tvTypeOrder = tvTypeOrder;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the fragment's own root, as bind needs. When
    // parent is non-null, it still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // When attaching here, parent must be non-null. inflate(inflater) passes null together with
    // false, so this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both rll_message_type and vp are absent, the
      // exception names rll_message_type.
      id = R.id.rll_message_type;
      RelativeLayout rllMessageType = rootView.findViewById(id);
      if (rllMessageType == null) {
        break missingId;
      }

      id = R.id.rll_order_tab;
      RelativeLayout rllOrderTab = rootView.findViewById(id);
      if (rllOrderTab == null) {
        break missingId;
      }

      id = R.id.rll_title_delivered;
      RelativeLayout rllTitleDelivered = rootView.findViewById(id);
      if (rllTitleDelivered == null) {
        break missingId;
      }

      id = R.id.rll_title_transit;
      RelativeLayout rllTitleTransit = rootView.findViewById(id);
      if (rllTitleTransit == null) {
        break missingId;
      }

      id = R.id.title_message;
      CommonToolbar titleMessage = rootView.findViewById(id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.tv_type_alarm;
      TextView tvTypeAlarm = rootView.findViewById(id);
      if (tvTypeAlarm == null) {
        break missingId;
      }

      id = R.id.tv_type_notice;
      TextView tvTypeNotice = rootView.findViewById(id);
      if (tvTypeNotice == null) {
        break missingId;
      }

      id = R.id.tv_type_order;
      TextView tvTypeOrder = rootView.findViewById(id);
      if (tvTypeOrder == null) {
        break missingId;
      }

      // The pager is the last check, so reaching the constructor means all nine lookups returned
      // non-null views.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new MessageFragmentBinding((LinearLayout) rootView, rllMessageType, rllOrderTab,
          rllTitleDelivered, rllTitleTransit, titleMessage, tvTypeAlarm, tvTypeNotice, tvTypeOrder,
          vp);
    }
    // id still holds the failed lookup. getResourceName therefore yields a name such as
    // <package>:id/tv_type_notice for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
