/*
 * Robolectric tests of coupon issuing. The first test fills SendCouponActivity's form, gets a VIN
 * back from CheckVinActivity, gets stations back from ConvertStationActivity, and submits; the
 * issued row is then read from TestServer's `issuedCoupons` table. Screens hand results to one
 * another by hand: the test builds the activity that was started from its intent, and feeds its
 * result to the caller with `receiveResult`. The second test works the station picker's city
 * dialog and its selected-items sheet. The third opens the issued-coupons list from the form's
 * toolbar title, then one coupon's detail.
 */
package com.ixdenia.jac.station.business.coupon.send;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.coupon.send.record.CouponSendDetailActivity;
import com.ixdenia.jac.station.business.coupon.send.record.CouponSendRecordActivity;
import com.ixdenia.jac.station.business.order.add.CheckVinActivity;
import com.ixdenia.jac.station.net.bean.coupon.QueryStationResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issuing a coupon: the form, the VIN and station pickers, the issued coupons and one's detail. */
@RunWith(RobolectricTestRunner.class)
public class SendCouponActivityTest {

    /**
     * Builds the activity from the given intent and resumes it, so the screen is fully created
     * when returned.
     */
    private static <A extends android.app.Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the row of a laid-out list. */
    private static void tapRow(RecyclerView list, int position) {
        // The first idle applies pending adapter updates. The forced 1080×1920 measure and layout
        // then bind the view holders, without which `findViewHolderForAdapterPosition` returns
        // null and the click throws.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The second idle runs work that the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCouponIsIssuedForThePickedVinAtTheChosenStations() {
        TestServer.loginAs("13800000001");
        SendCouponActivity send = open(SendCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), SendCouponActivity.class));
        send.binding.nameInput.setText("春季保养券");
        send.binding.contentInput.setText("保养工时费减免80元");
        send.binding.costInput.setText("80");

        send.binding.vinLayout.performClick();
        ShadowActivity.IntentForResult vin = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(CheckVinActivity.class.getName(), vin.intent.getComponent().getClassName());
        // The VIN picker's answer is delivered with result code 33 and a `vin` extra.
        shadowOf(send).receiveResult(vin.intent, 33, new Intent().putExtra("vin", "LJ11KBBC8L1000002"));

        send.binding.stationCustomLayout.performClick();
        send.binding.convertStationLayout.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        ConvertStationActivity convert = open(ConvertStationActivity.class, pick.intent);
        // The picker's station list loads asynchronously; select-all must wait until rows exist.
        TestServer.await(() -> convert.stationAdapter.getItemCount() > 0);
        convert.binding.selectAllLayout.performClick();
        convert.binding.confirm.performClick();
        // Confirming sets result code 34, and the test forwards that code and intent to the form.
        assertEquals(34, shadowOf(convert).getResultCode());
        shadowOf(send).receiveResult(pick.intent, 34, shadowOf(convert).getResultIntent());
        // Once stations are picked, the add button's text changes to 继续添加.
        assertEquals("继续添加", send.binding.addStationText.getText().toString());

        send.binding.submitText.performClick();
        // The form finishes only after the server accepts the submission, so that is polled before
        // the toast and store are read.
        TestServer.await(send::isFinishing);
        assertEquals("优惠券发放成功", TestServer.lastToast());
        List<JsonObject> issued = TestServer.get().store().table("issuedCoupons");
        // Rows are appended, so the last row is the coupon just issued.
        JsonObject coupon = issued.get(issued.size() - 1);
        assertEquals("LJ11KBBC8L1000002", Store.text(coupon, "vin"));
        assertEquals("S10001", Store.text(coupon, "serviceCode"));
        // All three stations that select-all picked are sent, in list order, as a JSON array of
        // ids.
        assertEquals("[\"90001\",\"90002\",\"90003\"]", coupon.get("stationList").toString());
    }

    @Test
    public void stationsAreChosenCityByCity() {
        TestServer.loginAs("13800000001");
        ConvertStationActivity convert = open(ConvertStationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConvertStationActivity.class).putExtra("data", new ArrayList<QueryStationResponse>()));
        TestServer.await(() -> convert.stationAdapter.getItemCount() > 0);
        // The first load lists three stations for the initial city shown.
        assertEquals(3, convert.stationAdapter.getItemCount());
        assertEquals("合肥市", convert.binding.address.getText().toString());

        convert.binding.addressLayout.performClick();
        ViewGroup panel = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        collect(panel, views);
        List<ListView> columns = new ArrayList<>();
        for (View v : views) if (v instanceof ListView) columns.add((ListView) v);
        // `performItemClick(null, 11, 11)` passes position and id 11 without a row view. The next
        // line checks that this row is 安徽省, so a reordered province list fails here.
        columns.get(0).performItemClick(null, 11, 11);
        assertEquals("安徽省", String.valueOf(columns.get(0).getAdapter().getItem(11)));
        // The second column lists the chosen province's cities; its row 1 is taken.
        columns.get(1).performItemClick(null, 1, 1);
        // Every TextView reading 确定 in the dialog is clicked.
        for (View v : views) if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
        // Choosing the city reloads the stations, and the new city lists one.
        TestServer.await(() -> convert.stationAdapter.getItemCount() == 1);
        assertEquals("芜湖市", convert.binding.address.getText().toString());

        tapRow(convert.binding.list, 0);
        // Tapping a row adds it to the selection count.
        assertEquals("已选：1项", convert.binding.selected.getText().toString());
        convert.binding.selected.performClick();
        assertTrue(convert.bottomSheetDialog.isShowing());
        assertEquals("已选1项", convert.bottomBinding.tvTitle.getText().toString());
        convert.bottomBinding.tvConfirm.performClick();
        // Confirming from the sheet sets the chosen stations as the `data` parcelable list.
        ArrayList<QueryStationResponse> chosen = shadowOf(convert).getResultIntent().getParcelableArrayListExtra("data");
        assertEquals("90004", chosen.get(0).getId());
    }

    @Test
    public void issuedCouponsAreListedAndOneOpensWithItsStations() {
        TestServer.loginAs("13800000001");
        SendCouponActivity send = open(SendCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), SendCouponActivity.class));
        // 发放记录 ends where the form's hints end: the empty image slot beside it takes no room.
        shadowOf(Looper.getMainLooper()).idle();
        // The hint field's text end and the toolbar title's text end must line up.
        assertEquals(textEnd(send.binding.nameInput), textEnd(send.binding.titleToolbar.binding.title));
        send.binding.titleToolbar.binding.title.performClick();
        CouponSendRecordActivity records = open(CouponSendRecordActivity.class, shadowOf(send).getNextStartedActivity());
        TestServer.await(() -> records.adapter.getItemCount() > 0);
        assertEquals(1, records.adapter.getItemCount());
        // The records list is a RecyclerView, so its row is tapped through `tapRow`'s forced
        // layout.
        tapRow(records.binding.recyclerView, 0);
        CouponSendDetailActivity detail = open(CouponSendDetailActivity.class, shadowOf(records).getNextStartedActivity());
        TestServer.await(() -> detail.adapter.getItemCount() > 0);
        assertEquals("冬季检测券", detail.binding.nameText.getText().toString());
        assertEquals("50元", detail.binding.costText.getText().toString());
        assertEquals("长期有效", detail.binding.dateText.getText().toString());
        // The detail adapter lists the coupon's five stations.
        assertEquals(5, detail.adapter.getItemCount());
    }

    /**
     * Right edge of the view's content area in window coordinates: the left x plus the width, less
     * the right padding. For example, x 100, width 500 and padding 40 give 560.
     */
    private static int textEnd(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + view.getWidth() - view.getPaddingRight();
    }

    /**
     * Adds the view, then recurses parent-first through every child of each ViewGroup.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
