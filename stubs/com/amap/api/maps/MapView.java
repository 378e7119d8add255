// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs native libraries that do not load under Robolectric): only the members this app calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

/**
 * A plain view in place of the map tiles: it draws the AMap's circles and markers (their icons,
 * or dots) in Web Mercator around the camera centre at the camera zoom. A tap on a marker goes
 * to the marker-click listener, any other tap to the map-click listener with its coordinates.
 */
public class MapView extends FrameLayout {
    private static final double EARTH_RADIUS_METRES = 6378137;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** This view draws only when shown, so resuming and pausing have nothing to start or stop. */
    public void onResume() {
    }

    public void onPause() {
    }

    /** The screens set the camera and overlays again in loadData, so there is no map state to keep. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Drops the map's content. */
    public void onDestroy() {
        map.clear();
    }

    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
    }

    private double[] world(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return new double[] {(latLng.longitude + 180) / 360 * worldSize(), y * worldSize()};
    }

    private PointF toScreen(LatLng latLng) {
        double[] point = world(latLng);
        double[] centre = world(map.target);
        return new PointF((float) (point[0] - centre[0] + getWidth() / 2.0), (float) (point[1] - centre[1] + getHeight() / 2.0));
    }

    private LatLng fromScreen(float x, float y) {
        double[] centre = world(map.target);
        double worldX = centre[0] + x - getWidth() / 2.0;
        double worldY = centre[1] + y - getHeight() / 2.0;
        double n = Math.PI - 2 * Math.PI * worldY / worldSize();
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), worldX / worldSize() * 360 - 180);
    }

    private Rect bounds(MarkerOptions options) {
        PointF at = toScreen(options.getPosition());
        Drawable icon = icon(options);
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        int width = icon != null ? icon.getIntrinsicWidth() : size;
        int height = icon != null ? icon.getIntrinsicHeight() : size;
        int left = (int) (at.x - options.getAnchorU() * width);
        int top = (int) (at.y - options.getAnchorV() * height);
        return new Rect(left, top, left + width, top + height);
    }

    private Drawable icon(MarkerOptions options) {
        try {
            return options.getIcon() == null ? null : getContext().getDrawable(options.getIcon().getResourceId());
        } catch (RuntimeException notFound) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CircleOptions circle : map.circles) {
            PointF at = toScreen(circle.getCenter());
            double metresPerPixel = Math.cos(Math.toRadians(circle.getCenter().latitude)) * 2 * Math.PI * EARTH_RADIUS_METRES / worldSize();
            float radius = (float) (circle.getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(at.x, at.y, radius, paint);
            if (circle.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.getStrokeWidth());
                paint.setColor(0xFF000000);
                canvas.drawCircle(at.x, at.y, radius, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFD82626);
        for (Marker marker : map.markers) {
            Rect rect = bounds(marker.getOptions());
            Drawable icon = icon(marker.getOptions());
            if (icon != null) {
                icon.setBounds(rect);
                icon.draw(canvas);
            } else {
                canvas.drawOval(rect.left, rect.top, rect.right, rect.bottom, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            if (bounds(marker.getOptions()).contains((int) event.getX(), (int) event.getY())) {
                if (map.markerClickListener != null) {
                    map.markerClickListener.onMarkerClick(marker);
                }
                return true;
            }
        }
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(fromScreen(event.getX(), event.getY()));
        }
        return true;
    }
}
