/*
 * Tests the parts query. The search button becomes enabled once a VIN and part numbers are
 * entered, and the intent it starts is used to build the result screen directly. That screen shows
 * the VIN and only the configuration entries for the part asked for. For a VIN with no stored
 * configuration, it shows the no-data view and hides the content.
 */
package com.ixdenia.jac.station.business.parts;

import android.content.Intent;
import android.view.View;

import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The parts query (nothing in the app opens it): a VIN, optional part numbers, the vehicle's build configuration. */
@RunWith(RobolectricTestRunner.class)
public class PartsCheckActivityTest {

    @Test
    public void aVinShowsItsBuildConfigurationCutToThePartsAsked() {
        TestServer.loginAs("13800000001");
        PartsCheckActivity check = Robolectric.buildActivity(PartsCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartsCheckActivity.class)).setup().get();
        // The button starts disabled until input is entered.
        assertFalse(check.binding.btnOperation.isEnabled());
        check.binding.etVin.setText("LJ11KBBC8L1000001");
        check.binding.etItems.setText("3501010-D01");
        assertTrue(check.binding.btnOperation.isEnabled());
        check.binding.btnOperation.performClick();
        // Robolectric only records the started intent, so the result screen is built from that
        // intent by hand.
        Intent search = shadowOf(check).getNextStartedActivity();
        PartsResultActivity result = Robolectric.buildActivity(PartsResultActivity.class, search).setup().get();
        TestServer.await(() -> result.binding.tvVin.length() > 0);
        assertEquals("VIN码：LJ11KBBC8L1000001", result.binding.tvVin.getText().toString());
        assertEquals(1, result.adapter.getItemCount());
        assertEquals("刹车片", result.adapter.items.get(0).getCOMPONENT_DESC());

        // A VIN without a stored configuration shows the no-data view.
        search.putExtra("vin", "LJ11KBBC8L1999999");
        PartsResultActivity none = Robolectric.buildActivity(PartsResultActivity.class, search).setup().get();
        // Both visibilities are checked, so the wait ends only once the empty state has been
        // applied in full.
        TestServer.await(() -> none.binding.lnlNoData.getVisibility() == View.VISIBLE && none.binding.lnlContent.getVisibility() == View.GONE);
    }
}
