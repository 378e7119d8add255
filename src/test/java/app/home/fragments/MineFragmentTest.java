/*
 * Exercises the profile tab at index 3 of MainActivity.fragments in Robolectric, against the test
 * server, logged in as account 13800000002. The first test checks the profile fields. It then
 * checks that a picture returned through EasyPhotosActivity reaches the server and is stored as
 * the station's picture. The second test opens the privacy web page and logs out. It then checks
 * that the server dropped the token, that the login screen follows and that the location service
 * was unbound.
 */
package app.home.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.login.LoginActivity;
import com.ixdenia.jac.station.business.main.MainActivity;
import com.ixdenia.jac.station.net.bean.User;
import com.melvator.common.base.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ixdenia.jac.station.OrderSteps.find;
import static org.robolectric.Shadows.shadowOf;

/** Tab 3: the user, the station picture, the privacy page, the menu and logout. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void showsTheUserAndStoresANewStationPicture() {
        TestServer.loginAs("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        MineFragment mine = (MineFragment) main.fragments.get(3);
        // These values come from the server's record for this account.
        assertEquals("李二", mine.binding.tvName.getText().toString());
        assertEquals("13800000002", mine.binding.tvTel.getText().toString());
        assertEquals("示例市示例区示例路1号", mine.binding.tvAddress.getText().toString());
        // The empty-picture placeholder appears only once the station data has loaded, so this
        // await also waits for that load.
        TestServer.await(() -> mine.binding.lnlPicNull.getVisibility() == View.VISIBLE);

        // The camera's picture comes back to the main screen (request 38), which hands it on.
        mine.binding.lnlPicNull.performClick();
        // The picker is started for a result, which is why its answer can be fed back to main
        // below.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), camera.intent.getComponent().getClassName());
        // Runs the picker with the very intent main sent, so it sets its own result code and data.
        Activity shot = Robolectric.buildActivity(EasyPhotosActivity.class, camera.intent).setup().get();
        // receiveResult delivers that result to MainActivity's onActivityResult, the same path a
        // real return from the camera would take.
        shadowOf(main).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        // lnlRePic turning visible marks that the fragment has received the new picture.
        TestServer.await(() -> mine.binding.lnlRePic.getVisibility() == View.VISIBLE);

        // The station record's picture field holds a URL; the text after the files/ segment is the
        // key under which the store kept the uploaded bytes.
        String url = Store.text(TestServer.get().store().station("10001"), "picture");
        assertNotNull(TestServer.get().store().file(url.substring(url.indexOf("files/") + "files/".length())));
        assertEquals(View.GONE, mine.binding.lnlPicNull.getVisibility());
    }

    @Test
    public void opensThePrivacyPageAndLogsOut() {
        // The user is kept so its token can be checked on the server after logout.
        User user = TestServer.loginAs("13800000002");
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        main.selectTab(3);
        MineFragment mine = (MineFragment) main.fragments.get(3);
        mine.binding.tvYinsi.performClick();
        // The page is built from the intent main actually started, so its title and URL are the
        // ones the tab put in it.
        ActivityController<CommonWebActivity> page = Robolectric.buildActivity(CommonWebActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        CommonWebActivity privacy = page.get();
        assertEquals("隐私政策", privacy.binding.toolbar.binding.subtitle.getText().toString());
        assertEquals("http://portal.example:10000/app/privacy_team/", shadowOf(privacy.binding.webView).getLastLoadedUrl());
        // Back leaves the page (no web history) without a crash.
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
        // Finishes the page's lifecycle before the test goes back to the main screen.
        page.pause().stop().destroy();

        // Scans each menu row for the text 退出登录 (log out) and clicks the row that holds it; the
        // loop keeps scanning after a match.
        for (int i = 0; i < mine.binding.items.getChildCount(); i++) {
            if (find(mine.binding.items.getChildAt(i), "退出登录") != null) mine.binding.items.getChildAt(i).performClick();
        }
        // Logout is asynchronous, so the test waits for the app's session to be cleared.
        TestServer.await(() -> !DriverApplication.isLoggedIn());

        // Checks that the server also dropped the token, not just the app.
        assertNull(TestServer.get().store().accountForToken(user.getToken()));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The closed main screen lets go of the location service.
        assertTrue(main.isFinishing());
        // Unbinding happens on destroy, so backServiceConnection must now be among the
        // application's unbound connections.
        mainScreen.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(main.backServiceConnection));
    }
}
