/*
 * Robolectric tests that drive CouponRecordNewActivity against TestServer. Each test first logs
 * in, then `open()` builds the activity and waits until both ticket fragments are attached and
 * hold at least one record. The helpers find a tab's fragment by its class in the support fragment
 * manager. They read the private `filterPopup` field by reflection and work the date dialog by
 * walking its view tree depth-first. The export test starts real DownloadManager requests, reads
 * the served spreadsheet over its URL, and ends each download through `FieldSteps.downloadDone` or
 * a hand-sent completion broadcast.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdenia.jac.station.FieldSteps;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.coupon.CouponDetailActivity;
import com.ixdenia.jac.station.business.coupon.DownLoadResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.coupon.ticket.CouponExporter;
import app.coupon.ticket.GoodsTicketFragment;
import app.coupon.ticket.SystemTicketFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The write-off records: the coupon tab and the parts tab, one filter for both, a record's detail, the export. */
@RunWith(RobolectricTestRunner.class)
public class CouponRecordNewActivityTest {

    /**
     * Set only by `open()`, and read by every other helper, so `open()` must run after `loginAs`
     * and before any of them.
     */
    private CouponRecordNewActivity records;

    /** Opens the screen as the scanner's toolbar button does and waits for both tabs' first page. */
    private void open() {
        // `setup()` carries the activity through create, start and resume, so its fragments are
        // attached by the time the wait below polls them.
        records = Robolectric.buildActivity(CouponRecordNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponRecordNewActivity.class)).setup().get();
        // Null is tested first because the fragments may not be attached yet. Both `items` lists
        // fill from server responses that arrive asynchronously, so every later size assertion
        // depends on this wait.
        TestServer.await(() -> system() != null && goods() != null && !system().items.isEmpty() && !goods().items.isEmpty());
    }

    /**
     * Returns the first attached fragment that `isInstance` accepts, which includes subclasses, or
     * null when none is attached.
     */
    private <F extends Fragment> F tab(Class<F> type) {
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private SystemTicketFragment system() {
        return tab(SystemTicketFragment.class);
    }

    private GoodsTicketFragment goods() {
        return tab(GoodsTicketFragment.class);
    }

    /** Opens the filter popup from the toolbar and returns its content. */
    private View filter() {
        // The toolbar title is the control that shows the popup; asserting `isShowing` makes a tap
        // that failed to open it fail here, not at a later `findViewById`.
        records.binding.titleCouponRecord.binding.title.performClick();
        assertTrue(popup().isShowing());
        return popup().getContentView();
    }

    private PopupWindow popup() {
        // The field is read again on each call, so callers always see the popup the activity
        // currently holds. A renamed field fails as an `AssertionError` that wraps the reflective
        // exception.
        try {
            java.lang.reflect.Field field = CouponRecordNewActivity.class.getDeclaredField("filterPopup");
            field.setAccessible(true);
            return (PopupWindow) field.get(records);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the date box, moves the picker's year by the years given and confirms. */
    private static void pickDate(View box, int years) {
        // The box's click must open its dialog at once, because `getLatestDialog` is read right
        // after it.
        box.performClick();
        ViewGroup panel = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        // The views are gathered parent-first, so "the first NumberPicker" below is the first one
        // in that depth-first order, taken to be the year column; the other columns are left
        // unchanged.
        collect(panel, views);
        for (View v : views) {
            if (v instanceof NumberPicker) {
                NumberPicker year = (NumberPicker) v;
                // With `years` 0 the picker's own value is confirmed unchanged; with -1 the chosen
                // date moves one year back.
                year.setValue(year.getValue() + years);
                break;
            }
        }
        // The confirm button is the first TextView whose text is 确定. If there is none, the method
        // returns without confirming and the box keeps its old date.
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
    }

    /**
     * Pre-order walk: each view is added before its children, recursing through every nested
     * ViewGroup.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void bothTabsListTheStationsWriteOffsAndTheFilterNarrowsThem() {
        TestServer.loginAs("13800000002");
        open();
        // For this account each tab's first page holds two records.
        assertEquals(2, system().items.size());
        assertEquals("13900000003", system().items.get(0).getUserPhone());
        assertEquals(2, goods().items.size());
        // Tapping the parts-tab label moves the pager to index 1, the second page.
        records.binding.tvGoodsTicket.performClick();
        assertEquals(1, records.binding.viewPager.getCurrentItem());

        View filter = filter();
        ((EditText) filter.findViewById(R.id.et_tel)).setText("13900000003");
        // Only the phone field is set, which is enough to pass the criterion check. The whole
        // 11-digit number passes the length check.
        filter.findViewById(R.id.tv_ok).performClick();
        // Both tabs reload asynchronously from the same filter; waiting for one row in each shows
        // a single filter narrows both lists.
        TestServer.await(() -> system().items.size() == 1 && goods().items.size() == 1);
        assertEquals("首保券", system().items.get(0).getInfoName());
        assertEquals("刹车片", goods().items.get(0).getInfoName());
        // A search that passes validation closes the popup.
        assertFalse(popup().isShowing());
    }

    @Test
    public void theFilterNeedsACriterionAWholePhoneNumberAndDatesInOrder() {
        TestServer.loginAs("13800000002");
        open();
        View filter = filter();
        // With every field empty, the first check fails.
        filter.findViewById(R.id.tv_ok).performClick();
        assertEquals("请至少输入一个查询条件!", TestServer.lastToast());
        ((EditText) filter.findViewById(R.id.et_tel)).setText("1390000");
        filter.findViewById(R.id.tv_ok).performClick();
        assertEquals("手机号码有误!", TestServer.lastToast());
        ((EditText) filter.findViewById(R.id.et_tel)).setText("");
        pickDate(filter.findViewById(R.id.tv_start_time), 0);
        // Start is confirmed as picked and end is moved one year earlier, so end precedes start.
        pickDate(filter.findViewById(R.id.tv_end_time), -1);
        filter.findViewById(R.id.tv_ok).performClick();
        assertEquals("开始日期不能大于结束日期", TestServer.lastToast());
        // A failed check leaves the popup open, with its fields kept, for correction.
        assertTrue(popup().isShowing());
        // Equal dates pass: the search runs and the popup closes.
        pickDate(filter.findViewById(R.id.tv_end_time), 1);
        filter.findViewById(R.id.tv_ok).performClick();
        assertFalse(popup().isShowing());
    }

    @Test
    public void aRecordOpensItsDetailFromEitherTab() {
        TestServer.loginAs("13800000002");
        open();
        // `getView(position, null, parent)` inflates a fresh row that is not laid out in the list.
        // Its `rll_item` click listener alone starts the detail, so no layout pass is needed.
        system().binding.listCoupon.getAdapter().getView(0, null, system().binding.listCoupon)
                .findViewById(R.id.rll_item).performClick();
        // The detail screen is built from the exact intent the list started, so its extras are
        // what the detail reads.
        Intent detail = shadowOf(records).getNextStartedActivity();
        CouponDetailActivity coupon = Robolectric.buildActivity(CouponDetailActivity.class, detail).setup().get();
        assertEquals("首次保养工时费全免", coupon.binding.content.getText().toString());
        assertEquals("兑换日期: 2026-12-05 09:15:00", coupon.binding.exchangeDate.getText().toString());
        // A coupon record shows the VIN row.
        assertEquals(View.VISIBLE, coupon.binding.vinLayout.getVisibility());

        // Position 1 is the parts tab's second record. Its detail shows the part's name as title
        // and `--` as content, and its exchange date has no time part, unlike the coupon's.
        goods().binding.listTicket.getAdapter().getView(1, null, goods().binding.listTicket)
                .findViewById(R.id.rll_item).performClick();
        CouponDetailActivity parts = Robolectric.buildActivity(CouponDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("刹车片", parts.binding.couponTitle.getText().toString());
        assertEquals("--", parts.binding.content.getText().toString());
        assertEquals("兑换日期: 2026-11-18", parts.binding.exchangeDate.getText().toString());
    }

    @Test
    public void theExportDownloadsThePartsRecordsAndShowsWhereTheFileWent() throws Exception {
        TestServer.loginAs("13800000002");
        // Both storage permissions are granted before the screen opens, so the export starts its
        // download without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        // Only the parts tab carries the export button.
        assertEquals(View.VISIBLE, goods().binding.tvExport.getVisibility());
        goods().binding.tvExport.performClick();
        DownloadManager downloads = (DownloadManager) records.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request is enqueued asynchronously after the tap, so the count is polled.
        TestServer.await(() -> shadowOf(downloads).getRequestCount() > 0);
        // `CouponExporter.downloadId` holds the id of the latest enqueued request. That id is how
        // both this lookup and the completion steps below find the export just started.
        String url = shadowOf(shadowOf(downloads).getRequest(CouponExporter.downloadId)).getUri().toString();
        String sheet = sheetOf(url);
        // The sheet must carry the parts records' phone and chassis values.
        assertTrue(sheet.contains("13900000003") && sheet.contains("L1000004"));

        // Ending the download this way is what makes the screen start the result page; the start
        // is polled because it follows asynchronously.
        FieldSteps.downloadDone(CouponExporter.downloadId);
        TestServer.await(() -> shadowOf(records).peekNextStartedActivity() != null);
        DownLoadResultActivity result = Robolectric.buildActivity(DownLoadResultActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        String path = result.binding.tvFilePath.getText().toString();
        // The saved file's name is 14 digits plus `.xlsx`; the path is the assertion message so a
        // mismatch prints it.
        assertTrue(path, path.matches("文件/Download/服务站助手/\\d{14}\\.xlsx"));

        // Exported again, the sheet opens one result page again.
        goods().binding.tvExport.performClick();
        TestServer.await(() -> shadowOf(downloads).getRequestCount() > 1);
        FieldSteps.downloadDone(CouponExporter.downloadId);
        TestServer.await(() -> shadowOf(records).peekNextStartedActivity() != null);
        // Idling the main looper runs any start still queued, so a second result page, if one were
        // posted, would be counted below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownLoadResultActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        // Null here proves the second export opened exactly one result page.
        assertNull(shadowOf(records).getNextStartedActivity());

        // A download that failed opens no page and says so.
        goods().binding.tvExport.performClick();
        TestServer.await(() -> shadowOf(downloads).getRequestCount() > 2);
        // The request is marked failed before the completion broadcast, so the screen reads the
        // failure when it handles the broadcast.
        shadowOf(shadowOf(downloads).getRequest(CouponExporter.downloadId)).setStatus(DownloadManager.STATUS_FAILED);
        records.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, CouponExporter.downloadId));
        // The broadcast is delivered on the main looper, so it must idle before the absence of a
        // page is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(records).getNextStartedActivity());
        assertEquals("下载失败，请稍后再试！", TestServer.lastToast());
    }

    /** The sheet of the spreadsheet the URL serves. */
    private static String sheetOf(String url) throws Exception {
        // The spreadsheet is fetched from the request's URL with plain `java.net.URL` and read as
        // a zip archive. Both streams close when the method returns or throws.
        try (InputStream in = new URL(url).openStream(); ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Only the first worksheet's XML is returned, decoded as UTF-8; the caller's
                // `contains` checks search that raw XML.
                if (e.getName().equals("xl/worksheets/sheet1.xml")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    zip.transferTo(out);
                    return out.toString(StandardCharsets.UTF_8);
                }
            }
        }
        // Reached when the archive has no first-worksheet entry, after the streams are closed.
        throw new AssertionError("no sheet in " + url);
    }
}
