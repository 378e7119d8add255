/*
 * Tests setting out on rescue order WO2002. The form takes the outgoing person's name, phone, head
 * count and mileage, and the button sends them with the current position. On success the order's
 * status moves on, the name and start coordinates are stored, and the bound BackService receives
 * the order code for track upload. When the head count is missing, a toast names it, nothing is
 * sent and the status keeps its seeded value.
 */
package com.ixdenia.jac.station.business.order.rescue;

import android.content.Intent;
import android.os.Looper;

import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ixdenia.jac.station.FieldSteps.locateAt;
import static com.ixdenia.jac.station.FieldSteps.order;
import static com.ixdenia.jac.station.FieldSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Setting out on a rescue (the detail's "立即出发" on an order waiting to depart). */
@RunWith(RobolectricTestRunner.class)
public class RescueGoActivityTest {

    /**
     * open does not log in; each test logs in first so that the screen's requests carry the rescue
     * user.
     */
    private static RescueGoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RescueGoActivity.class).putExtra("woCode", "WO2002");
        RescueGoActivity go = Robolectric.buildActivity(RescueGoActivity.class, intent).setup().get();
        // Idling lets the location service connection complete, so backService is set by the time
        // the test reads its woCode.
        shadowOf(Looper.getMainLooper()).idle();
        return go;
    }

    @Test
    public void departingMovesTheOrderToReceptionAndStartsTheTrackUpload() {
        TestServer.loginAs("13800000003");
        // Latitude is passed first and longitude second; the assertions below check they arrive in
        // that order on the order.
        locateAt(31.45, 121.30);
        RescueGoActivity go = open();
        go.binding.etName.setText("王师傅");
        go.binding.etPhone.setText("13700000001");
        go.binding.etNum.setText("2");
        go.binding.etMileage.setText("1200");
        go.binding.btnOperation.performClick();
        TestServer.await(go::isFinishing);

        assertEquals("出发成功，请保持APP运行状态！", TestServer.lastToast());
        assertEquals("140", status("WO2002"));
        assertEquals("王师傅", order("WO2002").get("rescueName").getAsString());
        // The position goes out as latitude, longitude (MainActivity keeps them crosswise).
        assertEquals("31.45", order("WO2002").get("startLat").getAsString());
        // The literal 121.30 passed to locateAt is the double 121.3, hence the expected string.
        assertEquals("121.3", order("WO2002").get("startLon").getAsString());
        assertEquals("WO2002", go.backService.woCode);
    }

    @Test
    public void aMissingFieldIsNamedAndNothingIsSent() {
        TestServer.loginAs("13800000003");
        RescueGoActivity go = open();
        go.binding.etName.setText("王师傅");
        go.binding.etPhone.setText("13700000001");
        go.binding.etMileage.setText("1200");
        // etNum is deliberately left empty, so validation stops at the head count.
        go.binding.btnOperation.performClick();

        // There is no wait because validation answers before any request is made.
        assertEquals("请填写外出人数", TestServer.lastToast());
        assertFalse(go.isFinishing());
        assertEquals("130", status("WO2002"));
    }
}
