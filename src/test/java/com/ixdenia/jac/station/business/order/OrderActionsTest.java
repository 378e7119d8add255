/*
 * Covers the action screens opened from an order's detail screen. detail() logs in, builds the
 * detail screen for a work-order code and waits for its detail response. Each test then taps an
 * action, picks up the started screen with startedFrom, fills it in and submits. finishedOk()
 * waits for the action screen to finish and requires RESULT_OK. The order row on the server is
 * then checked for its new status code and for the fields the action wrote. The tests check that
 * the submit buttons stay disabled until the required inputs are given.
 */
package com.ixdenia.jac.station.business.order;

import android.app.Activity;
import android.content.Intent;

import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.order.apply.OrderApplyActivity;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.handover.HandoverOrderActivity;
import com.ixdenia.jac.station.business.order.refuse.RefuseOrderActivity;
import com.ixdenia.jac.station.business.order.staff.OrderStaffActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ixdenia.jac.station.FieldSteps.order;
import static com.ixdenia.jac.station.FieldSteps.startedFrom;
import static com.ixdenia.jac.station.FieldSteps.status;
import static com.ixdenia.jac.station.OrderSteps.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order actions the detail screen opens: refuse, staff, hand-over, apply to modify or close. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest {

    /**
     * Logs in again on each call, so a test can switch account or order. It returns only once the
     * detail response has arrived.
     */
    static OrderDetailActivity detail(String account, String woCode) {
        TestServer.loginAs(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("woCode", woCode);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TestServer.await(() -> detail.detailResponse != null);
        return detail;
    }

    /**
     * The screen finishes asynchronously after the server answers, so finishing is awaited before
     * the result code is read.
     */
    static void finishedOk(Activity screen) {
        TestServer.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void refusingNeedsAReasonAndATextThenAppliesToRefuse() {
        OrderDetailActivity d = detail("13800000001", "WO1001");
        // On this order, the detail screen's close button opens the refuse screen.
        d.binding.operationCloseButton.performClick();
        RefuseOrderActivity refuse = startedFrom(d, RefuseOrderActivity.class);
        // Text alone leaves the button disabled; the refuse type picked in the dialog is also
        // required.
        refuse.binding.etContent.editText.setText("配件三天后到");
        assertFalse(refuse.binding.btnOperation.isEnabled());
        refuse.binding.rllGbType.performClick();
        tapInDialog("缺配件");
        assertTrue(refuse.binding.btnOperation.isEnabled());
        refuse.binding.btnOperation.performClick();
        finishedOk(refuse);
        assertEquals("申请拒单成功", TestServer.lastToast());
        // After the refusal request the server holds status "110", and refuseType "1" is what it
        // stored for the picked type.
        assertEquals("110", status("WO1001"));
        assertEquals("1", order("WO1001").get("refuseType").getAsString());
        assertEquals("配件三天后到", order("WO1001").get("refuseReason").getAsString());
    }

    @Test
    public void acceptingARescueOrderPicksTheStaffWhoGoesOut() {
        OrderDetailActivity d = detail("13800000001", "WO2001");
        d.binding.operationReceiveButton.performClick();
        OrderStaffActivity staff = startedFrom(d, OrderStaffActivity.class);
        // The staff list loads from the server, and five entries are expected for this station.
        TestServer.await(() -> staff.staffList.size() == 5);
        assertFalse(staff.binding.btnOperation.isEnabled());
        staff.binding.rllUserName.performClick();
        // Picking a name and confirming it are two separate taps in the picker dialog.
        tapInDialog("张三");
        tapInDialog("确定");
        assertEquals("张三", staff.binding.tvUserName.getText().toString());
        staff.binding.btnOperation.performClick();
        finishedOk(staff);
        assertEquals("接单成功", TestServer.lastToast());
        assertEquals("130", status("WO2001"));
        // assignTo holds the picked staff member's account id.
        assertEquals("20003", order("WO2001").get("assignTo").getAsString());
    }

    @Test
    public void handingTheOrderOverRefusesTheOwnStationAndMovesItToThePickedOne() {
        OrderDetailActivity d = detail("13800000003", "WO1003");
        d.binding.handedOverButton.performClick();
        HandoverOrderActivity handover = startedFrom(d, HandoverOrderActivity.class);
        TestServer.await(() -> !handover.presenter.handoverOrders.isEmpty());
        // Picking a station before an area only shows a toast; the area picker must be confirmed
        // first.
        handover.binding.rllStation.performClick();
        assertEquals("请选择服务站的区域", TestServer.lastToast());
        handover.binding.rllArea.performClick();
        tapInDialog("确定");
        assertEquals("示例省示例市", handover.binding.tvProvinceCity.getText().toString());
        handover.binding.rllStation.performClick();
        // Confirming the station picker without picking selects the user's own station, which is
        // refused with a toast.
        tapInDialog("确定");
        assertEquals("请勿选择当前服务站", TestServer.lastToast());
        handover.binding.rllStation.performClick();
        tapInDialog("示例第二服务站");
        tapInDialog("确定");
        handover.binding.btnHandoverOver.performClick();
        finishedOk(handover);
        assertEquals("移交工单成功", TestServer.lastToast());
        // stationId now holds the picked station's id.
        assertEquals("10002", order("WO1003").get("stationId").getAsString());
    }

    @Test
    public void theMenuAppliesToModifyOrToCloseTheOrder() {
        OrderDetailActivity d = detail("13800000001", "WO1003");
        // The toolbar badge opens the detail's popup menu: footerRow applies to modify, and
        // actionRow applies to close.
        d.binding.toolbar.binding.badge.performClick();
        d.popupBinding.footerRow.performClick();
        OrderApplyActivity modify = startedFrom(d, OrderApplyActivity.class);
        assertFalse(modify.binding.operationButton.isEnabled());
        modify.binding.contentEdit.editText.setText("联系电话有误");
        modify.binding.operationButton.performClick();
        finishedOk(modify);
        assertEquals("申请修改成功", TestServer.lastToast());
        assertEquals("150", status("WO1003"));

        // The second order gets a new detail screen under a fresh login.
        d = detail("13800000001", "WO1004");
        d.binding.toolbar.binding.badge.performClick();
        d.popupBinding.actionRow.performClick();
        OrderApplyActivity close = startedFrom(d, OrderApplyActivity.class);
        close.binding.contentEdit.editText.setText("车主已自行处理");
        // Closing needs a close type as well as the text, so the button is still disabled here.
        assertFalse(close.binding.operationButton.isEnabled());
        close.binding.gbLayout.performClick();
        tapInDialog("保外另行处理");
        close.binding.operationButton.performClick();
        finishedOk(close);
        assertEquals("申请关闭成功", TestServer.lastToast());
        assertEquals("160", status("WO1004"));
        // closeType "5" is what the server stored for the picked close type.
        assertEquals("5", order("WO1004").get("closeType").getAsString());
    }
}
