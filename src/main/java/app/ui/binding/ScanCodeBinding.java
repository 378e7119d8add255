/*
 * Binds the activity_scan_code layout: a SurfaceView and a zxing ViewfinderView, a torch image and
 * a toolbar, all under a RelativeLayout root. inflate builds the tree and bind finds the four
 * views, throwing with the first missing view's resource name before any instance exists.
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

public final class ScanCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * ivTorch, surfaceView and viewfinderView use camel-case ids in the layout, unlike the
   * snake-case title_scan_code, so the R.id names must match exactly when views are renamed.
   */
  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final CommonToolbar titleScanCode;

  @NonNull
  public final ViewfinderView viewfinderView;

  public ScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTorch,
      @NonNull SurfaceView surfaceView, @NonNull CommonToolbar titleScanCode,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivTorch = ivTorch;
    this.surfaceView = surfaceView;
    this.titleScanCode = titleScanCode;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Four lookups in field order; a layout with ivTorch but without surfaceView reports
    // surfaceView.
    missingId: {
      id = R.id.ivTorch;
      ImageView ivTorch = rootView.findViewById(id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title_scan_code;
      CommonToolbar titleScanCode = rootView.findViewById(id);
      if (titleScanCode == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ScanCodeBinding((RelativeLayout) rootView, ivTorch, surfaceView, titleScanCode,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
