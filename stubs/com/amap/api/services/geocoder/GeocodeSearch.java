/*
 * Stand-in for the AMap search SDK (com.amap.api:search): the real GeocodeSearch asks AMap's own
 * servers, which can't be reached here. This one asks the project's stand-in server (found through
 * the system property station.server.url) for the address of the coordinates. Only the members the
 * app calls.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * getFromLocationAsyn asks the stand-in server, on a thread of its own, for the address of the
 * query's point (GET amap/regeocode?lat=&lon=&radius=, answered in the server's envelope with
 * data {formatAddress}) and hands the result to the listener on the main thread with code 1000, or
 * a null result with another code when the server can't be reached (SERVER_UNREACHABLE) or
 * refuses (SERVER_REFUSED).
 */
public class GeocodeSearch {

    /** Coordinates as the AMap SDK itself gives them. */
    public static final String AMAP = "amap";
    /** Coordinates as a GPS receiver gives them. */
    public static final String GPS = "gps";

    /** The code that comes with a found address. */
    public static final int SUCCESS = 1000;
    /** Failure codes of this stand-in (callers compare with 1000 only). */
    public static final int SERVER_UNREACHABLE = 1804;
    public static final int SERVER_REFUSED = 1900;

    /** Receives the results on the main thread. */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RegeocodeResult result = null;
                int code;
                try {
                    String address = ask(query);
                    if (address != null) {
                        result = new RegeocodeResult(query, new RegeocodeAddress(address));
                        code = SUCCESS;
                    } else {
                        code = SERVER_REFUSED;
                    }
                } catch (IOException | RuntimeException e) {
                    code = SERVER_UNREACHABLE;
                }
                final RegeocodeResult delivered = result;
                final int deliveredCode = code;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRegeocodeSearched(delivered, deliveredCode);
                        }
                    }
                });
            }
        }, "GeocodeSearch").start();
    }

    /** The address the server answers for the point, or null when it refuses. */
    private static String ask(RegeocodeQuery query) throws IOException {
        String base = System.getProperty("station.server.url", "http://test.example:15667/");
        LatLonPoint point = query.getPoint();
        URL url = new URL((base.endsWith("/") ? base : base + "/") + "amap/regeocode?lat=" + point.getLatitude()
                + "&lon=" + point.getLongitude() + "&radius=" + query.getRadius());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            JsonObject envelope = JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement data = envelope.get("data");
            if (!"200".equals(envelope.get("resultCode").getAsString()) || data == null || !data.isJsonObject()) {
                return null;
            }
            JsonElement address = data.getAsJsonObject().get("formatAddress");
            return address == null || address.isJsonNull() ? null : address.getAsString();
        } finally {
            connection.disconnect();
        }
    }
}
