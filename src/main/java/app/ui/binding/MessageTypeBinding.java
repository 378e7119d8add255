/*
 * Gives typed access to the views of activity_message_type: a RelativeLayout root that holds a
 * ListView and a SmartRefreshLayout. The inflate methods build the tree and hand its root to bind.
 * Bind looks up three ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class MessageTypeBinding implements ViewBinding {
    public final RelativeLayout root;

    public final ListView listOrderView;

    public final SmartRefreshLayout refreshLayout;

    public MessageTypeBinding(RelativeLayout root, ListView listOrderView,
                              SmartRefreshLayout refreshLayout, CommonToolbar titleToolbar) {
        this.root = root;
        this.listOrderView = listOrderView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static MessageTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // As in the other bindings, inflation never attaches to the parent itself; the root is
        // added separately, before bind runs.
        View root = inflater.inflate(R.layout.activity_message_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageTypeBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.list_order;
            ListView listOrderView = (ListView) rootView.findViewById(id);
            if (listOrderView == null) {
                break missingId;
            }

            // The view under refreshLayout in this layout must be a SmartRefreshLayout or a
            // subclass; any other type fails the cast here.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout =
                    (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_message_type;
            CommonToolbar titleToolbar = (CommonToolbar) rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            // The root is narrowed to RelativeLayout only after all three lookups have passed.
            return new MessageTypeBinding((RelativeLayout) rootView, listOrderView, refreshLayout,
                    titleToolbar);
        }
        // Turns the id saved at the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
