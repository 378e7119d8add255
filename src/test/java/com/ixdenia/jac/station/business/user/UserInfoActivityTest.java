/*
 * Robolectric tests for the account screen, covering name and phone edits, password changes and a
 * session the server has ended. Each test logs in as a phone number from the TestServer store,
 * then builds the next screen from the intent that the previous screen started, so that screen's
 * extras carry over. Requests are asynchronous, so checks wait with TestServer.await before
 * reading either the views or the server store. Asserting on both confirms that a change was saved
 * on the server and also shown in the app.
 */
package com.ixdenia.jac.station.business.user;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.login.LoginActivity;
import com.ixdenia.jac.station.net.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screen: the stored user, name/phone edits and the password change. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void editedNameAndPhoneAreStoredAndShown() {
        // This phone number belongs to account 20003, whose stored name is 张三 and whose password
        // is pass03.
        TestServer.loginAs("13800000003");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("20003", info.binding.account.getText().toString());
        assertEquals("张三", info.binding.name.getText().toString());

        info.binding.nameLayout.performClick();
        // Clicking the name row starts UpdateUserActivity for a result; its intent is reused below
        // so the edit screen opens with the current phone number.
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        UpdateUserActivity update = Robolectric.buildActivity(UpdateUserActivity.class, edit.intent).setup().get();
        assertEquals("13800000003", update.binding.tel.getText().toString());
        update.binding.name.setText("张三丰");
        update.binding.tel.setText("13900000033");
        update.binding.confirm.performClick();
        // Confirming sends the edit to the server; the screen finishes only after a successful
        // reply, so the store is read after that point.
        TestServer.await(update::isFinishing);

        JsonObject account = TestServer.get().store().accountById("20003");
        assertEquals("张三丰", Store.text(account, "accountName"));
        assertEquals("13900000033", Store.text(account, "phone"));
        // The two activities are built separately, so the edit result is handed back by hand;
        // receiveResult calls the info screen's onActivityResult.
        shadowOf(info).receiveResult(edit.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        // The refresh after the result may be asynchronous, so the test waits for the new name to
        // appear before checking the phone field and the cached current user.
        TestServer.await(() -> "张三丰".equals(info.binding.name.getText().toString()));
        assertEquals("13900000033", info.binding.tel.getText().toString());
        assertEquals("张三丰", DriverApplication.getCurrentUser().getAccountName());
    }

    /**
     * The caller must log in first. The password screen is started without a result request, so
     * getNextStartedActivity is used rather than the for-result variant.
     */
    private static UpdatePwdActivity passwordScreen() {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.binding.updatePwdLayout.performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        return Robolectric.buildActivity(UpdatePwdActivity.class, intent).setup().get();
    }

    /**
     * Setting the text triggers the screen's validation on each change, so after this call the
     * button and hint state reflect these three values.
     */
    private static void type(UpdatePwdActivity screen, String old, String fresh, String again) {
        screen.binding.oldPwdInput.setText(old);
        screen.binding.newPwdInput.setText(fresh);
        screen.binding.newPwdReInput.setText(again);
    }

    @Test
    public void theNewPasswordReplacesTheOld() {
        TestServer.loginAs("13800000003");
        UpdatePwdActivity screen = passwordScreen();
        type(screen, "pass03", "station2026", "station2026");
        screen.binding.confirmText.performClick();
        // Finishing alone does not prove success, so the toast and the store are checked as well.
        TestServer.await(screen::isFinishing);
        assertEquals("密码修改成功!", TestServer.lastToast());

        JsonObject account = TestServer.get().store().accountById("20003");
        // The store confirms the new password and shows that the old one no longer matches.
        assertTrue(TestServer.get().store().passwordMatches(account, "station2026"));
        assertFalse(TestServer.get().store().passwordMatches(account, "pass03"));
    }

    @Test
    public void aNewPasswordNeedsEightToSixteenLettersAndDigitsTwiceAndTheRightOldOne() {
        TestServer.loginAs("13800000003");
        UpdatePwdActivity screen = passwordScreen();
        // Seven characters is too short.
        type(screen, "pass03", "abc1234", "abc1234");
        assertFalse(screen.binding.confirmText.isEnabled());
        assertEquals(View.VISIBLE, screen.binding.passwdHintText.getVisibility());
        // Letters only, then digits only, are both refused.
        type(screen, "pass03", "abcdefgh", "abcdefgh");
        assertFalse(screen.binding.confirmText.isEnabled());
        type(screen, "pass03", "12345678", "12345678");
        assertFalse(screen.binding.confirmText.isEnabled());
        // Seventeen characters is too long.
        type(screen, "pass03", "abc12345678901234", "abc12345678901234");
        assertFalse(screen.binding.confirmText.isEnabled());
        // The new password is valid but the repeat differs by its last digit, so the second hint
        // is shown.
        type(screen, "pass03", "abc12345", "abc12346");
        assertFalse(screen.binding.confirmText.isEnabled());
        assertEquals(View.VISIBLE, screen.binding.passwdHint2Text.getVisibility());
        // Eight characters mixing letters and digits, typed twice the same, enables the button and
        // hides both hints.
        type(screen, "pass03", "abc12345", "abc12345");
        assertTrue(screen.binding.confirmText.isEnabled());
        assertEquals(View.GONE, screen.binding.passwdHintText.getVisibility());
        assertEquals(View.GONE, screen.binding.passwdHint2Text.getVisibility());

        // The server refuses a wrong old password; the screen stays.
        type(screen, "pass99", "abc12345", "abc12345");
        screen.binding.confirmText.performClick();
        TestServer.await(() -> "原密码错误".equals(TestServer.lastToast()));
        assertFalse(screen.isFinishing());
        // The rejected request left the stored password at pass03.
        assertTrue(TestServer.get().store().passwordMatches(TestServer.get().store().accountById("20003"), "pass03"));
    }

    /** A session the server has ended (logged out) answers "509": the app drops it and shows the login. */
    @Test
    public void aCallAfterLogoutLeadsToTheLogin() {
        // The returned user is kept for its token, which is ended on the server below.
        User user = TestServer.loginAs("13800000003");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.binding.nameLayout.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        UpdateUserActivity update = Robolectric.buildActivity(UpdateUserActivity.class, edit.intent).setup().get();
        // Dropping the token after the edit screen is open means the next request uses an ended
        // session.
        TestServer.get().store().dropToken(user.getToken());

        update.binding.confirm.performClick();
        // The app clears its session only after the server's reply arrives, so the test waits
        // until it is logged out.
        TestServer.await(() -> !DriverApplication.isLoggedIn());
        Intent login = shadowOf(update).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes the old screens, so back cannot return to them.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The rejected edit did not change the stored name.
        assertEquals("张三", Store.text(TestServer.get().store().accountById("20003"), "accountName"));
    }
}
