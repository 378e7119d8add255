/*
 * Runs the scan screen on a generated QR code, passes its result intent to the main screen's
 * onActivityResult and builds the screen the main screen starts from it. Each test redeems once
 * and checks the store rows the server changed. It then builds a second screen from the same
 * intent and expects a refusal toast with that screen left open.
 */
package com.ixdenia.jac.station.business.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Redeeming a scanned coupon or parts voucher: scan, the main screen's hand-over, the redeem screen; once only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponRedeemTest {

    /** The screen the main screen opens for the scanner's result. */
    private static Intent handedOver(Intent scanResult, int resultCode) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Request code 1 and the scanner's own result code go straight to onActivityResult; 36
        // leads to the coupon screen and 37 to the parts voucher screen, as the two tests show by
        // the screens they build.
        main.onActivityResult(1, resultCode, scanResult);
        // Idling the main looper lets the hand-over start its activity before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Store store() {
        return TestServer.get().store();
    }

    @Test
    public void aScannedCouponIsRedeemedOnce() throws Exception {
        TestServer.loginAs("13800000002");
        Intent open = handedOver(ScanCodeActivityTest.scanned("CUM2026000002", 36), 36);
        CouponInfoActivity info = Robolectric.buildActivity(CouponInfoActivity.class, open).setup().get();
        assertEquals("保养优惠券", info.binding.couponTitleText.getText().toString());
        assertEquals("2026-10-01至2027-04-01", info.binding.dateValidText.getText().toString());
        info.binding.operationButton.performClick();
        TestServer.await(info::isFinishing);
        assertEquals("兑换成功", TestServer.lastToast());
        // The scanned number belongs to cumId 40002 in the store; redeeming sets used to 1 and
        // records station 10001 as the place of exchange.
        JsonObject coupon = store().find("coupons", "cumId", "40002");
        assertEquals("1", Store.text(coupon, "used"));
        assertEquals("10001", Store.text(coupon, "exchangeStationId"));

        // A second screen built from the same intent repeats the redeem, which the server now
        // refuses, so this screen does not finish.
        CouponInfoActivity again = Robolectric.buildActivity(CouponInfoActivity.class, open).setup().get();
        again.binding.operationButton.performClick();
        TestServer.await(() -> "该优惠券已兑换，不能重复兑换".equals(TestServer.lastToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void aScannedPartsVoucherIsRedeemedOnceForTheTypedChassis() throws Exception {
        TestServer.loginAs("13800000002");
        // Parts JSON with an id is what the scanner answers with result 37.
        Intent open = handedOver(ScanCodeActivityTest.scanned("{\"type\":\"parts\",\"id\":\"70001\"}", 37), 37);
        PartsGoodsInfoActivity parts = Robolectric.buildActivity(PartsGoodsInfoActivity.class, open).setup().get();
        assertEquals("机油滤清器", parts.binding.tvCouponTitle.getText().toString());
        assertEquals("1012010-E02", parts.binding.tvTuhao.getText().toString());
        assertEquals(2, parts.binding.rvProject.getAdapter().getItemCount());
        assertEquals(View.GONE, parts.binding.tvHint.getVisibility());
        parts.binding.etVin.setText("l1000001");
        // The field upper-cases what is typed, so the lower-case input becomes L1000001, the vin
        // the server receives.
        assertEquals("L1000001", parts.binding.etVin.getText().toString());
        parts.binding.btnOperation.performClick();
        TestServer.await(parts::isFinishing);
        assertEquals("兑换成功", TestServer.lastToast());
        // The voucher's single remaining use is spent, leaving 0, and the newest write-off row
        // holds the typed vin and the station.
        assertEquals("0", Store.text(store().find("partsVouchers", "id", "70001"), "surplusNumber"));
        List<JsonObject> writeOffs = store().table("partsWriteOffs");
        JsonObject record = writeOffs.get(writeOffs.size() - 1);
        assertEquals("L1000001", Store.text(record, "cumVin"));
        assertEquals("10001", Store.text(record, "stationId"));

        PartsGoodsInfoActivity again = Robolectric.buildActivity(PartsGoodsInfoActivity.class, open).setup().get();
        again.binding.etVin.setText("L1000001");
        again.binding.btnOperation.performClick();
        TestServer.await(() -> "该配件券已核销，不能重复兑换".equals(TestServer.lastToast()));
        assertFalse(again.isFinishing());
    }
}
