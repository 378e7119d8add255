/*
 * Drives station-order creation end to end under Robolectric against the in-process TestServer,
 * reading stored orders back from its "workOrders" table. The first test clicks the chassis field
 * and builds CheckVinActivity from the intent the add screen started for a result. It then hands
 * that screen's result code and intent back to the add screen by hand, because the two activities
 * are built separately. The submit then has to pass the unfinished-order dialog before the order
 * is created. The other two tests start from a full VIN passed in by the caller and from a chassis
 * number the server has no car for.
 */
package com.ixdenia.jac.station.business.order.add;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static com.ixdenia.jac.station.OrderSteps.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Creating a station order: the car through the chassis-number check, the form, the unfinished-order warning. */
@RunWith(RobolectricTestRunner.class)
public class AddOrderActivityTest {

    /**
     * The server's live table, read after a submit: its size taken before the submit is the index
     * at which the new order shows up.
     */
    static List<JsonObject> orders() {
        return TestServer.get().store().table("workOrders");
    }

    /**
     * Fills the form in this order: name, phone, a date confirmed in its picker dialog, the first
     * child of flBaoyang, the remarks, and then submit; the created order's maintainItem is
     * asserted from that first child.
     */
    static void fillAndSubmit(AddOrderActivity add) {
        add.binding.etName.setText("孙先生");
        add.binding.etPhone.setText("13900000009");
        add.binding.rlDate.performClick();
        tapInDialog("确定");
        add.binding.flBaoyang.getChildAt(0).performClick();
        add.binding.etRemarks.editText.setText("保养并检查刹车");
        add.binding.tvSubmit.performClick();
    }

    @Test
    public void theCheckedCarGetsANewOrderAfterTheUnfinishedOrderWarning() {
        TestServer.loginAs("13800000001");
        AddOrderActivity add = Robolectric.buildActivity(AddOrderActivity.class).setup().get();
        // maintainAdapter is set only after a server load, so the test waits for it before
        // fillAndSubmit clicks children of flBaoyang.
        TestServer.await(() -> add.maintainAdapter != null);
        add.binding.etVin.performClick();
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        CheckVinActivity check = Robolectric.buildActivity(CheckVinActivity.class, request.intent).setup().get();
        check.binding.etVin.setText("l1000001");
        // The check screen upper-cases as it is typed: "l1000001" reads back as "L1000001".
        assertEquals("L1000001", check.binding.etVin.getText().toString());
        check.binding.tvConfirm.performClick();
        TestServer.await(check::isFinishing);
        // On a found car the check finishes with result code 33, and that same code is passed to
        // receiveResult.
        assertEquals(33, shadowOf(check).getResultCode());
        shadowOf(add).receiveResult(request.intent, 33, shadowOf(check).getResultIntent());
        // Handling the result fills the mileage from the server's car record, 12500 for this car.
        assertEquals("12500", add.binding.etMileage.getText().toString());

        int before = orders().size();
        fillAndSubmit(add);
        TestServer.await(() -> add.unfinishedDialog != null && add.unfinishedDialog.isShowing());
        tapInDialog("确定");
        TestServer.await(add::isFinishing);
        assertEquals("新建工单成功", TestServer.lastToast());
        JsonObject created = orders().get(before);
        // The stored chassis number is the full VIN, although the screen works with only its last
        // eight characters, "L1000001".
        assertEquals("LJ11KBBC8L1000001", created.get("chassisNum").getAsString());
        // The order is stored with woStatus "140" as soon as it is created.
        assertEquals("140", created.get("woStatus").getAsString());
        assertEquals("更换机油", created.get("maintainItem").getAsString());
        assertEquals("孙先生", created.get("appoUserName").getAsString());
    }

    @Test
    public void aVinFromTheCallerLooksTheCarUpAndIsCheckedForUnfinishedOrders() {
        TestServer.loginAs("13800000001");
        // A caller can pass a full VIN as "vin"; the screen then looks the car up itself, with no
        // check screen in between.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class).putExtra("vin", "LJ11KBBC8L1000002");
        AddOrderActivity add = Robolectric.buildActivity(AddOrderActivity.class, intent).setup().get();
        // carId is set by that lookup and maintainAdapter by its own load, and both have to be in
        // place before the form is used.
        TestServer.await(() -> add.carId != null && add.maintainAdapter != null);
        // The screen shows only the last eight characters of "LJ11KBBC8L1000002", and the mileage
        // comes from that car's record.
        assertEquals("L1000002", add.binding.etVin.getText().toString());
        assertEquals("48000", add.binding.etMileage.getText().toString());
        fillAndSubmit(add);
        // The same warning dialog shows for this car, so a VIN from the caller is also checked for
        // unfinished orders.
        TestServer.await(() -> add.unfinishedDialog != null && add.unfinishedDialog.isShowing());
    }

    @Test
    public void anUnknownChassisNumberKeepsTheCheckOpen() {
        TestServer.loginAs("13800000001");
        CheckVinActivity check = Robolectric.buildActivity(CheckVinActivity.class).setup().get();
        check.binding.etVin.setText("L9999999");
        check.binding.tvConfirm.performClick();
        // The lookup runs asynchronously, so the test waits for its not-found toast; the screen
        // must still be open afterwards.
        TestServer.await(() -> "未找到该底盘号的车辆".equals(TestServer.lastToast()));
        assertFalse(check.isFinishing());
    }
}
