/*
 * Binds the activity_vehicle_scan layout, a RelativeLayout root with an ImageView, a SurfaceView,
 * a CommonToolbar and a zxing ViewfinderView. The inflate overloads inflate the layout detached,
 * optionally attach it to a parent, and then call bind. bind resolves ivTorch, surfaceView,
 * title_scan_code and viewfinderView in that order and throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class VehicleScanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView torchView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ViewfinderView viewfinderView;

  public VehicleScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView torchView,
      @NonNull SurfaceView surfaceView, @NonNull CommonToolbar toolbar,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.torchView = torchView;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached, and the inflater does not apply its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attaching is done afterwards,
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order. If ivTorch resolves but surfaceView does not, id stays at
    // R.id.surfaceView, and the message names it.
    missingId: {
      id = R.id.ivTorch;
      ImageView torchView = rootView.findViewById(id);
      if (torchView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      // The same ID name title_scan_code is looked up in CouponInfoBinding; here it must resolve
      // to a CommonToolbar within this layout.
      id = R.id.title_scan_code;
      CommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      // The implicit cast to the zxing ViewfinderView means a view of another class under this ID
      // throws ClassCastException.
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The arguments follow the lookup order. The cast requires a RelativeLayout root.
      return new VehicleScanBinding((RelativeLayout) rootView, torchView, surfaceView, toolbar,
          viewfinderView);
    }
    // Converts the failing numeric ID into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
