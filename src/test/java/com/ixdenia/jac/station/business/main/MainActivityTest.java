/*
 * Exercises the main screen against the test server's seeded data. Each test logs in a seeded
 * account, or only starts the server for the logged-out case. It then builds the main screen
 * through open(), taps home tiles or feeds activity results, and reads the next started intent
 * through next(). Store edits made before open() change what the screen loads: removed or copied
 * work orders change the badges, and removed or flagged versions change the update dialog. A
 * server reset expires the session. Coupon write-offs pass through a confirm dialog and a server
 * call, so those paths wait for a started activity before reading it.
 */
package com.ixdenia.jac.station.business.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.alarm.InStationAlarmActivity;
import com.ixdenia.jac.station.business.album.OfflineAlbumActivity;
import com.ixdenia.jac.station.business.coupon.CouponInfoActivity;
import com.ixdenia.jac.station.business.coupon.PartsGoodsInfoActivity;
import com.ixdenia.jac.station.business.coupon.ScanCodeActivity;
import com.ixdenia.jac.station.business.coupon.send.SendCouponActivity;
import com.ixdenia.jac.station.business.diagnose.VehicleScanActivity;
import com.ixdenia.jac.station.business.fastsearch.FastSearchActivity;
import com.ixdenia.jac.station.business.login.LoginActivity;
import com.ixdenia.jac.station.business.nearby.NearbyVehicleActivity;
import com.ixdenia.jac.station.business.order.add.AddOrderActivity;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.grab.GrabListActivity;
import com.ixdenia.jac.station.business.order.list.OrderListActivity;
import com.ixdenia.jac.station.net.bean.UrlPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.home.fragments.HomeFragment;
import app.ui.binding.HomeBinding;
import app.update.UpdateDialog;
import data.order.UrlPathRepository;
import d.s.a.util.CacheFileHelper;
import standin.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: home badges and tiles, the tabs, the update check and the coupon-scan results. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by open() and read by next() and by the write-off helper, so each test must call open()
     * first.
     */
    private MainActivity main;

    /**
     * Builds a new main screen through its full lifecycle and returns the first fragment's
     * binding, which is the home tab. Calling it again replaces main.
     */
    private HomeBinding open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((HomeFragment) main.fragments.get(0)).binding;
    }

    private Intent next() {
        // Drains the main looper first so that starts posted to it are recorded before the shadow
        // is read. Returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Store store() {
        return TestServer.get().store();
    }

    /** Hands the main screen a scanned first-maintenance coupon, confirms the write-off, returns what it starts next. */
    private Intent writeOffFirstMaintenance(String cumId, String vin) {
        // Calls the result handler directly, as the scan screen's return would. The cumId and
        // cumVin extras select the server coupon and the car.
        main.onActivityResult(1, 36, new Intent().putExtra("applicableType", "8").putExtra("cumId", cumId).putExtra("cumVin", vin));
        ShadowDialog.getLatestDialog().findViewById(com.ixdenia.jac.station.R.id.confirm_positive).performClick();
        // The write-off answers asynchronously. peekNextStartedActivity leaves the intent queued,
        // so it is polled until a start appears, and next() then takes it.
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next();
    }

    @Test
    public void homeBadgesCountTheStationsOrders() {
        TestServer.loginAs("13800000001");
        // The table list is edited in place. Removing WO1004 and adding 120 copies of WO1003 sets
        // up the counts asserted below.
        List<JsonObject> orders = store().table("workOrders");
        orders.remove(store().find("workOrders", "woCode", "WO1004"));
        JsonObject receive = store().find("workOrders", "woCode", "WO1003");
        // The copies bring the receive-state orders to more than 99, so the badge shows its capped
        // text "99+".
        for (int i = 0; i < 120; i++) {
            orders.add(receive.deepCopy());
        }
        HomeBinding home = open();
        // The badges show "0" until the counts arrive, so the wait watches one badge leave zero.
        TestServer.await(() -> !"0".equals(home.tvAcceptNum.getText().toString()));
        assertEquals("2", home.tvAcceptNum.getText().toString());
        assertEquals("1", home.tvGrabNum.getText().toString());
        assertEquals("99+", home.tvStationReceive.getText().toString());
        assertEquals(View.GONE, home.tvStationInspect.getVisibility());
        assertEquals("1", home.tvRescueLeave.getText().toString());
    }

    @Test
    public void eachTileOpensItsScreen() {
        TestServer.loginAs("13800000001");
        HomeBinding home = open();
        // Rows of two pair a view with the screen it opens. Rows of three pair an order-list
        // shortcut with the woStatus and woType extras it must carry; for example, lnlOutStart
        // opens OrderListActivity with status 130 and type 2.
        Object[][] tiles = {
                {home.rllGrabOrder, GrabListActivity.class}, {home.rllAcceptOrder, OrderListActivity.class},
                {home.rllAddOrder, AddOrderActivity.class}, {home.lnlFastSearch, FastSearchActivity.class},
                {home.lnlEarlyWarning, InStationAlarmActivity.class}, {home.lnlNearCar, NearbyVehicleActivity.class},
                {home.lnlClaimDemage, ScanCodeActivity.class}, {home.lnlScanDiagnose, VehicleScanActivity.class},
                {home.lnlClaimSend, SendCouponActivity.class}, {home.ivKf, CustomerServiceActivity.class},
                {home.lnlInAcceptCar, 140, 1}, {home.lnlInCheck, 220, 1}, {home.lnlInMaintain, 230, 1},
                {home.lnlInForm, 250, 1}, {home.lnlOutStart, 130, 2}, {home.lnlOutAcceptCar, 140, 2},
                {home.lnlOutCheck, 220, 2}, {home.lnlOutMaintain, 230, 2}, {home.lnlOutForm, 250, 2}};
        for (Object[] tile : tiles) {
            ((View) tile[0]).performClick();
            // Each tap's intent is taken off the queue here, so the next tile's check never sees a
            // leftover start.
            Intent intent = next();
            if (tile.length == 2) {
                assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            } else {
                assertEquals(OrderListActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(tile[1], intent.getIntExtra("woStatus", 0));
                assertEquals(tile[2], intent.getIntExtra("woType", 0));
            }
        }
        home.lnlTrain.performClick();
        assertNull("only role 2 has the offline album", next());
    }

    @Test
    public void roleTwoCannotCreateOrdersOrSendCouponsAndOpensTheAlbumOnlyWithPhotos() {
        // This account is the role-two case: the first three taps must only toast and start
        // nothing.
        TestServer.loginAs("13800000002");
        HomeBinding home = open();
        home.rllAddOrder.performClick();
        assertEquals("该账号无建单权限，请联系本站服务专员", TestServer.lastToast());
        home.lnlClaimSend.performClick();
        assertEquals("该账号无发放优惠券权限，请联系本站服务专员", TestServer.lastToast());
        home.lnlTrain.performClick();
        assertEquals("当前账号无离线相册", TestServer.lastToast());
        assertNull(next());

        // A stored photo path for account id 20002 enables the album. The home screen is rebuilt
        // so that the check runs again with the new row present.
        UrlPath photo = new UrlPath();
        photo.setAccountId("20002");
        photo.setPath("/photos/1.jpg");
        new UrlPathRepository().insertUrlPath(photo);
        HomeBinding again = open();
        again.lnlTrain.performClick();
        assertEquals(OfflineAlbumActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void mineTabAsksForLoginWhenLoggedOut() {
        // Only the server is started, so no session exists.
        TestServer.start();
        open();
        // Tab index 3 is the mine tab. With no session it starts the login screen, and the pager
        // stays on tab 0.
        main.selectTab(3);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(0, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedForInstall() throws Exception {
        TestServer.loginAs("13800000001");
        open();
        // The update check runs by itself after the screen opens, so the dialog is awaited rather
        // than opened by a tap.
        TestServer.await(() -> main.updateDialog != null && main.updateDialog.isShowing());
        UpdateDialog dialog = main.updateDialog;
        assertEquals("版本号：1.6.8", dialog.binding.remarkView.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.nameView.getVisibility());
        // Tapping countView starts the download. When the download completes, an ACTION_VIEW
        // intent for the file is expected.
        dialog.binding.countView.performClick();
        List<Intent> started = new ArrayList<>();
        TestServer.await(() -> {
            // Other activities may start before the install intent, so each poll drains every
            // queued start into the list.
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                started.add(i);
            }
            return started.stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        });
        assertFalse(dialog.isShowing());
        // The downloaded cache file must hold exactly the bytes the server serves under that apk
        // name.
        assertArrayEquals(store().file("app-1.6.8.apk").bytes, Files.readAllBytes(CacheFileHelper.cacheFile.toPath()));
    }

    @Test
    public void onlyANewerVersionShowsTheDialogAndAForcedOneCannotBeClosed() {
        TestServer.loginAs("13800000001");
        // Flag "1" on the seeded newer version marks it as forced. The dialog then hides nameView,
        // which the optional case shows.
        store().find("appVersions", "inVersion", "69").addProperty("flag", "1");
        open();
        TestServer.await(() -> main.updateDialog != null && main.updateDialog.isShowing());
        assertEquals(View.GONE, main.updateDialog.binding.nameView.getVisibility());

        TestServer.loginAs("13800000001");
        store().table("appVersions").remove(store().find("appVersions", "inVersion", "69"));
        open();
        // With no newer version nothing is shown. The test therefore waits until the presenter's
        // disposables are emptied, which marks the end of the check, before asserting that no
        // dialog was made.
        TestServer.await(() -> main.presenter.disposables != null
                && main.presenter.disposables.size() == 0);
        assertNull(main.updateDialog);
    }

    @Test
    public void firstMaintenanceCouponIsWrittenOffAndOpensTheCarsOrderOrANewOne() {
        TestServer.loginAs("13800000001");
        open();
        // Car L1000005 has the open order WO2003, so the write-off leads to that order's detail
        // and the coupon is marked used on the server.
        Intent detail = writeOffFirstMaintenance("40001", "LJ11KBBC8L1000005");
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("WO2003", detail.getStringExtra("woCode"));
        assertEquals("1", Store.text(store().find("coupons", "cumId", "40001"), "used"));

        // A car with no open order: the new-order screen opens with its chassis number.
        Intent add = writeOffFirstMaintenance("40005", "LJ11KBBC8L1000006");
        assertEquals(AddOrderActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("LJ11KBBC8L1000006", add.getStringExtra("vin"));
    }

    @Test
    public void otherScanResultsOpenTheirRedeemScreens() {
        TestServer.loginAs("13800000001");
        open();
        // applicableType "1" goes straight to the coupon info screen, with no confirm dialog.
        // Result code 37 carries a parts goods id instead.
        main.onActivityResult(1, 36, new Intent().putExtra("applicableType", "1").putExtra("cumId", "40002"));
        Intent coupon = next();
        assertEquals(CouponInfoActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals("40002", coupon.getStringExtra("cumId"));
        main.onActivityResult(1, 37, new Intent().putExtra("goodsId", "7").putParcelableArrayListExtra("projects", new ArrayList<>()));
        Intent parts = next();
        assertEquals(PartsGoodsInfoActivity.class.getName(), parts.getComponent().getClassName());
        assertEquals("7", parts.getStringExtra("goodsId"));
    }

    @Test
    public void anExpiredSessionBringsTheLoginBack() {
        TestServer.loginAs("13800000001");
        open();
        // Resetting the server drops its sessions. The next authenticated call gets the
        // expired-session answer, and the app returns to the login screen with a cleared task.
        TestServer.get().reset();
        Intent login = writeOffFirstMaintenance("40001", "LJ11KBBC8L1000005");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(DriverApplication.isLoggedIn());
    }
}
