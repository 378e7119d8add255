package app.update;

import android.content.Intent;
import android.view.View;

import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.main.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import java.nio.file.Files;

import d.s.a.util.CacheFileHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update dialog of the About screen: downloading the new package, and a failed download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    private static AboutActivity updateDialogShown() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // hasUpdate is set by a request answered off the main thread, so the click waits for it.
        TestServer.await(() -> about.hasUpdate);
        about.binding.checkUpdateLayout.performClick();
        about.updateDialog.binding.countView.performClick();
        return about;
    }

    @Test
    public void theNewPackageIsDownloadedAndHandedToTheInstaller() throws Exception {
        TestServer.start();
        AboutActivity about = updateDialogShown();
        TestServer.await(() -> !about.updateDialog.isShowing());

        // The install intent only starts once the download completes, so it is awaited rather than
        // read at once.
        TestServer.await(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertArrayEquals(TestServer.get().store().file("app-1.6.8.apk").bytes, Files.readAllBytes(CacheFileHelper.cacheFile.toPath()));
    }

    @Test
    public void aFailedDownloadBringsTheButtonsBack() {
        TestServer.start();
        // Edits the seeded version row before the screen opens, because the update check reads it
        // then.
        TestServer.get().store().find("appVersions", "inVersion", "69").addProperty("pictureUrl", "files/gone.apk");
        AboutActivity about = updateDialogShown();
        // While the download runs, the button row is hidden.
        assertEquals(View.GONE, about.updateDialog.binding.listLayout.getVisibility());

        TestServer.await(() -> "下载失败".equals(TestServer.lastToast()));
        assertTrue(about.updateDialog.isShowing());
        assertFalse(about.updateDialog.downloading);
        // After the failure the dialog stays open with its buttons shown again and the bottom bar
        // hidden.
        assertEquals(View.VISIBLE, about.updateDialog.binding.listLayout.getVisibility());
        assertEquals(View.GONE, about.updateDialog.binding.bottomBar.getVisibility());
    }
}
