/*
 * Runs the repair screens for the role-two account against the test server and the app's local
 * repositories. Repair-item drafts are kept in a local repository keyed by operateId, and they
 * show in the maintenance list ahead of the server's items. Submitting a draft sends it with its
 * photos and removes it locally. Ending a repair first checks the car's other unfinished orders
 * and any unsubmitted drafts. It then either ends the order at once or moves on to the mileage
 * screen. Helpers act out the user's gestures: tap() gets past the double-tap guard, pick() works
 * a picker, layOut() makes rows exist, and takePhoto() returns a camera result.
 */
package com.ixdenia.jac.station.business.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.order.maintain.EndRepairActivity;
import com.ixdenia.jac.station.business.order.maintain.MaintainListActivity;
import com.ixdenia.jac.station.business.order.maintain.RepairDetailActivity;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.business.order.record.MaintainRecordActivity;
import com.ixdenia.jac.station.business.order.repair.RepairInfoActivity;
import com.ixdenia.jac.station.net.bean.RepairItem;
import com.ixdenia.jac.station.net.bean.order.RepairRecordBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.order.detail.adapter.PhotoUrl;
import app.res.IdRes;
import app.station.client.main.dialog.UnfinishedOrdersDialog;
import com.app.core.helper.ClickGuard;
import d.s.a.util.SpUtils;
import data.order.RepairItemRepository;
import data.order.UrlPathRepository;
import standin.server.Store;
import ui.dialog.PickerDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repairs (jobs 15-19): the maintenance list, a repair item with photos, its detail, end of repair, the history. */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {

    /**
     * Every test runs as account 13800000002, with a fresh login before each one.
     */
    @Before
    public void login() {
        TestServer.loginAs("13800000002");
    }

    private static Store store() {
        return TestServer.get().store();
    }

    private static JsonObject order(String woCode) {
        return store().find("workOrders", "woCode", woCode);
    }

    /** The order list's row tap for an order in repair (OrderListActivity's extras). */
    private static MaintainListActivity maintainList(String woCode) {
        // Each extra is read as text from the server row under the same key. The wait returns once
        // the list has at least one row.
        JsonObject o = order(woCode);
        Intent intent = new Intent();
        for (String extra : new String[]{"woCode", "woStatus", "carNumber", "woType", "appointmentType", "protocolMark", "workTime", "carLocation", "chassisNum"}) {
            intent.putExtra(extra, Store.text(o, extra));
        }
        MaintainListActivity list = Robolectric.buildActivity(MaintainListActivity.class, intent).setup().get();
        TestServer.await(() -> list.binding.listMaintain.getAdapter().getCount() > 0);
        return list;
    }

    private static View row(MaintainListActivity list, int position, int id) {
        // Builds a new row view from the adapter instead of using a laid-out child, so no layout
        // pass is needed before clicking the row's parts.
        return list.binding.listMaintain.getAdapter().getView(position, null, list.binding.listMaintain).findViewById(id);
    }

    /**
     * A null operateId starts a new item; a given operateId reopens that stored draft.
     */
    private static RepairInfoActivity repairInfo(String woCode, String woType, String operateId) {
        Intent intent = new Intent().putExtra("woCode", woCode).putExtra("woType", woType).putExtra("operateId", operateId);
        return Robolectric.buildActivity(RepairInfoActivity.class, intent).setup().get();
    }

    /** A tap past the app's double-tap guard. */
    private static void tap(View view) {
        // Zeroing the static last-click time makes the guard treat this as a first tap, so quick
        // taps in a row within a test are not dropped.
        ClickGuard.lastClickTime = 0;
        view.performClick();
    }

    /** Answers the confirm dialog now showing with its positive button. */
    private static void confirm() {
        // The dialog may appear only after a server call, so the test polls for the button.
        TestServer.await(() -> confirmButton() != null);
        confirmButton().performClick();
    }

    private static View confirmButton() {
        // Scans every shown dialog, not only the latest, and skips dismissed ones, since the
        // latest dialog may not be the confirm.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View button = d.isShowing() ? d.findViewById(IdRes.confirm_positive) : null;
            if (button != null) return button;
        }
        return null;
    }

    /** Opens a picker row and picks the option of that label, as the user does. */
    private static int pick(LinearLayout picker, String label) {
        tap(picker);
        PickerDialog dialog = (PickerDialog) ShadowDialog.getLatestDialog();
        // The picker's options are RecyclerView rows, and they exist only after layout.
        layOut(dialog.binding.recyclerView);
        for (int i = 0; i < dialog.binding.recyclerView.getChildCount(); i++) {
            View option = dialog.binding.recyclerView.getChildAt(i);
            // Every row whose label matches is clicked, and the footer then confirms the choice.
            // The return value is the option count, for example 4 for an outing order's second
            // picker.
            if (label.equals(((TextView) option.findViewById(IdRes.label)).getText().toString())) option.performClick();
        }
        dialog.binding.footerLayout.performClick();
        return dialog.adapter.getItemCount();
    }

    /** Measures and lays the list out at a phone's size, so its rows exist to be tapped. */
    private static void layOut(View view) {
        // The view is exactly 1080 wide and at most 1920 tall, so it takes its own height up to a
        // phone screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Taps the grid's add tile and returns the camera's picture to the screen. */
    private static void takePhoto(Activity screen, RecyclerView grid) {
        layOut(grid);
        // The add tile is at the grid's last adapter position.
        RecyclerView.ViewHolder add = grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1);
        add.itemView.findViewById(R.id.fiv).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // The photo activity is built from the camera intent and only created, and the result it
        // sets is handed back to the screen as if the camera had returned.
        Activity picture = Robolectric.buildActivity(EasyPhotosActivity.class, camera.intent).create().get();
        shadowOf(screen).receiveResult(camera.intent, shadowOf(picture).getResultCode(), shadowOf(picture).getResultIntent());
    }

    @Test
    public void maintainListShowsDraftsBeforeServerItemsAndOpensEach() {
        RepairItem draft = new RepairItem();
        // A local draft that has its own operateId and type and has not yet been sent.
        draft.setOperateId("1700000000");
        draft.setWoCode("WO1005");
        draft.setType("2");
        new RepairItemRepository().saveRepairItem(draft);
        // Setting WO2002 to 240 removes it from the car's unfinished orders, so ending reaches the
        // draft check in this test.
        order("WO2002").addProperty("woStatus", "240");
        MaintainListActivity list = maintainList("WO1005");
        ListAdapter rows = list.binding.listMaintain.getAdapter();
        TestServer.await(() -> rows.getCount() == 2);
        assertEquals("工单编号：WO1005", list.binding.tvOrderNo.getText().toString());
        // The draft comes first, with finished status "0". The server's item follows with its own
        // operateId.
        assertEquals("0", ((RepairRecordBean) rows.getItem(0)).getFinishedStatus());
        assertEquals("1796523600", ((RepairRecordBean) rows.getItem(1)).getOperateId());

        list.binding.btnAddMaintain.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RepairInfoActivity.class.getName(), next.getComponent().getClassName());
        // The add button opens a new item with no operateId. A draft row reopens the editor with
        // its id, and a server row opens the detail screen.
        assertNull(next.getStringExtra("operateId"));
        row(list, 0, R.id.rll_item).performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(RepairInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1700000000", next.getStringExtra("operateId"));
        row(list, 1, R.id.rll_item).performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(RepairDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1796523600", next.getStringExtra("operateId"));

        // An unsubmitted draft stops the end of the repair; deleting it is local.
        list.binding.btnEndMaintain.performClick();
        // While a draft is unsubmitted, ending the repair only shows a toast, and the order stays
        // at 230.
        TestServer.await(() -> "请提交所有维修项".equals(TestServer.lastToast()));
        row(list, 0, R.id.tv_del).performClick();
        // Deleting asks for confirmation. Afterwards the draft is gone from the repository and
        // from the list, and the server order is unchanged.
        confirm();
        assertNull(new RepairItemRepository().findByOperateId("1700000000"));
        assertEquals(1, rows.getCount());
        assertEquals("230", Store.text(order("WO1005"), "woStatus"));
    }

    @Test
    public void endingShowsTheCarsOtherOrdersThenAStationOrderEndsAtOnce() {
        MaintainListActivity list = maintainList("WO1005");
        // With WO2002 still open, ending shows the unfinished-orders dialog, which holds that one
        // order.
        list.binding.btnEndMaintain.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof UnfinishedOrdersDialog);
        UnfinishedOrdersDialog unfinished = (UnfinishedOrdersDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, unfinished.adapter.getItemCount());
        // 知道了 leads on to the usual record checks and their confirm; it ends nothing itself.
        unfinished.findViewById(R.id.tv_dialog_confirm).performClick();
        // Runs the work posted by the confirm tap, so that the record check's confirm dialog
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("230", Store.text(order("WO1005"), "woStatus"));
        ((View) confirmButton().getParent()).findViewById(IdRes.confirm_negative).performClick();
        unfinished.dismiss();

        // With WO2002 out of the unfinished orders, ending goes straight to the confirm. The
        // station order then ends with status 235 and endMileage "0".
        order("WO2002").addProperty("woStatus", "240");
        list.binding.btnEndMaintain.performClick();
        confirm();
        TestServer.await(list::isFinishing);
        assertEquals("结束维修成功", TestServer.lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("235", Store.text(order("WO1005"), "woStatus"));
        assertEquals("0", Store.text(order("WO1005"), "endMileage"));
    }

    @Test
    public void aRescueOrderGoesOnToTheMileageScreen() {
        // These status changes leave WO2005's end free of the unfinished-orders dialog, so the
        // confirm comes directly.
        order("WO1003").addProperty("woStatus", "240");
        order("WO3001").addProperty("woStatus", "120");
        MaintainListActivity list = maintainList("WO2005");
        list.binding.btnEndMaintain.performClick();
        confirm();
        // A rescue order is not ended here. The mileage screen starts with the order code and an
        // address, and the status stays at 230.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EndRepairActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WO2005", next.getStringExtra("woCode"));
        assertNotNull(next.getStringExtra("address"));
        assertEquals("230", Store.text(order("WO2005"), "woStatus"));
        // A RESULT_OK from the mileage screen makes the list screen finish too.
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());
    }

    @Test
    public void endRepairSendsTheMileageAndTheTrackDistance() {
        // The tracked distance stored in preferences is sent as appOutMileage.
        SpUtils.getDefault().putString("track_distance", "3200");
        Intent intent = new Intent().putExtra("woCode", "WO2005").putExtra("address", "示例路5号");
        EndRepairActivity end = Robolectric.buildActivity(EndRepairActivity.class, intent).setup().get();
        end.binding.btnOperation.performClick();
        // Submitting without a mileage only shows a toast.
        assertEquals("请输入车辆当前里程", TestServer.lastToast());
        end.binding.etMileage.setText("150120");
        end.binding.btnOperation.performClick();
        TestServer.await(end::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(end).getResultCode());
        JsonObject o = order("WO2005");
        assertEquals("250", Store.text(o, "woStatus"));
        assertEquals("150120", Store.text(o, "endMileage"));
        assertEquals("3200", Store.text(o, "appOutMileage"));
        assertEquals("示例路5号", Store.text(o, "endAddress"));
    }

    @Test
    public void aRepairItemIsSubmittedWithItsPhotosAndTheDraftDropped() {
        RepairInfoActivity info = repairInfo("WO1005", "1", null);
        // The two pickers choose the service type and subtype. The subtype decides which photo
        // groups are required, and submit checks them one group at a time.
        pick(info.binding.lnlType, "保养");
        pick(info.binding.lnlType2, "定保");
        // operateId is set when the item is created, so it is read before submit and used
        // afterwards to find the draft and the server record.
        String operateId = info.operateId;
        tap(info.binding.btnOperation);
        assertEquals("请拍照: 整车及车牌照片", TestServer.lastToast());
        takePhoto(info, info.binding.rvPhotoWholeCarDingbao);
        tap(info.binding.btnOperation);
        assertEquals("请拍照: 证件照+里程表照片", TestServer.lastToast());
        takePhoto(info, info.binding.rvPhotoCertificateDingbao);
        info.binding.etFaultDescription.setContentText("更换空气滤芯");
        tap(info.binding.btnOperation);
        TestServer.await(info::isFinishing);
        assertEquals("提交维修项成功", TestServer.lastToast());
        // On success, both the local draft and its local photo paths are removed.
        assertNull(new RepairItemRepository().findByOperateId(operateId));
        assertTrue(new UrlPathRepository().findByOperateId(operateId).isEmpty());

        JsonObject saved = store().find("repairRecords", "operateId", operateId);
        // type1 "2" is what the server stored for this subtype.
        assertEquals("2", Store.text(saved, "type1"));
        assertEquals("更换空气滤芯", Store.text(saved, "faultDescribe"));
        Set<String> types = new HashSet<>();
        for (JsonObject photo : store().table("photos")) {
            String url = Store.text(photo, "imgURL");
            // The part of each URL after "files/" names a stored server file, which must be
            // non-empty. The two photo groups give the types 1 and 3.
            assertTrue(store().file(url.substring(url.indexOf("files/") + 6)).bytes.length > 0);
            types.add(Store.text(photo, "type"));
        }
        assertEquals(Set.of("1", "3"), types);
    }

    @Test
    public void requiredPhotosFollowTheServiceType() {
        RepairInfoActivity info = repairInfo("WO1005", "1", null);
        pick(info.binding.lnlType, "保养");
        pick(info.binding.lnlType2, "首保");
        tap(info.binding.btnOperation);
        // The first-maintenance subtype still needs the certificate photo.
        assertEquals("请拍照: 证件照+里程表照片", TestServer.lastToast());
        // The out-of-warranty maintenance subtype needs no photos: it submits with photoNum "0"
        // and type1 "3".
        pick(info.binding.lnlType2, "保外保养");
        tap(info.binding.btnOperation);
        TestServer.await(info::isFinishing);
        JsonObject saved = store().find("repairRecords", "operateId", info.operateId);
        assertEquals("3", Store.text(saved, "type1"));
        assertEquals("0", Store.text(saved, "photoNum"));

        // Outing orders offer the repair types alone and need the group photo too.
        RepairInfoActivity rescue = repairInfo("WO2005", "2", null);
        // An outing order's second picker has four options. Four of the claim type's photo groups
        // are filled, so the toast asks for the remaining group photo.
        assertEquals(4, pick(rescue.binding.lnlType2, "售前索赔"));
        for (RecyclerView grid : new RecyclerView[]{rescue.binding.rvPhotoVinSqsp, rescue.binding.rvPhotoFaultSqsp,
                rescue.binding.rvPhotoFaultWholeSqsp, rescue.binding.rvPhotoFaultIdentificationSqsp}) {
            takePhoto(rescue, grid);
        }
        tap(rescue.binding.btnOperation);
        assertEquals("请拍照: 外出人员和故障车合影照片", TestServer.lastToast());
    }

    @Test
    public void theDraftIsKeptRestoredAndClearedOnATypeChange() {
        RepairInfoActivity info = repairInfo("WO2005", "2", null);
        pick(info.binding.lnlType2, "售前索赔");
        // Each edit is saved to the local draft at once. The photo is kept as a file path that
        // must exist and be non-empty.
        takePhoto(info, info.binding.rvPhotoVinSqsp);
        info.binding.etFaultDescription.setContentText("仪表报警");
        String operateId = info.operateId;
        RepairItem stored = new RepairItemRepository().findByOperateId(operateId);
        assertEquals("4", stored.getType());
        assertEquals("仪表报警", stored.getDescription());
        assertTrue(new java.io.File(stored.getPathVin()).length() > 0);

        // Reopening with the operateId restores the type, the photo and the text.
        RepairInfoActivity again = repairInfo("WO2005", "2", operateId);
        assertEquals("售前索赔", again.binding.tvServerType2.getText().toString());
        assertEquals(1, again.vinPaths.size());
        assertEquals("仪表报警", again.binding.etFaultDescription.getContentText());

        // Changing the type asks for confirmation. It then stores the new type "5" and empties the
        // draft's photo path and text.
        pick(again.binding.lnlType2, "保内索赔");
        confirm();
        stored = new RepairItemRepository().findByOperateId(operateId);
        assertEquals("5", stored.getType());
        assertEquals("", stored.getPathVin());
        assertEquals("", stored.getDescription());
    }

    @Test
    public void repairDetailShowsTheItemAndOpensItsPhotosForReupload() {
        // Adds three photos for the server item, one of type 1 and two of type 3. The file names
        // count up from the table's current size, so with an empty table they are p0, p1 and p2.
        // The viewer's first URL, p1, is then the first type-3 photo.
        for (String type : new String[]{"1", "3", "3"}) {
            JsonObject photo = new JsonObject();
            photo.addProperty("woCode", "WO1005");
            photo.addProperty("operateId", "1796523600");
            photo.addProperty("type", type);
            photo.addProperty("imgURL", "files/obs/p" + store().table("photos").size() + ".jpg");
            store().add("photos", photo);
        }
        MaintainListActivity list = maintainList("WO1005");
        // Row 0 is expected to be the server item 1796523600, which opens the detail screen.
        row(list, 0, R.id.rll_item).performClick();
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.await(() -> detail.repairDetail != null);
        assertEquals("保外保养", detail.binding.tvServerType.getText().toString());
        assertEquals("更换机油及机油滤清器", detail.binding.tvDescribe.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.lnlZfwxWholeCar.getVisibility());

        detail.binding.lnlZfwxWholeCar.performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoListActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the repair marker and a serialized list of photos. Each photo has an
        // absolute URL built from the server's base URL.
        assertEquals("repairType", viewer.getStringExtra("repair"));
        @SuppressWarnings("unchecked")
        List<PhotoUrl> photos = (List<PhotoUrl>) viewer.getSerializableExtra("lstBean");
        assertEquals(2, photos.size());
        assertEquals(TestServer.get().url() + "files/obs/p1.jpg", photos.get(0).getUrl());
    }

    @Test
    public void historyPagesThroughTheVehiclesPastRepairs() {
        // 25 history rows, one per day, make a full first page of 20 and a second page of 5.
        for (int i = 1; i <= 25; i++) {
            JsonObject h = new JsonObject();
            h.addProperty("chassisNum", "LJ11KBBC8L1000005");
            h.addProperty("repairTime", String.format("2026-01-%02d 10:00:00", i));
            h.addProperty("serviceType", "保养");
            h.addProperty("description", "保养" + i);
            store().add("repairHistory", h);
        }
        MaintainRecordActivity history = Robolectric.buildActivity(MaintainRecordActivity.class,
                new Intent().putExtra("chassisNum", "LJ11KBBC8L1000005")).setup().get();
        ListAdapter rows = history.binding.listOrder.getAdapter();
        TestServer.await(() -> rows.getCount() == 20);
        assertEquals("维保记录: 25", history.binding.tvTotal.getText().toString());

        // Selecting the last loaded row and idling the looper moves the list to its bottom, so the
        // pull-up gesture loads the next page.
        history.binding.listOrder.setSelection(19);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(history.binding.refreshLayout);
        TestServer.await(() -> rows.getCount() == 25);
        Set<String> seen = new HashSet<>();
        // Distinct descriptions show that the second page added new rows rather than repeating the
        // first page.
        for (int i = 0; i < rows.getCount(); i++) seen.add(history.records.get(i).getDescription());
        assertEquals(25, seen.size());
    }

    /** A drag from the bottom of the list upwards, as the user loads more. */
    private static void pullUp(View layout) {
        // All events share one timestamp. The drag goes down at y=600, makes ten moves of 40
        // pixels from 560 to 200, and lifts at 200.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        for (int y = 560; y >= 200; y -= 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 200, 0));
    }
}
