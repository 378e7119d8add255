/*
 * Tests the pre-repair inspection screen for station order WO1004. open() logs in, puts the phone
 * at the car and waits until both the real-name state and the staff list have loaded. typeLicence
 * runs the driving-licence screen and passes its result back to the inspection by hand. The full
 * test then checks the status change to 230, the chosen assignee, the mileage, the licence fields
 * and an uploaded photo stamped with the phone's position. The second test shows the order of
 * validation, staff before licence, and that the other-photo slot may stay empty.
 */
package com.ixdenia.jac.station.business.order.check;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.VehicleScreens;
import com.ixdenia.jac.station.business.order.detail.TakeDrivingLicenseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ui.dialog.PickerDialog;

import static com.ixdenia.jac.station.FieldSteps.locateAt;
import static com.ixdenia.jac.station.FieldSteps.order;
import static com.ixdenia.jac.station.FieldSteps.startedFrom;
import static com.ixdenia.jac.station.FieldSteps.status;
import static com.ixdenia.jac.station.FieldSteps.takePhoto;
import static com.ixdenia.jac.station.OrderSteps.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Inspecting a station order's car before the repair (the detail's "开始检查"). */
@RunWith(RobolectricTestRunner.class)
public class OrderCheckActivityTest {

    /** The phone stands at the car of WO1004. */
    private static OrderCheckActivity open() {
        TestServer.loginAs("13800000001");
        // Places the phone at the coordinates of WO1004's car; the distance shown later is
        // "0.00km" because the two coincide.
        locateAt(31.2315, 121.4752);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCheckActivity.class)
                .putExtra("woCode", "WO1004").putExtra("woType", "1").putExtra("vehicle_vin", "LJ11KBBC8L1000001");
        OrderCheckActivity check = Robolectric.buildActivity(OrderCheckActivity.class, intent).setup().get();
        // Both values arrive from separate asynchronous loads, and a non-empty staffList is needed
        // before the staff picker has any rows.
        TestServer.await(() -> check.binding.realNameText.getText().toString().equals("已实名") && check.staffList.size() > 0);
        return check;
    }

    /** The licence screen, typed in by hand and confirmed. */
    private static void typeLicence(OrderCheckActivity check) {
        // The licence screen is started for a result, so its result has to be given back to the
        // inspection screen by hand.
        check.binding.takeDrivingLicenseLayout.performClick();
        TakeDrivingLicenseActivity licence = startedFrom(check, TakeDrivingLicenseActivity.class);
        licence.binding.tvCarNum.setText("沪A10001");
        licence.binding.tvBrandModel.setText("示例牌SL1041P");
        licence.binding.tvSure.performClick();
        // Uses the intent the inspection started for a result, together with the code and intent
        // the licence screen set when confirmed.
        shadowOf(check).receiveResult(shadowOf(check).getNextStartedActivityForResult().intent,
                shadowOf(licence).getResultCode(), shadowOf(licence).getResultIntent());
    }

    @Test
    public void theInspectionWithItsPhotoStartsTheRepairByTheChosenStaff() {
        OrderCheckActivity check = open();
        assertEquals("已在线", check.binding.terminalStateText.getText().toString());
        // The car is where the phone is: the position went out as latitude, longitude.
        assertEquals("0.00km", check.binding.pickupDistanceText.getText().toString());

        // Picks the second staff row (index 1) and confirms with the footer; the order's assignTo
        // is 20002 below.
        check.binding.userNameLayout.performClick();
        PickerDialog staff = (PickerDialog) ShadowDialog.getLatestDialog();
        VehicleScreens.tapItem(staff.binding.recyclerView, 1);
        staff.binding.footerLayout.performClick();
        assertEquals("李二", check.binding.userNameText.getText().toString());
        check.binding.contentEdit.setContentText("制动异响，需检查刹车片");
        // Confirms the time picker at its default, so only the presence of estimateTime is
        // asserted.
        check.binding.actionTimeView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), "确定").performClick();
        check.binding.mileageInput.setText("12600");
        check.binding.costInput.setText("300");

        typeLicence(check);
        // The licence state reads "已填写" once the licence result has been received.
        assertEquals("已填写", check.binding.stateText.getText().toString());

        check.binding.otherPhoto.performClick();
        // takePhoto gives the screen a captured picture for the slot just tapped.
        takePhoto(check);
        check.binding.operationButton.performClick();
        TestServer.await(check::isFinishing);

        assertEquals("检查车辆成功", TestServer.lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        JsonObject order = order("WO1004");
        assertEquals("230", status("WO1004"));
        assertEquals("20002", order.get("assignTo").getAsString());
        assertEquals("12600", order.get("mileage").getAsString());
        assertNotNull(order.get("estimateTime"));
        assertEquals("沪A10001", order.getAsJsonObject("drivingLicence").get("carNumber").getAsString());
        assertEquals("示例牌SL1041P", order.getAsJsonObject("drivingLicence").get("brandModel").getAsString());
        List<JsonObject> photos = TestServer.get().store().table("photos");
        JsonObject photo = photos.get(photos.size() - 1);
        assertEquals("WO1004", photo.get("woCode").getAsString());
        // The photo record carries the latitude set by locateAt.
        assertEquals("31.2315", photo.get("lat").getAsString());
        // Stripping everything up to "/files/" from imgURL leaves the server's file key, and a
        // stored file under that key shows the upload really happened.
        assertNotNull(TestServer.get().store().file(photo.get("imgURL").getAsString().replaceFirst(".*/files/", "")));
    }

    @Test
    public void theStaffAndTheLicenceAreRequiredTheOtherPhotoIsNot() {
        OrderCheckActivity check = open();
        check.binding.contentEdit.setContentText("制动异响，需检查刹车片");
        check.binding.mileageInput.setText("12600");
        check.binding.operationButton.performClick();
        assertEquals("请选择指派人员", TestServer.lastToast());

        // Sets the assignee directly to skip the picker, so the next validation failure is the
        // missing licence.
        check.assignTo = "20002";
        check.binding.operationButton.performClick();
        assertEquals("请进入拍摄行驶证填写号码号牌", TestServer.lastToast());
        // Drains the looper so any request a click had posted would have run; the status still at
        // 220 shows the failed checks sent nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("220", status("WO1004"));

        typeLicence(check);
        check.binding.operationButton.performClick();
        TestServer.await(check::isFinishing);
        assertEquals("230", status("WO1004"));
        assertEquals("12600", order("WO1004").get("mileage").getAsString());
    }
}
