/*
 * Ties the activity_customer_service layout to a toolbar and a YHWebView. inflate builds the tree
 * and calls bind. bind resolves both children by id and throws, naming the first one it cannot
 * find. The resulting binding holds only final references into that tree. bind can also be called
 * directly on a tree built elsewhere, as long as its root is a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.belvavio.apps.web.YHWebView;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class CustomerServiceBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CommonToolbar toolbar;

    public final YHWebView yhWebview;

    public CustomerServiceBinding(LinearLayout rootView, CommonToolbar toolbar,
            YHWebView yhWebview) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.yhWebview = yhWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a null parent makes addView throw. With false, the parent, if
        // given, only shapes the root's layout params and the root stays detached.
        View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerServiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // toolbar is checked before yh_webview, so if both are missing the message names
            // toolbar.
            id = R.id.toolbar;
            CommonToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.yh_webview;
            // findViewById infers its return type from this assignment. A view with this id but of
            // another class throws ClassCastException instead of reaching the null check.
            YHWebView yhWebview = rootView.findViewById(id);
            if (yhWebview == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Both children are non-null here, because any
            // null broke out of the block above.
            return new CustomerServiceBinding((LinearLayout) rootView, toolbar, yhWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
