// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs native libraries that do not load under Robolectric): only the members this app calls.
package com.amap.api.maps.model;

/** A marker icon: a drawable resource of the app. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
