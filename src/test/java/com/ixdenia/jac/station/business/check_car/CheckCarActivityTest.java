/*
 * Drives the vehicle-condition screen, opened from the home popup or a direct intent, against the
 * test server's vehicle data, and checks which panels each power type shows. The screen fills in
 * asynchronously, so each step waits for the chassis text to end with its type suffix in brackets
 * before reading other views. Exports run through the date picker or doExport. The exported helper
 * pulls the requested file's bytes back out of the server store by the download url and reads its
 * first worksheet from the xlsx zip. The last step marks the download complete to reach the report
 * page.
 */
package com.ixdenia.jac.station.business.check_car;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.OrderSteps;
import com.ixdenia.jac.station.FieldSteps;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.VehicleScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.home.fragments.HomeFragment;
import app.station.checkcar.ExportDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's 查看车况: the chassis number typed into the popup opens the vehicle's real-time condition, which exports. */
@RunWith(RobolectricTestRunner.class)
public class CheckCarActivityTest {

    @Test
    public void homePopupOpensTheElectricVehiclesConditionAndPullRefreshes() throws Exception {
        TestServer.loginAs("13800000001");
        HomeFragment home = VehicleScreens.home();
        home.binding.lnlCheckCar.performClick();
        EditText input = home.popup.findViewById(R.id.et_chassis_number);
        TextView commit = home.popup.findViewById(R.id.tv_commit);
        input.setText("L100000");
        // Seven characters leave the commit button disabled; the eighth character added below
        // makes the tap go through.
        assertFalse(commit.isEnabled());
        input.setText("L1000004");
        commit.performClick();
        // The lookup is asynchronous; peek leaves the started intent in place so that next can
        // consume and check it.
        TestServer.await(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);
        CheckCarActivity check = VehicleScreens.next(home.getActivity(), CheckCarActivity.class);
        // The type suffix, here (纯电车), is added only once the condition data has loaded.
        TestServer.await(() -> text(check.binding.chassisNumText).endsWith(")"));

        assertEquals("L1000004(纯电车)", text(check.binding.chassisNumText));
        assertEquals(View.GONE, check.binding.oilPartLayout.getVisibility());
        assertEquals(View.VISIBLE, check.binding.elePartLayout.getVisibility());
        assertEquals("导出", text(check.binding.titleToolbar.binding.title));
        assertEquals("车辆熄火状态", text(check.binding.vehicleStatusText));
        assertEquals("88%", text(check.binding.socText));
        assertEquals("B1101", VehicleScreens.rowText(check.binding.oneRecycler, 0, R.id.tv_fault_code));
        assertEquals("单体电压一致性差", VehicleScreens.rowText(check.binding.oneRecycler, 0, R.id.tv_fault_name));
        assertEquals(View.VISIBLE, check.binding.badTwoText.getVisibility());
        // Row 2 of the cell-voltage list; the row helper lays the list out first so that its view
        // holders exist.
        assertEquals("3.29V", VehicleScreens.rowText(check.binding.sixRecycler, 2, R.id.tv_voltage));
        assertEquals("33℃", VehicleScreens.rowText(check.binding.motorRecycler, 0, R.id.tv_motor_temp));
        assertEquals("30℃", VehicleScreens.rowText(check.binding.motorRecycler, 0, R.id.tv_motor_controller_temp));

        // The vehicle reports a lower charge; a pull shows it.
        List<JsonObject> readings = TestServer.get().store().table("vehicleConditions");
        // Editing the newest stored reading changes what the next request returns, so the shown
        // charge drops from 88% to 87%.
        readings.get(readings.size() - 1).addProperty("soc", "87");
        pull(check.binding.refreshLayout);
        TestServer.await(() -> "87%".equals(text(check.binding.socText)));
        // Once the data is back, the screen must stop the spinner that pull switched on.
        assertFalse(check.binding.refreshLayout.isRefreshing());
    }

    /** Fuel cars show only the physical-check faults and offer no export; hybrids show both parts. */
    @Test
    public void panelsFollowFuelHybridOrElectric() {
        TestServer.loginAs("13800000001");
        CheckCarActivity check = open("LJ11KBBC8L1000001");
        assertEquals("LJ11KBBC8L1000001(燃油车)", text(check.binding.chassisNumText));
        assertEquals(View.VISIBLE, check.binding.oilPartLayout.getVisibility());
        assertEquals(View.GONE, check.binding.elePartLayout.getVisibility());
        assertEquals(View.GONE, check.binding.eleBottomLayout.getVisibility());
        // An empty toolbar title means fuel cars get no export entry, unlike the 导出 title shown
        // for electric cars and hybrids.
        assertEquals("", text(check.binding.titleToolbar.binding.title));
        assertEquals("P0087", VehicleScreens.rowText(check.binding.fiveRecycler, 0, R.id.tv_fault_code));

        // 更改底盘号 to the hybrid.
        check.binding.startPopLayout.performClick();
        ((EditText) check.loadingPopup.findViewById(R.id.et_chassis_number)).setText("LJ11KBBC8L1000005");
        // The change popup uses the same input and commit ids as the home popup, and the same
        // screen reloads for the new number.
        check.loadingPopup.findViewById(R.id.tv_commit).performClick();
        // Waits for the hybrid suffix itself, because the old text already ends with a bracket.
        TestServer.await(() -> text(check.binding.chassisNumText).endsWith("(混动车)"));
        assertEquals(View.VISIBLE, check.binding.oilPartLayout.getVisibility());
        assertEquals(View.VISIBLE, check.binding.elePartLayout.getVisibility());
        assertEquals("P0300", VehicleScreens.rowText(check.binding.fiveRecycler, 0, R.id.tv_fault_code));
        assertEquals("M2003", VehicleScreens.rowText(check.binding.twoRecycler, 0, R.id.tv_fault_code));
        assertEquals(View.VISIBLE, check.binding.badOneText.getVisibility());
        assertEquals("导出", text(check.binding.titleToolbar.binding.title));
    }

