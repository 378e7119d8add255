/*
 * Binds the web_page layout, giving typed access to a progress bar, a CommonToolbar and a WebView
 * under a root LinearLayout. inflate builds the tree and delegates to bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.melvator.common.base.toolbar.CommonToolbar;

import app.res.IdRes;
import app.res.LayoutRes;

/**
 * View binding for {@code LayoutRes.web_page}.
 */
public final class WebPageBinding implements ViewBinding {
  public final LinearLayout root;

  public final ProgressBar progressBar;

  /**
   * Typed as the library's CommonToolbar, so the view with id toolbar must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  public final CommonToolbar toolbar;

  public final WebView webView;

  public WebPageBinding(LinearLayout root, ProgressBar progressBar,
      CommonToolbar toolbar, WebView webView) {
    this.root = root;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static WebPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebPageBinding bind(View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      // The progress bar is looked up by web_progress_bar, not progress_bar; the two ids are
      // distinct resources.
      id = IdRes.web_progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.toolbar;
      CommonToolbar toolbar = (CommonToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdRes.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All three lookups succeeded here, so none of the fields can be null.
      return new WebPageBinding((LinearLayout) rootView, progressBar, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
