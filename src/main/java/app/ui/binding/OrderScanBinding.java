/*
 * Binds the activity_order_scan layout, whose RelativeLayout root holds a FrameLayout, a
 * SurfaceView, a ViewfinderView, an ImageView, a ListView, LinearLayout and RelativeLayout
 * containers, a toolbar and a TextView. inflate builds the tree and hands it to bind, which
 * requires all nine IDs to resolve before building the binding. Every found view except the
 * toolbar is stored in a public final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class OrderScanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fCamera;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final ListView listOrder;

  @NonNull
  public final LinearLayout lnlNoData;

  @NonNull
  public final RelativeLayout rllContent;

  /**
   * As with any SurfaceView, its drawing surface exists only between the holder's surfaceCreated
   * and surfaceDestroyed callbacks, so code drawing to it must wait for them.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Parameter order mirrors the call at the end of bind. rootView and rllContent are both
   * RelativeLayout, so swapping them compiles but binds the wrong views.
   */
  public OrderScanBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fCamera,
      @NonNull ImageView ivTorch, @NonNull ListView listOrder, @NonNull LinearLayout lnlNoData,
      @NonNull RelativeLayout rllContent, @NonNull SurfaceView surfaceView,
      @NonNull CommonToolbar titleScanCode, @NonNull TextView tvExp,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.fCamera = fCamera;
    this.ivTorch = ivTorch;
    this.listOrder = listOrder;
    this.lnlNoData = lnlNoData;
    this.rllContent = rllContent;
    this.surfaceView = surfaceView;
    this.tvExp = tvExp;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's own root. Attaching, if asked, is done after inflation
    // so the same root reaches bind.
    View root = inflater.inflate(R.layout.activity_order_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderScanBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.f_camera;
      FrameLayout fCamera = rootView.findViewById(id);
      if (fCamera == null) {
        break missingId;
      }

      // ivTorch, surfaceView and viewfinderView use camelCase IDs while the rest use snake_case.
      // Each lookup must match the layout's spelling exactly.
      id = R.id.ivTorch;
      ImageView ivTorch = rootView.findViewById(id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.list_order;
      ListView listOrder = rootView.findViewById(id);
      if (listOrder == null) {
        break missingId;
      }

      id = R.id.lnl_no_data;
      LinearLayout lnlNoData = rootView.findViewById(id);
      if (lnlNoData == null) {
        break missingId;
      }

      id = R.id.rll_content;
      RelativeLayout rllContent = rootView.findViewById(id);
      if (rllContent == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      // title_scan_code is also the toolbar ID in activity_early_warning. An R.id value is shared
      // by every layout using that name, and the search here is scoped to this rootView.
      id = R.id.title_scan_code;
      CommonToolbar titleScanCode = rootView.findViewById(id);
      if (titleScanCode == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all nine views resolved. The root cast throws ClassCastException if this
      // layout's root is not a RelativeLayout.
      return new OrderScanBinding((RelativeLayout) rootView, fCamera, ivTorch, listOrder, lnlNoData,
          rllContent, surfaceView, titleScanCode, tvExp, viewfinderView);
    }
    // id holds the first failing lookup; a missing viewfinderView, for instance, produces a
    // message ending in id/viewfinderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
