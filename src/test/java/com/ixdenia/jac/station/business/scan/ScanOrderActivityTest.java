/*
 * Robolectric tests for two screens that are built directly rather than reached from another
 * screen: the order scan and the factory-order detail. showCode writes a QR image of the given
 * text to the app's files directory as scan.png. It must run before buildActivity, because the
 * scan screen reads that image during setup. The scan screen then loads orders asynchronously, so
 * each check first waits with TestServer.await.
 */
package com.ixdenia.jac.station.business.scan;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.factory.FactoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static com.ixdenia.jac.station.OrderSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two screens nothing starts, run with an intent: the order scan and the factory-order layout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanOrderActivityTest {

    /** Puts the code in front of the camera (the scanner stand-in reads scan.png). */
    static void showCode(String text) throws Exception {
        // The 300×300 size matches the bitmap below, so each of the 90,000 matrix cells maps to
        // exactly one pixel at the same x and y.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            // A set module becomes opaque black and an unset one opaque white, which gives the
            // scanner full contrast.
            for (int y = 0; y < 300; y++) picture.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        Application app = RuntimeEnvironment.getApplication();
        // The try-with-resources block closes the file before the activity is built, so the image
        // is complete when it is read; PNG is lossless, so the quality value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "scan.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void aScannedCarListsItsOpenOrdersOrOpensTheOnlyOne() throws Exception {
        TestServer.loginAs("13800000001");
        showCode("LJ11KBBC8L1000003");
        ScanOrderActivity scan = Robolectric.buildActivity(ScanOrderActivity.class).setup().get();
        // This VIN has three open orders, so the screen stays open with a list; the wait ends once
        // all three have arrived.
        TestServer.await(() -> scan.orderList.size() == 3);
        assertEquals(View.VISIBLE, scan.binding.rllContent.getVisibility());
        // Tapping a row starts the order detail for a result.
        tapRow(scan.binding.listOrder, 0);
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(scan).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // This VIN has exactly one open order, so the screen skips the list, opens that order
        // directly and finishes itself. That is why the test waits on isFinishing rather than on
        // the list size.
        showCode("LJ11KBBC8L1000005");
        ScanOrderActivity single = Robolectric.buildActivity(ScanOrderActivity.class).setup().get();
        TestServer.await(single::isFinishing);
        assertEquals("WO2003", shadowOf(single).getNextStartedActivityForResult().intent.getStringExtra("woCode"));
    }

    @Test
    public void theFactoryDetailArrowExpandsAndCollapses() {
        // No intent extras are given, so this only checks that the screen can be built without
        // them.
        FactoryDetailActivity factory = Robolectric.buildActivity(FactoryDetailActivity.class).setup().get();
        factory.binding.imgArrow.performClick();
        // Each click toggles the flag: the first sets it true and the second sets it back to
        // false.
        assertTrue(factory.expanded);
        factory.binding.imgArrow.performClick();
        assertFalse(factory.expanded);
    }
}
