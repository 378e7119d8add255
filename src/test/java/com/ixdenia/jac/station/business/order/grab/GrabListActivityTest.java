/*
 * Checks the grab list. After login it loads the one open order and shows its code and creation
 * time in the first row, and a row tap opens the order detail for result with grab set to 1. Once
 * the order has been given a station and the detail returns RESULT_OK, the list reloads, comes
 * back empty and shows the no-data view.
 */
package com.ixdenia.jac.station.business.order.grab;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixdenia.jac.station.FieldSteps.order;
import static com.ixdenia.jac.station.OrderSteps.row;
import static com.ixdenia.jac.station.OrderSteps.tapRow;
import static com.ixdenia.jac.station.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The orders open for grabbing: listed, opened for grabbing, gone once the station took one. */
@RunWith(RobolectricTestRunner.class)
public class GrabListActivityTest {

    @Test
    public void listsTheOpenOrdersAndReloadsAfterOneWasTaken() {
        TestServer.loginAs("13800000001");
        GrabListActivity grab = Robolectric.buildActivity(GrabListActivity.class).setup().get();
        TestServer.await(() -> !grab.orderItems.isEmpty());
        assertEquals(1, grab.orderItems.size());
        View first = row(grab.binding.listOrder, 0);
        assertEquals("工单编号：WO3001", text(first, R.id.tv_order_no));
        assertEquals("建单时间：2026-12-02 09:30:00", text(first, R.id.tv_recv_time));

        tapRow(grab.binding.listOrder, 0);
        Intent opened = shadowOf(grab).getNextStartedActivityForResult().intent;
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so reading 1 proves the extra was actually set.
        assertEquals(1, opened.getIntExtra("grab", 0));

        // The station takes it (the staff screen's accept), and the detail comes back with RESULT_OK.
        order("WO3001").addProperty("stationId", "10001");
        // receiveResult delivers the result to the list as if the detail had finished with
        // RESULT_OK, which triggers the reload.
        shadowOf(grab).receiveResult(opened, Activity.RESULT_OK, null);
        TestServer.await(() -> grab.orderItems.isEmpty() && grab.binding.lnlNoData.getVisibility() == View.VISIBLE);
    }
}
