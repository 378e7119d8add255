/*
 * Tests the history tab at index 2 of MainActivity.fragments, which lists closed work orders from
 * the test server for account 13800000001. One test searches by plate number and checks that
 * tapping a row starts OrderDetailActivity with that order's extras. The other sets closing times
 * in the server's store before the screen loads. It then checks that the date-range popup keeps
 * only the orders closed in the chosen range, and that cancelling the filter brings the full list
 * back.
 */
package app.home.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.main.MainActivity;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;
import com.ixdenia.jac.station.net.bean.order.OrderListItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static com.ixdenia.jac.station.OrderSteps.find;
import static org.robolectric.Shadows.shadowOf;

/** Tab 2: the station's closed work orders, searched by keyword and filtered by closing date. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {

    /**
     * Joins the adapter's work-order codes with commas, for example "WO1007,WO2007", so a whole
     * list is compared with one equals.
     */
    private static String codes(ListView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            s.append(i == 0 ? "" : ",").append(((OrderListItemBean) list.getAdapter().getItem(i)).getWoCode());
        }
        return s.toString();
    }

    /**
     * Builds the main screen and switches to the history tab; the caller must have logged in
     * first.
     */
    private static MainActivity historyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(2);
        return main;
    }

    @Test
    public void closedOrdersAreSearchedAndOpenTheirDetail() {
        TestServer.loginAs("13800000001");
        MainActivity main = historyTab();
        OrderListFragment history = (OrderListFragment) main.fragments.get(2);
        ListView list = history.binding.listOrder;
        // Either order is accepted, because the test does not depend on how the two orders are
        // sorted.
        TestServer.await(() -> "WO1007,WO2007".equals(codes(list)) || "WO2007,WO1007".equals(codes(list)));

        history.binding.etFirstPageSearch.setText("沪A10003");
        // Sends IME_ACTION_SEARCH as the keyboard's search key would, which starts the search.
        history.binding.etFirstPageSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // In the server's data only WO2007 matches the plate 沪A10003.
        TestServer.await(() -> "WO2007".equals(codes(list)));

        // The click goes to rll_item inside the first laid-out row, the view that opens the detail
        // screen.
        list.getChildAt(0).findViewById(R.id.rll_item).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("WO2007", detail.getStringExtra("woCode"));
        // outOfInsurance is passed as the text "0" for this order.
        assertEquals("0", detail.getStringExtra("outOfInsurance"));
    }

    /** Confirms the date picker the view opens, as shown (it starts on today). */
    private static void pickShownDate(View field) {
        field.performClick();
        // The picker is the most recent dialog shown; pressing 确定 without moving the wheels
        // confirms today's date.
        Dialog picker = ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void theDateRangeKeepsOrdersClosedInIt() {
        TestServer.loginAs("13800000001");
        LocalDate today = LocalDate.now();
        // WO1007 closes today and WO2007 closed 40 days ago; both are set before the screen is
        // built, so the first load already sees them.
        TestServer.get().store().find("workOrders", "woCode", "WO1007").addProperty("timeClose", today + " 09:00:00");
        TestServer.get().store().find("workOrders", "woCode", "WO2007").addProperty("timeClose", today.minusDays(40) + " 09:00:00");
        MainActivity main = historyTab();
        OrderListFragment history = (OrderListFragment) main.fragments.get(2);
        ListView list = history.binding.listOrder;
        TestServer.await(() -> list.getAdapter().getCount() == 2);

        history.binding.ivDate.performClick();
        View filter = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // Start and end are both today, so WO1007 stays and WO2007, 40 days back, falls outside
        // the range.
        pickShownDate(filter.findViewById(R.id.tv_start_time));
        pickShownDate(filter.findViewById(R.id.tv_end_time));
        filter.findViewById(R.id.tv_ok).performClick();
        TestServer.await(() -> "WO1007".equals(codes(list)));

        // Clearing the range lists every closed order again.
        history.binding.ivDate.performClick();
        // Uses the view saved from the first opening, which relies on the popup showing the same
        // content view again.
        filter.findViewById(R.id.tv_cancel).performClick();
        TestServer.await(() -> list.getAdapter().getCount() == 2);
    }
}
