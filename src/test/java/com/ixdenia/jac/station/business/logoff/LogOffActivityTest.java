/*
 * Drives account deletion from start to end. A seeded account logs in on the test server, and the
 * main screen and the deletion screen are both built. Two taps send the deletion request: the
 * screen's confirm, then the dialog's confirm. The test waits for the deletion screen to finish.
 * It then checks the toast, the app's logged-out state, and that the server no longer maps the
 * user's token to an account. Last, it checks that the main screen started the login screen and is
 * finishing.
 */
package com.ixdenia.jac.station.business.logoff;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.login.LoginActivity;
import com.ixdenia.jac.station.business.main.MainActivity;
import com.ixdenia.jac.station.net.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account deletion: confirmed in its dialog, it ends the session and the main screen shows the login. */
@RunWith(RobolectricTestRunner.class)
public class LogOffActivityTest {

    @Test
    public void confirmedDeletionEndsTheSessionAndShowsTheLogin() {
        // The user is kept so that its token can be looked up on the server after the deletion.
        User user = TestServer.loginAs("13800000004");
        // The main screen is built before the deletion screen so that it is running when the
        // session ends; the final assertions read what it started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LogOffActivity logOff = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        logOff.binding.tvConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        TestServer.await(logOff::isFinishing);

        assertEquals("注销账号成功", TestServer.lastToast());
        assertFalse(DriverApplication.isLoggedIn());
        assertNull(TestServer.get().store().accountForToken(user.getToken()));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
