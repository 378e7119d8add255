/*
 * Covers the licence photo screen. Taking a picture uploads it, and the recognised fields fill the
 * form; when nothing is recognised, a toast asks for manual entry. The confirm tap returns
 * RESULT_OK with a "driving_license" flag and the recognition bean, which carries any field the
 * user edited. The picture the camera yields is chosen through the "station.camera.picture" system
 * property, which is cleared after each test.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.app.Activity;
import android.content.Intent;

import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.net.bean.order.OcrIdentifyBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixdenia.jac.station.FieldSteps.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Photographing the driving licence during the inspection: upload, recognition, confirmation. */
@RunWith(RobolectricTestRunner.class)
public class TakeDrivingLicenseActivityTest {

    @After
    public void ownCamera() {
        // Clearing the property keeps one test's chosen picture out of the next; the
        // unrecognised-picture test relies on it being unset.
        System.clearProperty("station.camera.picture");
    }

    @Test
    public void aPhotographedLicenceFillsTheFieldsAndReturnsThemEdited() {
        TestServer.loginAs("13800000001");
        // Points the camera at a licence image served by TestServer, so recognition finds a match.
        System.setProperty("station.camera.picture", TestServer.get().url() + "files/licences/licence-30001.png");
        TakeDrivingLicenseActivity licence = Robolectric.buildActivity(TakeDrivingLicenseActivity.class).setup().get();
        licence.binding.llTakePhoto.performClick();
        takePhoto(licence);
        // A filled plate field is taken as the sign that both upload and recognition have
        // finished.
        TestServer.await(() -> licence.binding.tvCarNum.getText().length() > 0);

        assertEquals("沪A10001", licence.binding.tvCarNum.getText().toString());
        assertEquals("LJ11KBBC8L1000001", licence.binding.tvVehicleNum.getText().toString());
        assertEquals("货运", licence.binding.tvUseType.getText().toString());
        // Editing a field after recognition checks that the returned bean takes the on-screen
        // value rather than the recognised one.
        licence.binding.tvBrandModel.setText("示例牌SL1041P-2");
        licence.binding.tvSure.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(licence).getResultCode());
        Intent result = shadowOf(licence).getResultIntent();
        assertEquals("yes", result.getStringExtra("driving_license"));
        OcrIdentifyBean bean = (OcrIdentifyBean) result.getSerializableExtra("ocr_Bean");
        assertEquals("示例牌SL1041P-2", bean.getModel());
        // The owner name is not entered by the test, so this value comes from recognition and
        // survives into the returned bean.
        assertEquals("示例物流有限公司", bean.getName());
    }

    @Test
    public void anUnknownPictureIsNotRecognisedAndThePlateStaysRequired() {
        TestServer.loginAs("13800000001");
        TakeDrivingLicenseActivity licence = Robolectric.buildActivity(TakeDrivingLicenseActivity.class).setup().get();
        licence.binding.llTakePhoto.performClick();
        takePhoto(licence);
        TestServer.await(() -> "未识别到行驶证信息，请手动填写".equals(TestServer.lastToast()));

        licence.binding.tvSure.performClick();
        assertEquals("请填写号码号牌", TestServer.lastToast());
        assertFalse(licence.isFinishing());
    }
}
