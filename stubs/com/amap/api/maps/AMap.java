// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs native libraries that do not load under Robolectric): only the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** The map's content (markers, circles) and camera (centre, zoom); MapView draws it. */
public final class AMap {
    final List<Marker> markers = new ArrayList<Marker>();
    final List<CircleOptions> circles = new ArrayList<CircleOptions>();
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10;
    OnMarkerClickListener markerClickListener;
    OnMapClickListener mapClickListener;
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Adds the markers (none for null); with moveToCenter the camera moves to the middle of their bounds. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<Marker>();
        double south = 90, north = -90, west = 180, east = -180;
        for (MarkerOptions option : options == null ? new ArrayList<MarkerOptions>() : options) {
            added.add(addMarker(option));
            south = Math.min(south, option.getPosition().latitude);
            north = Math.max(north, option.getPosition().latitude);
            west = Math.min(west, option.getPosition().longitude);
            east = Math.max(east, option.getPosition().longitude);
        }
        if (moveToCenter && !added.isEmpty()) {
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng((south + north) / 2, (west + east) / 2)));
        }
        return added;
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
        view.invalidate();
    }

    public void clear() {
        markers.clear();
        circles.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        view.invalidate();
    }

    /** The markers on the map now, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<Marker>(markers);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
