/*
 * Robolectric tests of fast search. `search` fills FastSearchActivity's chassis field and
 * confirms. It checks that the form finishes and builds FastSearchResultActivity from the intent
 * the form started; that screen loads the logged-in station's orders for the number. The tests
 * then open rows, whose order state decides whether the order detail or the repair list starts.
 * They also check the length refusal and the no-data state.
 */
package com.ixdenia.jac.station.business.fastsearch;

import android.content.Intent;
import android.view.View;

import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.maintain.MaintainListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ixdenia.jac.station.OrderSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fast search: the station's orders of one chassis number, each opened where its state leads. */
@RunWith(RobolectricTestRunner.class)
public class FastSearchActivityTest {

    /**
     * Returns the result screen built from the form's own intent, so its extras are exactly what
     * the form sent. A valid number makes the form close itself.
     */
    static FastSearchResultActivity search(String vin) {
        FastSearchActivity form = Robolectric.buildActivity(FastSearchActivity.class).setup().get();
        form.binding.etVin.setText(vin);
        form.binding.tvConfirm.performClick();
        Intent results = shadowOf(form).getNextStartedActivity();
        assertTrue(form.isFinishing());
        return Robolectric.buildActivity(FastSearchResultActivity.class, results).setup().get();
    }

    @Test
    public void listsTheCarsOrdersAndOpensThemByState() {
        TestServer.loginAs("13800000002");
        FastSearchResultActivity result = search("l1000003");
        // Lowercase input reaches the result screen in uppercase.
        assertEquals("L1000003", result.vin);
        // The orders load asynchronously; this car has four at this station.
        TestServer.await(() -> result.orderList.size() == 4);
        assertEquals("WO1008", result.orderList.get(0).getWoCode());
        tapRow(result.binding.listOrder, 0);
        // The first row opens the order detail, started for a result.
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(result).getNextStartedActivityForResult().intent.getComponent().getClassName());
        tapRow(result.binding.listOrder, 2); // WO1005, in repair
        assertEquals(MaintainListActivity.class.getName(), shadowOf(result).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aShortNumberIsRefusedAndAnUnknownCarOffersTheHotline() {
        TestServer.loginAs("13800000001");
        FastSearchActivity form = Robolectric.buildActivity(FastSearchActivity.class).setup().get();
        form.binding.etVin.setText("L100");
        form.binding.tvConfirm.performClick();
        // Four characters fail the form's eight-character minimum.
        assertEquals("底盘号最少8位", TestServer.lastToast());
        FastSearchResultActivity result = search("L9999999");
        // A number with no orders shows the empty view and a dialog.
        TestServer.await(() -> result.binding.lnlNoData.getVisibility() == View.VISIBLE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
