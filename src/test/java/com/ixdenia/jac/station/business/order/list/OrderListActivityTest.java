/*
 * Tests the order list filtered by the woStatus and woType extras. Rows show plate, status text
 * and order code, and a tap starts an activity for result. For status 230 type 2, whether that is
 * the order detail or the maintenance list depends on the logged-in user. With no extras, the list
 * shows both types awaiting acceptance. Paging loads 20 orders per page and stops on a short page
 * or at the page total. open waits for the first load, and tappedScreen reports which activity a
 * tap started.
 */
package com.ixdenia.jac.station.business.order.list;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.business.order.maintain.MaintainListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.ixdenia.jac.station.OrderSteps.pullUp;
import static com.ixdenia.jac.station.OrderSteps.row;
import static com.ixdenia.jac.station.OrderSteps.tapRow;
import static com.ixdenia.jac.station.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order list of one status, as the home tiles open it. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    static OrderListActivity open(int woStatus, int woType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("woStatus", woStatus).putExtra("woType", woType);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        // Waiting for a non-empty list lets callers assert on orderItems at once; a filter that
        // matches no orders would leave this wait unsatisfied.
        TestServer.await(() -> !list.orderItems.isEmpty());
        return list;
    }

    static String tappedScreen(OrderListActivity list, int position) {
        tapRow(list.binding.listOrder, position);
        // getNextStartedActivityForResult takes the oldest recorded start off the queue, so each
        // call reports the screen started by its own tap.
        return shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName();
    }

    @Test
    public void listsTheStationsOrdersOfTheStatusAndOpensTheTappedOne() {
        TestServer.loginAs("13800000001");
        OrderListActivity list = open(140, 1);
        assertEquals(2, list.orderItems.size());
        assertEquals("沪A10004", text(row(list.binding.listOrder, 0), R.id.tv_car_number));
        assertEquals("待接车", text(row(list.binding.listOrder, 0), R.id.tv_order_status));
        assertEquals("工单编号：WO1003", text(row(list.binding.listOrder, 0), R.id.tv_order_no));
        assertEquals(OrderDetailActivity.class.getName(), tappedScreen(list, 0));
        // No extras (the accept tile): both types waiting for acceptance at the station.
        OrderListActivity accept = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        TestServer.await(() -> accept.orderItems.size() == 2);
    }

    @Test
    public void inRepairRole2AndTheAssigneeGoToTheMaintenanceListOthersToTheDetail() {
        TestServer.loginAs("13800000002");
        // The three calls differ only in the logged-in user, so the user alone decides which
        // screen the same row opens.
        assertEquals(MaintainListActivity.class.getName(), tappedScreen(open(230, 2), 0));
        TestServer.loginAs("13800000003");
        assertEquals(MaintainListActivity.class.getName(), tappedScreen(open(230, 2), 0));
        TestServer.loginAs("13800000001");
        assertEquals(OrderDetailActivity.class.getName(), tappedScreen(open(230, 2), 0));
    }

    @Test
    public void loadsPagesOf20UntilAShortPageOrThePageTotal() {
        // A total of 25 ends on a short second page of 5, while 40 fills two full pages, so
        // loading must stop because the page total is reached.
        for (int total : new int[]{25, 40}) {
            TestServer.loginAs("13800000001");
            List<JsonObject> orders = TestServer.get().store().table("workOrders");
            JsonObject seeded = TestServer.get().store().find("workOrders", "woCode", "WO1004");
            // The loop starts at 1 because the seeded WO1004 already counts as one order, giving
            // exactly total orders with status 220 and type 1.
            for (int i = 1; i < total; i++) {
                JsonObject copy = seeded.deepCopy();
                copy.addProperty("woCode", "WO9" + i);
                orders.add(copy);
            }
            OrderListActivity list = open(220, 1);
            assertEquals(20, list.orderItems.size());
            pullUp(list.binding.refreshLayout, list.binding.listOrder);
            TestServer.await(() -> list.orderItems.size() == total);
            // A further pull after everything has loaded must not fetch again: pageNumber stays 2
            // and the size stays at total.
            pullUp(list.binding.refreshLayout, list.binding.listOrder);
            assertEquals(2, (int) list.pageNumber);
            assertEquals(total, list.orderItems.size());
        }
    }
}
