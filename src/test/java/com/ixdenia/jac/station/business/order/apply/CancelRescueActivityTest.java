/*
 * Checks the cancel-rescue screen for WO2003, which keeps its button disabled until a reason is
 * entered. Submitting moves the order to status 150, stores the reason and the saved point index,
 * and resets that saved index.
 */
package com.ixdenia.jac.station.business.order.apply;

import android.content.Intent;
import android.os.Looper;

import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import d.s.a.util.SpUtils;

import static com.ixdenia.jac.station.FieldSteps.order;
import static com.ixdenia.jac.station.FieldSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking to cancel a rescue on its way (the detail menu's cancel row). */
@RunWith(RobolectricTestRunner.class)
public class CancelRescueActivityTest {

    @Test
    public void theReasonIsRequiredAndTheCancelGoesToReview() {
        TestServer.loginAs("13800000003");
        // Seeds the saved "max_point_index" with 3; the request carries it as rpMaxIndex "3", and
        // the screen writes 0 back after it succeeds.
        SpUtils.getDefault().putInt("max_point_index", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelRescueActivity.class).putExtra("woCode", "WO2003");
        CancelRescueActivity cancel = Robolectric.buildActivity(CancelRescueActivity.class, intent).setup().get();
        // Drains the main looper so the work posted during setup has run before the button state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancel.binding.btnOperation.isEnabled());

        cancel.binding.etContent.setContentText("车主已自行修复");
        // Entering the reason enables the button at once, with no looper drain needed.
        assertTrue(cancel.binding.btnOperation.isEnabled());
        cancel.binding.btnOperation.performClick();
        TestServer.await(cancel::isFinishing);

        assertEquals("申请取消救援成功", TestServer.lastToast());
        assertEquals("150", status("WO2003"));
        assertEquals("车主已自行修复", order("WO2003").get("cancelReason").getAsString());
        assertEquals("3", order("WO2003").get("rpMaxIndex").getAsString());
        // The reset to 0 runs only after a successful cancel, so the next rescue starts counting
        // points from zero.
        assertEquals(0, SpUtils.getDefault().getInt("max_point_index"));
    }
}
