/*
 * Checks the about screen's update check against the versions seeded on the test server. The
 * screen asks for the latest version when it is created. The test waits for its version field,
 * then expects the newer-version flag, the label and, on tap, the update dialog. It then removes
 * the seeded version 69 row from the server table and rebuilds the screen, which must now toast
 * that it is up to date. A finally block puts the row back so the store is left as it was.
 */
package com.ixdenia.jac.station.business.main;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The manual update check asks the version host (through the host setting) and compares with 68. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void newerVersionOffersTheUpdateAndTheCurrentOneSaysLatest() {
        TestServer.start();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version request is asynchronous, so the test waits for the screen's version field
        // instead of relying on setup.
        TestServer.await(() -> about.version != null);
        assertTrue(about.hasUpdate);
        assertEquals("有新版本", about.binding.rightText.getText().toString());
        about.binding.checkUpdateLayout.performClick();
        assertTrue(about.updateDialog.isShowing());

        // Without the seeded newer version the app's own version is the latest.
        List<JsonObject> versions = TestServer.get().store().table("appVersions");
        JsonObject newer = TestServer.get().store().find("appVersions", "inVersion", "69");
        versions.remove(newer);
        try {
            AboutActivity again = Robolectric.buildActivity(AboutActivity.class).setup().get();
            TestServer.await(() -> again.version != null);
            again.binding.checkUpdateLayout.performClick();
            // The toast uses the app's own layout, so its text is read from the tv_toast view
            // inside the toast's view.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
            assertEquals("当前版本为最新版本", toast.getText().toString());
        } finally {
            versions.add(newer);
        }
    }
}
