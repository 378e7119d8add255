/*
 * Robolectric tests of the home scan tile's diagnosis flow. Native graphics mode lets real image
 * code run on the QR picture that `qrCode` writes into the app's files directory before the scan
 * screen opens. Once the scan screen has the chassis number, from the picture or from
 * CheckVinActivity, it finishes and DiagnoseActivity follows. Each diagnosis reads faults from
 * TestServer's `vehicleFaults` table, so editing that table between runs changes what the next
 * diagnosis reports.
 */
package com.ixdenia.jac.station.business.diagnose;

import android.content.Intent;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.VehicleScreens;
import com.ixdenia.jac.station.business.order.add.CheckVinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's scan tile: the scanned chassis code finds the car, whose diagnosis then runs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VehicleScanActivityTest {

    @Test
    public void scannedCodeOpensTheDiagnosisWithTheCarsFaults() throws Exception {
        TestServer.loginAs("13800000001");
        // The image must exist before the scan screen opens, as the screen is built only on the
        // next line.
        qrCode("LJ11KBBC8L1000001", new File(RuntimeEnvironment.getApplication().getFilesDir(), "scan.png"));
        VehicleScanActivity scan = VehicleScreens.fromHomeTile(h -> h.binding.lnlScanDiagnose, VehicleScanActivity.class);
        // The scan screen finishes on its own once the code is read and the car is found.
        TestServer.await(scan::isFinishing);

        DiagnoseActivity diagnose = VehicleScreens.next(scan, DiagnoseActivity.class);
        diagnose.binding.rllStartDiagnose.performClick();
        // The diagnosing image shows at once on the tap, while the result tip waits for the
        // server.
        assertEquals(View.VISIBLE, diagnose.binding.ivDiagnose.getVisibility());
        TestServer.await(() -> diagnose.binding.tvDiagnoseTip.getVisibility() == View.VISIBLE);

        assertEquals("当前车辆存在故障码，请尽快到服务站检修！", diagnose.binding.tvDiagnoseTip.getText().toString());
        assertEquals("故障码(2)", diagnose.binding.tvGuzhangShuliang.getText().toString());
        // `rowText` reads row 1 of the fault list.
        assertEquals("故障码：651  5", VehicleScreens.rowText(diagnose.binding.recyclerview, 1, R.id.tv_fault_id));
        assertEquals("故障描述：一缸喷油器电路故障", VehicleScreens.rowText(diagnose.binding.recyclerview, 1, R.id.tv_fault_desc));

        // Repaired and diagnosed again, the car lists no fault under the no-fault tip.
        TestServer.get().store().table("vehicleFaults").removeIf(f -> "LJ11KBBC8L1000001".equals(f.get("chassisNumber").getAsString()));
        diagnose.binding.rllStartDiagnose.performClick();
        TestServer.await(() -> "恭喜您，当前车辆没有故障码！".equals(diagnose.binding.tvDiagnoseTip.getText().toString()));
        assertEquals(0, diagnose.binding.recyclerview.getAdapter().getItemCount());
    }

    /** Typed in by hand (the toolbar's 手动输入), a car without faults gets the no-fault result. */
    @Test
    public void typedChassisNumberOfACarWithoutFaults() {
        TestServer.loginAs("13800000001");
        VehicleScanActivity scan = VehicleScreens.fromHomeTile(h -> h.binding.lnlScanDiagnose, VehicleScanActivity.class);
        scan.binding.toolbar.binding.title.performClick();
        Intent asked = shadowOf(scan).getNextStartedActivityForResult().intent;
        CheckVinActivity checkVin = Robolectric.buildActivity(CheckVinActivity.class, asked).setup().get();
        // A short tail of the chassis number is accepted in place of the full VIN.
        checkVin.binding.etVin.setText("L1000002");
        checkVin.binding.tvConfirm.performClick();
        TestServer.await(checkVin::isFinishing);
        // CheckVinActivity's own result code and intent are forwarded to the scan screen.
        shadowOf(scan).receiveResult(asked, shadowOf(checkVin).getResultCode(), shadowOf(checkVin).getResultIntent());

        DiagnoseActivity diagnose = VehicleScreens.next(scan, DiagnoseActivity.class);
        // Handling the typed result also finishes the scan screen.
        assertTrue(scan.isFinishing());
        diagnose.binding.rllStartDiagnose.performClick();
        TestServer.await(() -> diagnose.binding.tvDiagnoseTip.getVisibility() == View.VISIBLE);
        assertEquals("恭喜您，当前车辆没有故障码！", diagnose.binding.tvDiagnoseTip.getText().toString());
        assertEquals("故障码(0)", diagnose.binding.tvGuzhangShuliang.getText().toString());
    }

    private static void qrCode(String text, File file) throws Exception {
        // Encodes the text as a 300×300 QR matrix. Each module set in the matrix is drawn black
        // (0) and each other pixel white (0xFFFFFF), and the image is written as PNG with
        // `ImageIO`.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", file);
    }
}
