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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The manual update check asks the version host (through the host setting) and compares with 68. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void currentVersionSaysLatestAndANewerOneOffersTheUpdate() {
        TestServer.get();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TestServer.await(() -> about.version != null);
        about.binding.checkUpdateLayout.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals("当前版本为最新版本", toast.getText().toString());

        JsonObject newer = TestServer.get().store().addVersion("69", "1.6.8", "修复问题", "0", "files/app.apk");
        AboutActivity again = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TestServer.await(() -> again.version != null);
        TestServer.get().store().table("appVersions").remove(newer);
        assertTrue(again.hasUpdate);
        assertEquals("有新版本", again.binding.rightText.getText().toString());
        again.binding.checkUpdateLayout.performClick();
        assertTrue(again.updateDialog.isShowing());
    }
}
