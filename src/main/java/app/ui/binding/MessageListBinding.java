/*
 * Holds direct references to the views of the activity_message_list layout: a ListView, a
 * SmartRefreshLayout and a CommonToolbar under a RelativeLayout root. inflate builds the view tree
 * and passes it to bind. bind looks up the three children in turn and either returns the finished
 * binding or throws, naming the first id it did not find. The fields are final, so one binding
 * object stays tied to one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class MessageListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listOrder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar titleMessageList;

  public MessageListBinding(@NonNull RelativeLayout rootView, @NonNull ListView listOrder,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbar titleMessageList) {
    this.rootView = rootView;
    this.listOrder = listOrder;
    this.refreshLayout = refreshLayout;
    this.titleMessageList = titleMessageList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied to the root, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list_order;
      ListView listOrder = rootView.findViewById(id);
      if (listOrder == null) {
        // Lookups stop at the first miss. For example, if refreshLayout is absent, id already
        // holds R.id.refreshLayout and the toolbar lookup never runs.
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_message_list;
      CommonToolbar titleMessageList = rootView.findViewById(id);
      if (titleMessageList == null) {
        break missingId;
      }

      return new MessageListBinding((RelativeLayout) rootView, listOrder, refreshLayout,
          titleMessageList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
