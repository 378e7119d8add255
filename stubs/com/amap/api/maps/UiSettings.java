// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs native libraries that do not load under Robolectric): only the members this app calls.
package com.amap.api.maps;

/** Which on-map controls to show; this stand-in draws none of them. */
public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
