/*
 * Bound background service that uploads the device position every 20 seconds once a work-order
 * code is set, and keeps a running track distance in SpUtils preferences. A worker thread
 * (TickerRunnable) sleeps one second per loop and posts messages to a handler created on the
 * service's main thread. arg1 1 triggers uploadCurrentPoint every 20 ticks, and arg1 3 triggers
 * locateAndGeocode every 10 ticks, which reverse-geocodes the position with AMap into addressName.
 * Clients bind through LocalBinder, call startUpload to begin a track and resetUploadState to stop
 * it; until woCode is set, upload ticks return at once.
 */
package com.ixdenia.jac.station.business.back;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ixdenia.jac.station.net.bean.order.UploadPointItem;
import com.ixdenia.jac.station.net.bean.order.UploadPointRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPointResponse;

import app.station.upload.UploadView;
import d.s.a.util.LocationManager;
import d.s.a.util.LogUtils;
import d.s.a.util.SpUtils;
import d.s.a.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BackService extends Service implements UploadView{

    public BackPresenter presenter;

    /**
     * Results arrive asynchronously in the listener set in onCreate, not as the return value of
     * locateAndGeocode.
     */
    public GeocodeSearch geocodeSearch;
    //地址
    public String addressName = "未知位置";
    /**
     * String forms of the LocationManager coordinates. They are overwritten on every locate and
     * every upload, and recordTrackDistance may replace "0.0" with "".
     */
    public String latitude;
    public String longitude;

    public String woCode;  //工单号
    /**
     * Counts uploads since startUpload; the first upload sends index 1. The value is mirrored to
     * "max_point_index" after each increment.
     */
    public int pointIndex = 0; //上传点位序号


    public class LocalBinder extends Binder {
        public BackService getService() {
            return BackService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service instance.
        return new LocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        presenter = new BackPresenter(this);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only result code 1000 with a non-null formatted address updates addressName. Any
                // other outcome keeps the previous address, or the default text.
                if (i == 1000) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

        // One worker thread is started per service instance, and it stops only when onDestroy
        // clears its running flag.
        if (ticker == null){
            ticker = new TickerRunnable(handler);
        }
        new Thread(ticker).start();

        locateAndGeocode();
    }

    @Override
    public void onDestroy() {
        // running is volatile, so the worker sees the change and leaves its loop after its current
        // one-second sleep.
        if (ticker != null) {
            ticker.running = false;
        }
        // Drops queued upload and locate messages so they do not run after the service is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public TickerRunnable ticker;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Any arg1 value other than 1 or 3 is ignored.
            switch (msg.arg1){
                case 1:
                    uploadCurrentPoint();
                    break;

                case 3:
                    locateAndGeocode();
                    break;
            }
        }
    };

    public class TickerRunnable implements Runnable{
        public Handler handler;
        /**
         * All three counters advance once per second, independently. Uploads fall at seconds 20,
         * 40 and so on, and relocations at 10, 20, 30 and so on, so both fire on the same tick
         * every 20 seconds.
         */
        public int uploadCounter = 0;    //上传位置计时

        public int pollCounter = 0;    //轮询计时

        public int locateCounter = 0;  //重新定位计时

        public volatile boolean running = true;

        public TickerRunnable(Handler handler){
            this.handler = handler;
        }

        @Override
        public void run() {
            while (running) {
                try {
                    // An interrupt is only logged and the loop continues, so the running flag is
                    // the only way to stop the thread.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                uploadCounter++;
                if (uploadCounter >= 20){
                    uploadCounter = 0;
                    Message message = new Message();
                    message.arg1 = 1;
                    handler.sendMessage(message);
                }

                pollCounter++;
                if (pollCounter >= 5){
                    pollCounter = 0;
                    Message message = new Message();
                    message.arg1 = 2;
                    handler.sendMessage(message);
                }

                locateCounter++;
                if (locateCounter >= 10){
                    locateCounter = 0;
                    Message message = new Message();
                    message.arg1 = 3;
                    handler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Reads the current position, logs it together with the address from the previous lookup, then
     * starts an async reverse-geocode whose result updates addressName later.
     */
    public final void locateAndGeocode(){
        latitude = String.valueOf(LocationManager.getInstance().getLongitude());
        longitude = String.valueOf(LocationManager.getInstance().getLatitude());

        double longitude = LocationManager.getInstance().getLongitude();
        double latitude = LocationManager.getInstance().getLatitude();

        LatLonPoint latLonPoint = new LatLonPoint(longitude, latitude);
        String temp = "\n高德逆地理：   latitude == " + longitude + "   longitude == " + latitude + "   mAddressName == " + addressName + "\n";
        LogUtils.print(temp);
        LogUtils.save(temp);
        // Search radius of 200 meters around the point, in AMap's own coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Starts a new track: the index restarts at 0, the distance at "0", and the stored start point
     * is cleared. Timers already run from onCreate, so the first upload comes on the next
     * 20-second tick, up to 20 seconds later.
     */
    public void startUpload(String woCode){
        Log.e("BackServiceLog123", "startUploadPoint...");
        this.woCode = woCode;
        pointIndex = 0;
        SpUtils.getDefault().putInt("max_point_index", pointIndex);  //当前index=0
        SpUtils.getDefault().putString("track_distance", "0");    //记录移动距离
        SpUtils.getDefault().putString("last_point_lat", "");  //清空上一次定位点
        SpUtils.getDefault().putString("last_point_lon", "");
    }

    /**
     * Does nothing while woCode is empty. Otherwise it reads the position, updates the distance,
     * then bumps and persists the index before sending a one-point request.
     */
    public final void uploadCurrentPoint(){
        if (StringUtils.isEmpty(woCode)){
            return;
        }

        //读取本地记录的最大index
        SpUtils.getDefault().getInt("max_point_index");

        latitude = String.valueOf(LocationManager.getInstance().getLongitude());
        longitude = String.valueOf(LocationManager.getInstance().getLatitude());
        Log.e("BackServiceLog123", "当前经纬度: " + latitude + ", " + longitude);


        //将两个点的距离 保存到本地 记录开始结束点的经纬度
        recordTrackDistance();



        //index递增
        pointIndex++;
        Log.e("BackServiceLog123", "当前index: " + pointIndex);
        // Persisted before the request is sent, so a failed upload still uses up its index.
        SpUtils.getDefault().putInt("max_point_index", pointIndex);


        UploadPointItem point = new UploadPointItem();
        point.setIndex(String.valueOf(pointIndex));
        point.setLatitude(latitude);
        point.setLongitude(longitude);
        // Whole seconds since the epoch, for example 12345678 ms becomes "12345".
        point.setTime(String.valueOf(System.currentTimeMillis() / 1000));
        point.setWoCode(woCode);

        List<UploadPointItem> pointList = new ArrayList<>();
        pointList.add(point);

        UploadPointRequest request = new UploadPointRequest();
        request.setPointList(pointList);

        presenter.uploadPoint(request);
    }


    /**
     * With no stored start point, this saves the current one. Otherwise it adds the straight-line
     * distance in meters from the stored point and moves the stored point to the current one.
     * Example: a stored total of "12.5" plus a 7.5 m step gives "20.0".
     */
    public final void recordTrackDistance(){
        String lastLatitude = SpUtils.getDefault().getString("last_point_lat");
        String lastLongitude = SpUtils.getDefault().getString("last_point_lon");

        if (StringUtils.isEmpty(lastLatitude)
                || StringUtils.isEmpty(lastLongitude)){
            // A zero coordinate is stored as empty, so the next call still treats the start point as missing and
            // takes this branch again.
            if ("0.0".equals(latitude)){
                latitude = "";
            }

            if ("0.0".equals(longitude)){
                longitude = "";
            }

            //本地不存在当前存值 存储当前坐标
            SpUtils.getDefault().putString("last_point_lat", latitude);
            SpUtils.getDefault().putString("last_point_lon", longitude);
        }else {
            //本地存在当前值 判断是否可以计算距离
            if (!"0.0".equals(latitude) && !"0.0".equals(longitude)){
                // Both stored strings are non-empty on this branch, and the current ones are not
                // "0.0", which keeps the parse calls on real coordinates.
                float dis = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)),
                        new LatLng(Double.parseDouble(lastLatitude), Double.parseDouble(lastLongitude)));

                //计算距离  累计下最新距离
                String previousDistance = SpUtils.getDefault().getString("track_distance");
                float previousDistanceF = Float.parseFloat(previousDistance);
                float total = previousDistanceF + dis;

                SpUtils.getDefault().putString("track_distance", String.valueOf(total));
                SpUtils.getDefault().putString("last_point_lat", latitude);
                SpUtils.getDefault().putString("last_point_lon", longitude);
            }
        }
    }

    /**
     * Clears woCode so later ticks skip uploading. The distance and last point stay until the next
     * startUpload.
     */
    public void resetUploadState(){
        woCode = "";
        pointIndex = 0;
        SpUtils.getDefault().putInt("max_point_index", pointIndex);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onPageReady() {

    }

    /**
     * The upload response is not used; the service only sends points.
     */
    @Override
    public void showUploadPoint(UploadPointResponse info) {

    }

    @Override
    public void showToast(String content) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Latest successfully geocoded address, or the default text until the first lookup succeeds.
     */
    public String getAddressName() {
        return addressName;
    }
}
