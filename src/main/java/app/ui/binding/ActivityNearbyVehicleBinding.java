/*
 * Turns the activity_nearby_vehicle layout into an object with typed view fields, including a
 * MapView and a RecyclerView. inflate builds the view tree and passes its root to bind, which
 * checks six child ids in order. A missing one is named in a NullPointerException; otherwise the
 * root, cast to LinearLayout, and the views form the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class ActivityNearbyVehicleBinding implements ViewBinding {
  public final LinearLayout root;

  public final MapView mapView;

  public final RecyclerView recyclerview;

  public final RelativeLayout rllCarInfo;

  public final TextView tvCarNumber;

  public final TextView tvCarType;

  /**
   * Keeps five of the six found views; lyTitle is checked by bind but not stored.
   */
  public ActivityNearbyVehicleBinding(LinearLayout root,
      CommonToolbar lyTitle, MapView mapView,
      RecyclerView recyclerview, RelativeLayout rllCarInfo,
      TextView tvCarNumber, TextView tvCarType) {
    this.root = root;
    this.mapView = mapView;
    this.recyclerview = recyclerview;
    this.rllCarInfo = rllCarInfo;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityNearbyVehicleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNearbyVehicleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only lends layout params. Attaching happens on
    // the next lines, and passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_nearby_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNearbyVehicleBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.ly_title;
      CommonToolbar lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.map_view;
      // Assigning to a MapView variable casts the found view, so a view under map_view of another
      // type throws ClassCastException rather than being reported as missing.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rll_car_info;
      RelativeLayout rllCarInfo = rootView.findViewById(id);
      if (rllCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout for this cast to succeed.
      return new ActivityNearbyVehicleBinding((LinearLayout) rootView, lyTitle, mapView,
          recyclerview, rllCarInfo, tvCarNumber, tvCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
