/*
 * Opens the write-off record list directly with a station account and waits for its two records.
 * One test checks that a row opens the detail with its text and date and no vin row. The other
 * checks that filtering from today onward empties the list and shows the no-data view.
 */
package com.ixdenia.jac.station.business.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static com.ixdenia.jac.station.OrderSteps.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older single-list write-off records (nothing in the app opens it): list, detail. */
@RunWith(RobolectricTestRunner.class)
public class CouponRecordActivityTest {

    /** Opens the screen logged in at station 10001 and waits for its two records. */
    private static CouponRecordActivity open() {
        TestServer.loginAs("13800000002");
        CouponRecordActivity records = Robolectric.buildActivity(CouponRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponRecordActivity.class)).setup().get();
        // The adapter fills only after the server answers; waiting for any rows before asserting
        // exactly two avoids reading an empty list.
        TestServer.await(() -> records.binding.couponList.getAdapter().getCount() > 0);
        assertEquals(2, records.binding.couponList.getAdapter().getCount());
        return records;
    }

    @Test
    public void listsTheRedeemedCouponsAndOpensOnesDetail() {
        CouponRecordActivity records = open();
        ListView list = records.binding.couponList;
        // Calling getView with no view to reuse inflates row 1 on its own, so the click reaches
        // the row's listener without laying out the ListView.
        list.getAdapter().getView(1, null, list).findViewById(R.id.rll_item).performClick();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("保养工时费减免100元", detail.binding.content.getText().toString());
        assertEquals("兑换日期: 2026-11-20 14:30:00", detail.binding.exchangeDate.getText().toString());
        assertEquals(View.GONE, detail.binding.vinLayout.getVisibility());
    }

    @Test
    public void aStartDateOfTodayLeavesOutTheOlderRecords() {
        CouponRecordActivity records = open();
        ListView list = records.binding.couponList;
        records.binding.toolbar.binding.title.performClick();
        View filter = shadowOf(records.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_start_time).performClick();
        // Confirming the date dialog without changing it yields today's date as the start, as the
        // next assertion checks.
        tapInDialog("确定");
        assertEquals(LocalDate.now().toString(), ((TextView) filter.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("请选择结束时间", ((TextView) filter.findViewById(R.id.tv_end_time)).getText().toString());
        // Only a start date is set while the end stays unchosen, and the list still empties,
        // because both records are older than today.
        filter.findViewById(R.id.tv_ok).performClick();
        TestServer.await(() -> list.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, records.binding.noDataLayout.getVisibility());
    }
}
