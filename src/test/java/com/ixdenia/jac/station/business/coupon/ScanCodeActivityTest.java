package com.ixdenia.jac.station.business.coupon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.coupon.coupon_record.CouponRecordNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The service-voucher scanner: a parts code and anything else are looked up on their own hosts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeActivityTest {

    /** Holds a QR code of the text before the scanner stand-in's camera and opens the screen as the home tile does. */
    static ScanCodeActivity scan(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "scan.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Robolectric.buildActivity(ScanCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class)).setup().get();
    }

    /** Scans the text and waits until the screen closes with its result. */
    static Intent scanned(String text, int resultCode) throws Exception {
        ScanCodeActivity activity = scan(text);
        TestServer.await(activity::isFinishing);
        assertEquals(resultCode, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void partsCodeAnswersTheVoucherAsResult37() throws Exception {
        TestServer.loginAs("13800000002");
        Intent result = scanned("{\"type\":\"parts\",\"id\":\"70001\"}", 37);
        assertEquals("机油滤清器", result.getStringExtra("goodsTypeName"));
        assertEquals("70001", result.getStringExtra("goodsId"));
        assertEquals("1", result.getStringExtra("surplusNumber"));
        assertEquals(2, result.getParcelableArrayListExtra("projects").size());
    }

    @Test
    public void anyOtherTextIsACouponNumberAndFailedLookupsToast() throws Exception {
        TestServer.loginAs("13800000002");
        Intent coupon = scanned("CUM2026000002", 36);
        assertEquals("40002", coupon.getStringExtra("cumId"));
        assertEquals("保养优惠券", coupon.getStringExtra("infoName"));
        // Parts JSON without an id, or of another type, is looked up as a coupon number too.
        scanned("{\"type\":\"parts\"}", Activity.RESULT_CANCELED);
        assertEquals("未查询到该优惠券", TestServer.lastToast());
        scanned("{\"type\":\"coupon\",\"id\":\"70001\"}", Activity.RESULT_CANCELED);
        assertEquals("未查询到该优惠券", TestServer.lastToast());
        // An unknown parts voucher only toasts: the scanner stays open.
        ScanCodeActivity activity = scan("{\"type\":\"parts\",\"id\":\"79999\"}");
        TestServer.await(() -> "未查询到该配件券".equals(TestServer.lastToast()));
        assertFalse(activity.isFinishing());

        activity.binding.titleScanCode.binding.title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CouponRecordNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
