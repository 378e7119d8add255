/*
 * Drives the order-report screen under Robolectric against the in-process TestServer, with order
 * WO1006 passed as the "report_woCode" extra. The first test takes a photo, waits for its upload
 * URL and submits. It then checks that the order status, the stored report image URL and the
 * uploaded file agree, and that destroying the screen unbinds its service connection. The second
 * test checks the no-photo refusal toast on a connected screen and again on one whose location
 * service can never bind, with the order status left at its seeded value.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.back.BackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.ixdenia.jac.station.FieldSteps.order;
import static com.ixdenia.jac.station.FieldSteps.status;
import static com.ixdenia.jac.station.FieldSteps.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a finished order with its photo (the detail's "工单上报"). */
@RunWith(RobolectricTestRunner.class)
public class OrderReportingActivityTest {

    /**
     * Logs in before building so that requests made while the activity starts carry that user;
     * setup() runs create, start and resume in turn.
     */
    private static ActivityController<OrderReportingActivity> open() {
        TestServer.loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderReportingActivity.class).putExtra("report_woCode", "WO1006");
        ActivityController<OrderReportingActivity> screen = Robolectric.buildActivity(OrderReportingActivity.class, intent).setup();
        // Idling the main looper lets posted work, such as the service connection callback, run
        // before the test touches the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theReportWithItsUploadedPhotoReportsTheOrder() {
        ActivityController<OrderReportingActivity> screen = open();
        OrderReportingActivity report = screen.get();
        report.binding.ivPhoto.performClick();
        takePhoto(report);
        // The upload is asynchronous, so the report tap waits until uploadedUrl is set; tapping
        // earlier would hit the no-photo refusal instead.
        TestServer.await(() -> report.uploadedUrl != null);
        report.binding.tvOrderReporting.performClick();
        TestServer.await(report::isFinishing);

        assertEquals("400", status("WO1006"));
        assertEquals(report.uploadedUrl, order("WO1006").get("reportImgURL").getAsString());
        // The regex strips everything up to "/files/", leaving the path under which the server's
        // store holds the uploaded file.
        assertNotNull(TestServer.get().store().file(report.uploadedUrl.replaceFirst(".*/files/", "")));
        // The closed screen lets go of the location service.
        screen.pause().stop().destroy();
        // The shadow application records unbound connections, so containment shows that destroying
        // the screen unbound the same connection object it had bound.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(report.serviceConnection));
    }

    @Test
    public void aReportWithoutItsPhotoIsRefused() {
        OrderReportingActivity report = open().get();
        report.binding.tvOrderReporting.performClick();
        TestServer.await(() -> "请先拍摄上报照片".equals(TestServer.lastToast()));
        assertFalse(report.isFinishing());
        // 250 is the seeded status, so an unchanged value shows that no report reached the server.
        assertEquals("250", status("WO1006"));

        // A tap before the location service has connected is answered the same way.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), BackService.class));
        // BackService is declared unbindable before this build, so the bind fails and backService
        // stays null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderReportingActivity.class).putExtra("report_woCode", "WO1006");
        OrderReportingActivity early = Robolectric.buildActivity(OrderReportingActivity.class, intent).setup().get();
        assertNull(early.backService);
        // Counting toasts first makes the wait below pass only on a toast raised by this tap, not
        // on the one left over from the first screen.
        int shown = ShadowToast.shownToastCount();
        early.binding.tvOrderReporting.performClick();
        TestServer.await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("请先拍摄上报照片", TestServer.lastToast());
        assertFalse(early.isFinishing());
    }
}
