/*
 * Exercises the car-reception screen for rescue order WO2003. The opener logs in, fixes a location
 * and passes the order code, type and appointment contact as extras. The success test seeds a
 * track index in shared preferences and enters a lower-case chassis number. It then checks the
 * status move, the recorded index and contact phone, and that the stored index is reset to 0. The
 * refusal test shows a too-short number rejected locally and a wrong eight-character one rejected
 * by the server, with the status left at its seeded value.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.content.Intent;
import android.os.Looper;

import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import d.s.a.util.SpUtils;

import static com.ixdenia.jac.station.FieldSteps.locateAt;
import static com.ixdenia.jac.station.FieldSteps.order;
import static com.ixdenia.jac.station.FieldSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Receiving the car of a rescue order on site (the detail's "确认接车" after the arrival question). */
@RunWith(RobolectricTestRunner.class)
public class ScanReceiveActivityTest {

    private static ScanReceiveActivity open() {
        TestServer.loginAs("13800000003");
        // The position is fixed before the screen starts, so any location read during setup
        // already sees it.
        locateAt(31.232, 121.474);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanReceiveActivity.class)
                .putExtra("woCode", "WO2003").putExtra("woType", "2")
                .putExtra("appoUserName", "周先生").putExtra("appoUserPhone", "13900000001");
        ScanReceiveActivity receive = Robolectric.buildActivity(ScanReceiveActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return receive;
    }

    @Test
    public void receivingTheCarMovesTheOrderToInspectionAndEndsTheTrack() {
        // Set before open() so the screen sends 7 as rpMaxIndex; the last assertion checks it is
        // reset to 0 afterwards.
        SpUtils.getDefault().putInt("max_point_index", 7);
        ScanReceiveActivity receive = open();
        assertEquals("周先生", receive.binding.etName.getText().toString());
        receive.binding.etVin.setText("l1000005");
        // The field upper-cases text as it is set, so "l1000005" reads back as "L1000005".
        assertEquals("L1000005", receive.binding.etVin.getText().toString());
        receive.binding.tvConfirm.performClick();
        TestServer.await(receive::isFinishing);

        assertEquals("接车成功", TestServer.lastToast());
        assertEquals("220", status("WO2003"));
        assertEquals("7", order("WO2003").get("rpMaxIndex").getAsString());
        assertEquals("13900000001", order("WO2003").get("shipperTel").getAsString());
        assertEquals(0, SpUtils.getDefault().getInt("max_point_index"));
    }

    @Test
    public void aShortOrAnotherVehiclesChassisNumberIsRefused() {
        ScanReceiveActivity receive = open();
        receive.binding.etVin.setText("L10005");
        receive.binding.tvConfirm.performClick();
        // No wait is needed here: the length check answers synchronously, before any request is
        // made.
        assertEquals("请输入8位底盘号", TestServer.lastToast());

        receive.binding.etVin.setText("L1000004");
        receive.binding.tvConfirm.performClick();
        // The mismatch is only known after a server round trip, so the test waits for its toast.
        TestServer.await(() -> "底盘号与工单车辆不一致".equals(TestServer.lastToast()));
        assertFalse(receive.isFinishing());
        assertEquals("140", status("WO2003"));
    }
}