    @Test
    public void unknownChassisNumberIsToldAndOpensNothing() {
        TestServer.loginAs("13800000001");
        HomeFragment home = VehicleScreens.home();
        home.binding.lnlCheckCar.performClick();
        ((EditText) home.popup.findViewById(R.id.et_chassis_number)).setText("L9999999");
        home.popup.findViewById(R.id.tv_commit).performClick();
        TestServer.await(() -> "未查询到该底盘号的车辆".equals(TestServer.lastToast()));
        for (Intent started; (started = shadowOf(home.getActivity()).getNextStartedActivity()) != null; ) {
            // Drains every started intent; only one with no component is expected, so no screen
            // opened for the unknown number.
            assertNull(started.getComponent()); // only the start's permission request
        }
    }

    /** 导出 → 七天: the server writes the week's readings, the download lands and its page names the file. */
    @Test
    public void sevenDayExportIsDownloadedAndShown() throws Exception {
        CheckCarActivity check = exporting("LJ11KBBC8L1000004");
        check.binding.titleToolbar.binding.title.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        OrderSteps.find(picker, "七天").performClick();
        OrderSteps.find(picker, "确定").performClick();

        // 七天 covers today minus six days through today, seven days counting both ends; today's
        // readings are in and the older fixed-date reading is not.
        String sheet = exported(check);
        LocalDate today = LocalDate.now();
        assertTrue(sheet, sheet.contains(today.minusDays(6) + " 至 " + today));
        // Today's date followed by a space matches a reading timestamp of today, not just the
        // range header.
        assertTrue(sheet.contains(today + " "));
        assertFalse(sheet.contains("2024-06-03"));

        // Marking the download finished lets the app's completion handling start the report
        // screen; idling the main looper delivers it.
        FieldSteps.downloadDone(ExportDownloader.getDownloadId());
        shadowOf(Looper.getMainLooper()).idle();
        ExportReportActivity report = VehicleScreens.next(check, ExportReportActivity.class);
        assertEquals("文件/Download/示例应用/" + ExportDownloader.defaultFileName + ".xlsx", text(report.binding.tvFilePath));
    }

    /** The export holds the readings of the days asked for (both ends included) and refuses a reversed range. */
    @Test
    public void exportKeepsToTheDateRange() throws Exception {
        CheckCarActivity check = exporting("LJ11KBBC8L1000004");
        // Both ends are included: the 09:30 reading on the start day is in, while the next day's
        // readings and today's are out.
        check.doExport("2024-06-01", "2024-06-02");
        String sheet = exported(check);
        assertTrue(sheet.contains("2024-06-01 09:30:00"));
        assertFalse(sheet.contains("2024-06-03"));
        assertFalse(sheet.contains(LocalDate.now() + " "));

        // A start after the end is refused with a toast instead of producing an export.
        check.doExport("2024-06-03", "2024-06-01");
        TestServer.await(() -> "导出时间有误".equals(TestServer.lastToast()));
    }

    /**
     * Starts the screen directly with a chassisNumber extra and returns only after the type suffix
     * shows that the data has loaded.
     */
    private static CheckCarActivity open(String chassisNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckCarActivity.class).putExtra("chassisNumber", chassisNumber);
        CheckCarActivity check = Robolectric.buildActivity(CheckCarActivity.class, intent).setup().get();
        TestServer.await(() -> text(check.binding.chassisNumText).endsWith(")"));
        return check;
    }

    /** Logged in, storage allowed (the export asks for it), the vehicle's condition open. */
    private static CheckCarActivity exporting(String chassisNumber) {
        TestServer.loginAs("13800000001");
        // Granted before the screen starts, so the screen already holds both permissions when an
        // export runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return open(chassisNumber);
    }

    /** The sheet of the file the app was given to download (as the server stored it). */
    private static String exported(CheckCarActivity check) throws Exception {
        DownloadManager downloads = (DownloadManager) check.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request exists only after the server answers the export, so the wait uses the id the
        // downloader recorded.
        TestServer.await(() -> shadowOf(downloads).getRequest(ExportDownloader.downloadId) != null);
        String url = shadowOf(shadowOf(downloads).getRequest(ExportDownloader.downloadId)).getUri().toString();
        assertTrue(url, url.startsWith(TestServer.get().url() + "files/"));
        // The part of the url after files/ is the key under which the server store keeps the
        // file's bytes.
        byte[] file = TestServer.get().store().file(url.substring((TestServer.get().url() + "files/").length())).bytes;
        // An xlsx file is a zip archive; only sheet1.xml is read, so every value checked must be
        // written into that sheet itself.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("xl/worksheets/sheet1.xml")) {
                    return new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        // Reached when the archive has no first worksheet, which fails the calling test with the
        // url.
        throw new AssertionError("no sheet in " + url);
    }

    /** What the layout does once pulled down far enough: it spins and tells its listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The layout's listener field is read by reflection; setting refreshing first matches what
        // a real pull shows, so the later isRefreshing check proves that the screen cleared it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
