/*
 * Covers the order detail screen: the fields and timeline it shows, the actions each account sees
 * for each order status, and actions the screen runs itself. open() builds the screen for a
 * work-order code and grab flag and waits for the detail response. actions() flattens the visible
 * buttons and menu rows into one comma-joined string in a fixed order, which the role table
 * compares against. firstStep() reads the newest timeline title after a looper drain. Accepting,
 * the contact record, handover, navigation and attachments each start from a freshly opened
 * screen.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdenia.jac.station.FieldSteps;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.order.detail.adapter.PhotoUrl;
import app.station.checkcar.ExportDownloader;

import static com.ixdenia.jac.station.FieldSteps.order;
import static com.ixdenia.jac.station.FieldSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order hub: what it shows, which actions each role gets in each status, and the actions it runs itself. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * grab goes in as an extra; with 1 the screen drops the refuse button and the menu (see the
     * last assertion of the role test).
     */
    static OrderDetailActivity open(String woCode, int grab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("woCode", woCode).putExtra("grab", grab);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Everything the tests read is bound from detailResponse, so the helper waits for it.
        TestServer.await(() -> detail.detailResponse != null);
        return detail;
    }

    /** The action bar's buttons and the menu's rows the screen shows. */
    static String actions(OrderDetailActivity d) {
        // Order matters: waitAcceptLayout's six buttons (only while that layout is visible), then
        // handoverButton, then menu rows prefixed "菜单:" (only while the toolbar badge is visible);
        // with nothing visible the result is "".
        List<String> shown = new ArrayList<>();
        if (d.binding.waitAcceptLayout.getVisibility() == View.VISIBLE) {
            for (TextView b : new TextView[]{d.binding.operationCloseButton, d.binding.operationReceiveButton,
                    d.binding.operationButton, d.binding.receiveButton, d.binding.addContactButton, d.binding.handedOverButton}) {
                if (b.getVisibility() == View.VISIBLE) shown.add(b.getText().toString());
            }
        }
        if (d.binding.handoverButton.getVisibility() == View.VISIBLE) shown.add(d.binding.handoverButton.getText().toString());
        if (d.binding.toolbar.binding.badge.getVisibility() == View.VISIBLE) {
            for (View row : new View[]{d.popupBinding.headerRow, d.popupBinding.contentRow, d.popupBinding.actionRow, d.popupBinding.footerRow}) {
                // Each menu row's label is taken as the text of its last child view.
                if (row.getVisibility() == View.VISIBLE) shown.add("菜单:" + ((TextView) ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1)).getText());
            }
        }
        return String.join(",", shown);
    }

    /** The newest timeline step's title as the list shows it. */
    static String firstStep(OrderDetailActivity d) {
        // Drains the looper so the RecyclerView has laid out its rows; child 0 holds the newest
        // step.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) d.binding.processRecyclerView.getChildAt(0).findViewById(R.id.tv_process_name)).getText().toString();
    }

    @Test
    public void showsTheOrderItsTimelineAndAttachments() {
        TestServer.loginAs("13800000001");
        OrderDetailActivity d = open("WO1001", 0);
        assertEquals("进站 - 待接受", d.binding.orderStatusText.getText().toString());
        assertEquals("工单编号：WO1001", d.binding.orderNoText.getText().toString());
        assertEquals("周先生 13900000001", d.binding.repairPersonText.getText().toString());
        assertEquals("沪A10001", d.binding.carNumberText.getText().toString());
        assertEquals("400客服", d.binding.orderTypeText.getText().toString());
        assertEquals("底盘号：L1000001", d.binding.vinText.getText().toString());
        assertEquals("发动机型号：HFC4DE1", d.binding.engineModelText.getText().toString());
        assertEquals("建单", firstStep(d));
        // Both of WO1001's attachments are listed; the attachment test uses child 0 as a picture
        // and child 1 as a file.
        assertEquals(2, d.binding.annexRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void eachRoleGetsTheActionsOfTheStatus() {
        // Each row pairs an account with an order and the exact actions() string; "" means nothing
        // is shown.
        String[][] cases = {
                // account, order (type/status, assignee), expected actions
                {"13800000001", "WO1001", "拒单,接单,菜单:申请修改"},          // 1/100
                {"13800000001", "WO2002", "菜单:申请关闭,菜单:申请修改"},      // 2/130, assigned to 20003
                {"13800000003", "WO2002", "立即出发,菜单:申请关闭"},           // 2/130, the assignee
                {"13800000003", "WO2003", "移交,菜单:申请关闭"},               // 2/140, role 3 hands over
                {"13800000001", "WO1003", "确认接车,菜单:申请关闭,菜单:申请修改"}, // 1/140
                {"13800000001", "WO1004", "开始检查,菜单:申请关闭"},           // 1/220
                {"13800000002", "WO1004", "菜单:申请关闭"},                   // 1/220, role 2 checks outings only
                {"13800000002", "WO2004", "开始检查,菜单:申请关闭"},           // 2/220
                {"13800000003", "WO2005", "移交,菜单:申请关闭"},               // 2/230
                {"13800000001", "WO1008", "交车,菜单:申请关闭"},               // 1/235
                {"13800000001", "WO1006", "工单上报"},                        // 1/250
                {"13800000005", "WO1001", ""},                               // role 5
        };
        for (String[] c : cases) {
            TestServer.loginAs(c[0]);
            // A fresh login and a fresh screen for each case, with the account and order in the
            // failure message.
            assertEquals(c[0] + " " + c[1], c[2], actions(open(c[1], 0)));
        }
        TestServer.loginAs("13800000001");
        // The same account on the same order, but in grab mode only "接单" remains.
        assertEquals("grab: no refuse, no menu", "接单", actions(open("WO1001", 1)));
    }

    @Test
    public void acceptingAStationOrderTakesItAndCloses() {
        TestServer.loginAs("13800000001");
        OrderDetailActivity d = open("WO1001", 0);
        // Accepting a station order finishes the screen with RESULT_OK instead of reloading it.
        d.binding.operationReceiveButton.performClick();
        TestServer.await(d::isFinishing);
        assertEquals("接单成功", TestServer.lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertEquals("140", status("WO1001"));
        // Reopening reads the new status from the server, which now shows as "进站 - 待接车" for status
        // 140.
        assertEquals("进站 - 待接车", open("WO1001", 0).binding.orderStatusText.getText().toString());
    }

    @Test
    public void aFactoryOrderTakesAContactRecord() {
        TestServer.loginAs("13800000001");
        OrderDetailActivity d = open("WO1009", 0);
        // A factory order adds "添加联系记录" next to the receive action and shows the customer's name
        // and phone in their own fields.
        assertEquals("确认接车,添加联系记录,菜单:申请关闭", actions(d));
        assertEquals("郑先生", d.binding.tvUserName.getText().toString());
        assertEquals("13900000009", d.binding.factoryPhoneText.getText().toString());
        d.binding.addContactButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The whole form shows: as wide as the screen, centred.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(Gravity.CENTER, dialog.getWindow().getAttributes().gravity);
        dialog.findViewById(R.id.rb_contact_yes).performClick();
        ((EditText) dialog.findViewById(R.id.et_contact_desc)).setText("已约明早到站");
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        // The dialog closes only after the record is saved, so the server's contactRecords are
        // read after waiting for that.
        TestServer.await(() -> !dialog.isShowing());
        assertEquals("已约明早到站", order("WO1009").getAsJsonArray("contactRecords").get(0).getAsJsonObject().get("talkRecords").getAsString());
        // The timeline reloads asynchronously; the test waits for the third step, and the newest
        // step then has to be the contact record.
        TestServer.await(() -> d.processAdapter.items.size() == 3);
        assertEquals("联系记录", firstStep(d));
        // The records list has no layout pass in the test, so measuring and laying it out at
        // 1080x1920 makes it create its child views.
        d.binding.contactRecordsRecyclerView.measure(0, 0);
        d.binding.contactRecordsRecyclerView.layout(0, 0, 1080, 1920);
        View record = d.binding.contactRecordsRecyclerView.getChildAt(0);
        assertEquals("联系记录: 已约明早到站", ((TextView) record.findViewById(R.id.contact_record)).getText().toString());
        // The record shows its details, and one tap on its arrow folds them.
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_bottom).getVisibility());
        record.findViewById(R.id.iv_arrow).performClick();
        assertEquals(View.GONE, record.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void handingTheCarOverReloadsTheOrderToReport() {
        TestServer.loginAs("13800000001");
        OrderDetailActivity d = open("WO1008", 0);
        d.binding.handoverButton.performClick();
        // Handover reloads the screen in place instead of finishing it, so the test waits for the
        // status text to change.
        TestServer.await(() -> "进站 - 待上报".equals(d.binding.orderStatusText.getText().toString()));
        assertEquals("交车成功", TestServer.lastToast());
        assertEquals("240", status("WO1008"));
    }

    @Test
    public void navigationOpensTheMapAppOrAsksToInstallIt() {
        TestServer.loginAs("13800000003");
        OrderDetailActivity d = open("WO2002", 0);
        assertEquals(View.VISIBLE, d.binding.distanceLayout.getVisibility());
        d.binding.distanceLayout.performClick();
        // Without a package of that name installed, tapping this dialog row only asks for the map
        // app to be installed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_gaode).performClick();
        assertEquals("请先安装高德地图客户端", TestServer.lastToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(d.getPackageManager()).installPackage(amap);
        d.binding.distanceLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_gaode).performClick();
        String uri = shadowOf(d).getNextStartedActivity().getDataString();
        // The coordinates go out with six decimals.
        assertTrue(uri, uri.startsWith("androidamap://viewMap?") && uri.contains("&lat=31.450000&lon=121.300000"));
    }

    @Test
    public void aPictureAttachmentOpensTheViewerAFileIsDownloaded() {
        TestServer.loginAs("13800000001");
        OrderDetailActivity d = open("WO1001", 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the picture attachment opens PhotoListActivity with the "lstBean" list, whose
        // URL is the server's base URL followed by the file path.
        d.binding.annexRecyclerView.getChildAt(0).findViewById(R.id.img_pic).performClick();
        Intent viewer = shadowOf(d).getNextStartedActivity();
        assertEquals(PhotoListActivity.class.getName(), viewer.getComponent().getClassName());
        String picture = ((PhotoUrl) ((ArrayList<?>) viewer.getSerializableExtra("lstBean")).get(0)).getUrl();
        assertTrue(picture, picture.startsWith(TestServer.get().url()) && picture.endsWith("files/annex-WO1001.png"));

        // The storage permissions are granted so that tapping the file attachment starts a
        // download.
        shadowOf(d.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadManager downloads = (DownloadManager) d.getSystemService(Context.DOWNLOAD_SERVICE);
        // Downloaded again, the file opens one result page again, for itself.
        for (int i = 0; i < 2; i++) {
            // Child 1 is the file attachment; ExportDownloader.getDownloadId() returns the id of
            // the request just queued.
            d.binding.annexRecyclerView.getChildAt(1).findViewById(R.id.tv_file).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(TestServer.get().url() + "files/annex-WO1001.pdf",
                    shadowOf(shadowOf(downloads).getRequest(ExportDownloader.getDownloadId())).getUri().toString());
            // downloadDone completes that download, and the screen then starts a page for the
            // file, passing "annex_file".
            FieldSteps.downloadDone(ExportDownloader.getDownloadId());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("维修方案.pdf", shadowOf(d).getNextStartedActivity().getStringExtra("annex_file"));
            // No second started activity, so one completed download opens exactly one page; the
            // second pass checks this for a repeat download.
            assertNull(shadowOf(d).getNextStartedActivity());
        }
        // Downloading never closes the detail screen.
        assertFalse(d.isFinishing());
    }
}
