package com.ixdenia.jac.station.business.back;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import d.s.a.util.LocationManager;
import d.s.a.util.SpUtils;

import static com.ixdenia.jac.station.FieldSteps.locateAt;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The bound location service: the address of the phone's position and the rescue track upload. */
@RunWith(RobolectricTestRunner.class)
public class BackServiceTest {

    private BackService bound;

    @Test
    public void locatesTheAddressAndUploadsTheTrackOfTheOrderItWasGiven() {
        bind();
        // The phone stands at the station: the ticker's re-locate message finds its address.
        locateAt(31.230416, 121.473701);
        tick(3);
        TestServer.await(() -> "示例市示例区示例路1号".equals(bound.getAddressName()));

        // No order: the ticker's upload message sends nothing.
        tick(1);
        bound.startUpload("WO2002");
        tick(1);
        List<JsonObject> points = TestServer.get().store().table("trackPoints");
        TestServer.await(() -> points.size() == 1);
        locateAt(31.240416, 121.473701);
        tick(1);
        TestServer.await(() -> points.size() == 2);

        assertEquals("WO2002", points.get(1).get("woCode").getAsString());
        assertEquals("2", points.get(1).get("index").getAsString());
        assertEquals("31.240416", points.get(1).get("latitude").getAsString());
        assertEquals("121.473701", points.get(1).get("longitude").getAsString());
        // About 1.1 km between the two points.
        assertEquals(1112, Math.round(Float.parseFloat(SpUtils.getDefault().getString("track_distance"))), 5);
    }

    /** A tick before the phone's first fix: the track starts at the first real point, not at 0,0. */
    @Test
    public void theTrackStartsAtTheFirstFix() {
        bind();
        LocationManager.getInstance().setLatitude(0);
        LocationManager.getInstance().setLongitude(0);
        bound.startUpload("WO2002");
        tick(1);
        locateAt(31.230416, 121.473701);
        tick(1);
        locateAt(31.240416, 121.473701);
        tick(1);
        assertEquals(1112, Math.round(Float.parseFloat(SpUtils.getDefault().getString("track_distance"))), 5);
    }

    private void bind() {
        TestServer.loginAs("13800000003");
        RuntimeEnvironment.getApplication().bindService(new Intent(RuntimeEnvironment.getApplication(), BackService.class),
                new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        bound = ((BackService.LocalBinder) service).getService();
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                }, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the service's ticker sends: 1 upload a point, 3 locate again. */
    private void tick(int what) {
        Message message = new Message();
        message.arg1 = what;
        bound.handler.sendMessage(message);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
