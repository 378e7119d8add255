/*
 * Binds the map selection layout to an object that holds its LinearLayout root and two child
 * LinearLayouts. The inflate overloads inflate the layout and hand the root to bind. bind checks
 * that both children exist and throws with the missing child's resource name if one is absent.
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

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class SelectMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaidu;

  @NonNull
  public final LinearLayout llGaode;

  public SelectMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBaidu,
      @NonNull LinearLayout llGaode) {
    this.rootView = rootView;
    this.llBaidu = llBaidu;
    this.llGaode = llGaode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand only when attachToParent is true, so a caller asking for
    // attachment must pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMapBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, so when both children are absent the message names the first
    // lookup's id.
    missingId: {
      id = R.id.ll_baidu;
      LinearLayout llBaidu = (LinearLayout) rootView.findViewById(id);
      if (llBaidu == null) {
        break missingId;
      }

      id = R.id.ll_gaode;
      LinearLayout llGaode = (LinearLayout) rootView.findViewById(id);
      if (llGaode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SelectMapBinding((LinearLayout) rootView, llBaidu, llGaode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
