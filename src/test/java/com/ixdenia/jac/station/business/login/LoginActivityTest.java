/*
 * Robolectric tests of LoginActivity. Before each test, TestServer starts and the `agreement`
 * preference is set to 1, so only the consent test sees the terms dialog. The other tests fill the
 * account and password and tap login, then check the toast, the stored user and the token, and
 * whether MainActivity starts. A user already logged in is forwarded to the main screen during
 * setup.
 */
package com.ixdenia.jac.station.business.login;

import android.app.Dialog;
import android.content.Intent;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.userinfo.AgreementDialog;

import d.s.a.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: the consent to the terms, password login against the stand-in server, its refusals, and the shortcut when logged in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void server() {
        TestServer.start();
        // A user who has agreed to the terms; the consent itself has its own test.
        SpUtils.getDefault().putInt("agreement", 1);
    }

    @Test
    public void theConsentDialogShowsUntilTheUserAgreesAndDecliningClosesTheApp() {
        // Zero means not agreed, so the launcher shows AgreementDialog over the login form.
        SpUtils.getDefault().putInt("agreement", 0);
        LoginActivity declined = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof AgreementDialog && consent.isShowing());
        // The left button declines, and declining finishes the activity.
        consent.findViewById(R.id.btn_operation_left).performClick();
        assertTrue(declined.isFinishing());

        // Declining records no agreement, so a new launcher shows a new dialog.
        Robolectric.buildActivity(LoginActivity.class).setup();
        Dialog agreed = ShadowDialog.getLatestDialog();
        assertNotSame(consent, agreed);
        // The right button agrees and dismisses the dialog.
        agreed.findViewById(R.id.btn_operation_right).performClick();
        assertFalse(agreed.isShowing());
        DriverApplication.logout();
        Robolectric.buildActivity(LoginActivity.class).setup();
        // After logout a new launcher shows no dialog, so the latest one is still the agreed one:
        // the agreement outlives logout.
        assertSame(agreed, ShadowDialog.getLatestDialog());
    }

    /**
     * Builds a new login screen on each call, so each attempt starts with empty fields.
     */
    private static LoginActivity tapLogin(String userName, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.userNameEdit.setText(userName);
        login.binding.pwdEdit.setText(password);
        login.binding.loginText.performClick();
        return login;
    }

    @Test
    public void loginKeepsTheUserAndItsTokenAndOpensTheMainScreen() {
        LoginActivity login = tapLogin("13800000002", "pass02");
        // The login request is asynchronous. `peek` leaves the intent queued for the `get` below.
        TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The stored user is this account, whose role code is 2.
        assertEquals("2", DriverApplication.getCurrentUser().getRoleCode());
        // The token the request headers carry is the one the server issued.
        assertNotNull(TestServer.get().store().accountForToken(SpUtils.getDefault().getString("token")));
    }

    @Test
    public void emptyFieldsAreRefusedAndAWrongPasswordShowsTheServersMessage() {
        // The account is checked before the password, so empty fields report the missing account
        // first.
        tapLogin("", "");
        assertEquals("请输入账号", TestServer.lastToast());
        tapLogin("13800000002", "");
        assertEquals("请输入密码", TestServer.lastToast());

        LoginActivity wrong = tapLogin("13800000002", "wrong");
        // A refused password shows the server's own message. The user stays logged out and no
        // screen starts.
        TestServer.await(() -> "账号或密码错误".equals(TestServer.lastToast()));
        assertFalse(DriverApplication.isLoggedIn());
        assertNull(shadowOf(wrong).getNextStartedActivity());
    }

    @Test
    public void aLoggedInUserGoesStraightToTheMainScreen() {
        // Logged in before the launcher is built, so it forwards during `setup()` with no wait.
        TestServer.loginAs("13800000001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
