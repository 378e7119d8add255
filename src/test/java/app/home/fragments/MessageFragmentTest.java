/*
 * Drives the main screen in Robolectric against the test server while logged in as a fixed station
 * account, and checks the list fragments of the message tab. Each test reaches the lists through
 * index 1 of MainActivity.fragments and then MessageFragment.fragments. Loading is asynchronous,
 * so every check polls with TestServer.await until the adapter shows the expected rows. The first
 * test covers paging and the alarm tab. The second adds a message on the server and checks that
 * the pending-refresh flag makes a resume reload the list.
 */
package app.home.fragments;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.main.MainActivity;
import com.ixdenia.jac.station.net.bean.message.MessageListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.message.list.MessageListFragment;

import static org.junit.Assert.assertEquals;

/** Tab 1: the order, notice and alarm message lists of the logged-in station. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Counts rows through the adapter, so it reflects loaded data rather than the rows laid out on
     * screen.
     */
    private static int rows(MessageListFragment page) {
        return page.binding.listOrder.getAdapter().getCount();
    }

    /**
     * Reads the title of row 0; callers use it only after rows are known to be loaded.
     */
    private static String firstTitle(MessageListFragment page) {
        return ((MessageListBean) page.binding.listOrder.getAdapter().getItem(0)).getTitle();
    }

    /** A finger dragged up from the bottom of the view, as the user pulls to load more. */
    private static void pullUp(View view) {
        // All four events share the down time t, and their event times step by 50 ms like a real
        // drag.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The finger starts at y 600 and moves to y 100 in view coordinates, 500 px of upward
        // travel.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 100, 0));
    }

    @Test
    public void ordersPageByTwentyAndTheAlarmTabListsTheAlarms() {
        // Logging in before the activity is built means MainActivity starts with a session and
        // requests the lists straight away.
        TestServer.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        MessageFragment messages = (MessageFragment) main.fragments.get(1);
        MessageListFragment orders = (MessageListFragment) messages.fragments.get(0);
        // 20 rows is one full first page, which leaves one more message for the second page.
        TestServer.await(() -> rows(orders) == 20);
        // rllNull is the empty-list placeholder, so GONE means the list has data.
        assertEquals(View.GONE, orders.binding.rllNull.getVisibility());

        // 21 order messages: pulling up loads the last one, and the list then ends there.
        orders.binding.listOrder.setSelection(19);
        // Waits until the list is scrolled to its end, so the pull-up gesture starts from the last
        // row.
        TestServer.await(() -> !orders.binding.listOrder.canScrollVertically(1));
        pullUp(orders.binding.refreshLayout);
        // 21 rows means the second page was appended to the first rather than replacing it.
        TestServer.await(() -> rows(orders) == 21);

        // The alarm tab lists the station's alarms, newest first.
        messages.binding.tvTypeAlarm.performClick();
        // Index 2 of MessageFragment.fragments is the alarm list; its binding is null until its
        // view exists, hence the null check inside the await.
        MessageListFragment alarms = (MessageListFragment) messages.fragments.get(2);
        TestServer.await(() -> alarms.binding != null && rows(alarms) == 2);
        assertEquals("电压告警", firstTitle(alarms));
        assertEquals(View.GONE, alarms.binding.rllNull.getVisibility());
    }

    /** A message refresh asked of the main screen (pendingMessageRefresh) reloads the lists on resume. */
    @Test
    public void pendingMessageRefreshReloadsTheLists() {
        // Same account as the paging test, so the first page again holds 20 rows.
        TestServer.loginAs("13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MessageFragment messages = (MessageFragment) controller.get().fragments.get(1);
        MessageListFragment orders = (MessageListFragment) messages.fragments.get(0);
        // Waits for the first load, so that the later reload can be told apart from it.
        TestServer.await(() -> rows(orders) == 20);

        // Builds a message record for station 10001 with the current time as sendTime, which the
        // list is expected to show first.
        JsonObject news = new JsonObject();
        news.addProperty("stationId", "10001");
        news.addProperty("pushShowType", "3");
        news.addProperty("title", "加急工单提醒");
        news.addProperty("content", "车辆沪A10005有新的救援工单WO3100，");
        news.addProperty("sendTime", System.currentTimeMillis());
        TestServer.get().store().add("messages", news);
        MainActivity.pendingMessageRefresh = true;
        // Pausing and resuming runs onResume without recreating the activity or its fragments.
        controller.pause().resume();
        TestServer.await(() -> "加急工单提醒".equals(firstTitle(orders)));
        // This test never selects a tab, so the pending refresh must also have moved the view
        // pager to the message tab at index 1.
        assertEquals(1, controller.get().binding.viewPager.getCurrentItem());
    }
}
