/*
 * Gives typed access to the fragment_message_list layout, whose RelativeLayout root holds a
 * ListView, a SmartRefreshLayout, another RelativeLayout and a TextView. inflate builds the tree
 * and hands it to bind, which finds each of the four views by ID and stores all of them in public
 * final fields. A missing one stops binding with a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixdenia.jac.station.R;

public final class MessageListFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listOrder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rllNull;

  @NonNull
  public final TextView tv1;

  public MessageListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listOrder, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rllNull, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.listOrder = listOrder;
    this.refreshLayout = refreshLayout;
    this.rllNull = rllNull;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as this layout's own root; attaching, when requested,
    // happens just below.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_order;
      ListView listOrder = rootView.findViewById(id);
      if (listOrder == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the snake_case IDs around it. The layout must
      // declare exactly refreshLayout for this lookup to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rll_null;
      RelativeLayout rllNull = rootView.findViewById(id);
      if (rllNull == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // If the root is any type other than RelativeLayout, this cast throws ClassCastException,
      // even when all four views were found.
      return new MessageListFragmentBinding((RelativeLayout) rootView, listOrder, refreshLayout,
          rllNull, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
