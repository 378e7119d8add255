/*
 * Binds the activity_in_station_alarm layout: inflate builds the tree and passes its root to bind,
 * which requires a toolbar and an AMap map view under the root LinearLayout and throws naming the
 * first one absent. Callers reach the map through mapView and the whole tree through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class InStationAlarmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the AMap MapView, so bind throws ClassCastException if the view under map_view is of
   * another class.
   */
  @NonNull
  public final MapView mapView;

  public InStationAlarmBinding(@NonNull LinearLayout rootView, @NonNull CommonToolbar lyTitle,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStationAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; the explicit addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.activity_in_station_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStationAlarmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // ly_title is checked before map_view, so if both are missing the message names ly_title.
    missingId: {
      id = R.id.ly_title;
      CommonToolbar lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws.
      return new InStationAlarmBinding((LinearLayout) rootView, lyTitle, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
