package com.ixdenia.jac.station.business.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older single-list write-off records (nothing in the app opens it): list, detail. */
@RunWith(RobolectricTestRunner.class)
public class CouponRecordActivityTest {

    @Test
    public void listsTheRedeemedCouponsAndOpensOnesDetail() {
        TestServer.loginAs("13800000002");
        CouponRecordActivity records = Robolectric.buildActivity(CouponRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponRecordActivity.class)).setup().get();
        ListView list = records.binding.couponList;
        TestServer.await(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).findViewById(R.id.rll_item).performClick();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("保养工时费减免100元", detail.binding.content.getText().toString());
        assertEquals("兑换日期: 2026-11-20 14:30:00", detail.binding.exchangeDate.getText().toString());
        assertEquals(View.GONE, detail.binding.vinLayout.getVisibility());
    }
}
