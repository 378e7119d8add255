/*
 * Calls the service implementations directly, each with a BaseObserver that collects response data
 * into a list, against the test server started before each test. A Screen records what
 * BaseObserver tells the UI. Each test waits with TestServer.await until data arrives or the
 * screen got a toast or a login request. The tests cover login, requests that carry the token,
 * logoff, error messages from the server, a request made without a token, and a server URL that
 * cannot be reached.
 */
package app.net;

import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.net.bean.User;
import com.ixdenia.jac.station.net.bean.VersionBean;
import com.melvator.common.net.bean.BaseResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.base.LoadingView;
import app.home.VersionServiceImpl;
import app.login.LoginServiceImpl;
import app.logoff.LogoffServiceImpl;
import app.userinfo.UserInfoServiceImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The network layer against the in-process stand-in server: envelope, token header, 509, host setting. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /** What a screen is told by BaseObserver. */
    static class Screen implements LoadingView {
        /**
         * The last toast text; null means no toast was shown.
         */
        String toast;
        boolean loginAgain;
        boolean loading;

        /**
         * Any call to onPageReady counts as the screen being sent back to login.
         */
        @Override public void onPageReady() { loginAgain = true; }
        @Override public void showToast(String message) { toast = message; }
        @Override public void showLoading() { loading = true; }
        @Override public void hideLoading() { loading = false; }

        /**
         * True once BaseObserver took an error path, either a message or a new login; tests wait
         * for this or for data.
         */
        boolean answered() { return toast != null || loginAgain; }
    }

    /**
     * Only onSuccess is overridden, so error handling stays with BaseObserver, which reports to
     * the screen.
     */
    static <T> BaseObserver<T> observer(Screen screen, List<T> data) {
        return new BaseObserver<T>(screen) {
            @Override
            public void onSuccess(BaseResponse<T> response) {
                // Adds the envelope's data to the list, so an empty list means onSuccess never
                // ran.
                data.add(response.getData());
            }
        };
    }

    @Before
    public void server() {
        // Runs before every test, so each test has a server to reach.
        TestServer.start();
    }

    @Test
    public void loginKeepsTheSessionAndSendsItsToken() {
        Screen screen = new Screen();
        List<User> login = new ArrayList<>();
        new LoginServiceImpl().loginByPassword("13800000002", "pass02", "", observer(screen, login));
        TestServer.await(() -> !login.isEmpty() || screen.answered());
        User user = login.get(0);
        assertNotNull(user.getToken());
        // By the time data arrives, hideLoading must have followed showLoading.
        assertFalse(screen.loading);

        // Saving the user makes later requests carry its token.
        DriverApplication.saveUser(user);
        assertTrue(DriverApplication.isLoggedIn());
        List<User> info = new ArrayList<>();
        new UserInfoServiceImpl().fetchUserInfo(observer(screen, info));
        TestServer.await(() -> !info.isEmpty() || screen.answered());
        assertEquals("20002", info.get(0).getAccountId());

        List<Object> out = new ArrayList<>();
        new LogoffServiceImpl().logoff(observer(screen, out));
        TestServer.await(() -> !out.isEmpty() || screen.answered());
        new UserInfoServiceImpl().fetchUserInfo(observer(screen, info));
        // After logoff the server refuses the saved token, and BaseObserver turns that answer into
        // a login request rather than a toast.
        TestServer.await(screen::answered);
        assertTrue("a dropped token asks for a new login", screen.loginAgain);
    }

    @Test
    public void otherResultCodesShowTheServersMessage() {
        Screen screen = new Screen();
        List<User> login = new ArrayList<>();
        new LoginServiceImpl().loginByPassword("13800000002", "wrong", "", observer(screen, login));
        TestServer.await(screen::answered);
        // The toast shows the server's own message text.
        assertEquals("账号或密码错误", screen.toast);
        assertTrue(login.isEmpty());
        assertFalse(screen.loginAgain);
    }

    @Test
    public void missingTokenAsksForLogin() {
        Screen screen = new Screen();
        List<User> info = new ArrayList<>();
        // No user has been saved here, so the request goes out without a token.
        new UserInfoServiceImpl().fetchUserInfo(observer(screen, info));
        TestServer.await(screen::answered);
        assertTrue(screen.loginAgain);
        assertTrue(info.isEmpty());
    }

    @Test
    public void hostSettingReachesTheOtherHostsAndFailuresShowAMessage() {
        Screen screen = new Screen();
        List<List<VersionBean>> versions = new ArrayList<>();
        new VersionServiceImpl().fetchVersionList(observer(screen, versions));
        TestServer.await(() -> !versions.isEmpty() || screen.answered());
        assertEquals("69", versions.get(0).get(0).getInVersion());

        // The test relies on the server URL being read when each request is made; loopback port 1
        // refuses connections, which gives the connection-failure toast.
        String url = System.getProperty("station.server.url");
        System.setProperty("station.server.url", "http://127.0.0.1:1/");
        try {
            Screen offline = new Screen();
            new VersionServiceImpl().fetchVersionList(observer(offline, versions));
            TestServer.await(offline::answered);
            assertEquals("网络连接失败，请检查网络", offline.toast);
        } finally {
            // Restoring the URL in finally keeps later tests from using the unreachable address
            // after a failed assertion.
            System.setProperty("station.server.url", url);
        }
    }
}
