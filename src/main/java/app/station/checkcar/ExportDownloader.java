/*
 * Downloads a file through the system DownloadManager and, on success, opens ExportReportActivity
 * with its name. Each entry point stores the activity, names and source flag in static fields,
 * asks for storage permission and enqueues only after a grant; a per-download DownloadReceiver
 * then checks the id and final status and calls the matching handler. All state is static, so a
 * new download overwrites the activity, names and id that earlier receivers read.
 */
package app.station.checkcar;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.ixdenia.jac.station.business.check_car.CheckCarActivity;
import com.ixdenia.jac.station.business.check_car.ExportReportActivity;
import com.ixdenia.jac.station.business.order.detail.OrderDetailActivity;

import app.base.BaseActivity;
import d.s.a.util.LogUtils;
import d.s.a.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.text.SimpleDateFormat;

public class ExportDownloader {
    /**
     * Used for getSystemService, receiver registration, loading and the next page, so each entry
     * point sets it before any download is queued.
     */
    public static BaseActivity activity;
    public static DownloadManager downloadManager;
    /**
     * Id of the latest enqueued download; completion broadcasts for other ids are ignored.
     */
    public static long downloadId;
    public static String defaultFileName;
    /**
     * Used verbatim, extension included, when non-empty; downloadFromCheckCar and
     * onOrderExportSuccess reset it to empty.
     */
    public static String fileName;
    // 为 true 时由订单详情页发起下载，否则由查车页发起
    public static boolean fromOrderDetail;


    public static void startDownload(String url) {
        enqueueDownload(url);
    }

    public static BaseActivity getActivity() {
        return activity;
    }

    public static boolean isFromOrderDetail() {
        return fromOrderDetail;
    }

    public static long getDownloadId() {
        return downloadId;
    }

    public static DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * Requires activity to be set first; each call registers one new DownloadReceiver, which
     * carries the flow on to the handlers.
     */
    public static void enqueueDownload(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDescription("正在下载");
        request.setAllowedOverRoaming(false);

        // Both branches save into the same fixed subfolder of public Downloads; an empty fileName
        // falls back to defaultFileName plus .xlsx, e.g. the 14-digit check-car stamp then .xlsx.
        if (!TextUtils.isEmpty(fileName)) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,  "示例应用" + "/" +fileName);
        } else {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "示例应用" + "/" +defaultFileName + ".xlsx");
        }

        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

        //将下载请求加入下载队列
        downloadId = downloadManager.enqueue(request);
        //注册广播接收者，监听下载状态
        DownloadReceiver receiver = new DownloadReceiver();
        // The same receiver instance is registered under two filters; the single
        // unregisterReceiver call in onReceive removes both registrations.
        activity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        activity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
    }

    public static void downloadFromOrderDetail(OrderDetailActivity orderDetail, String url, String name) {
        fileName = name;
        activity = orderDetail;
        ExportDownloader.fromOrderDetail = true;
        PermissionUtils permission = PermissionUtils.permission("STORAGE");
        permission.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                ExportDownloader.getActivity().showLoading();
                startDownload(url);
            }

            @Override
            public void onDenied() {
                ToastUtils.showAppToast("请授予存储权限后再试");
            }
        });
        permission.request();

    }

    /**
     * Handles a successful order-detail download: the extra carries the bare file name, not a
     * path, and fileName is then cleared so the next enqueueDownload falls back to the timestamp
     * name.
     */
    public static void onOrderExportSuccess() {
        LogUtils.log("下载文件成功");
        activity.hideLoading();
        Intent intent = new Intent(activity, ExportReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("annex_file", fileName);
        activity.startActivity(intent);
        fileName = "";
    }

    /**
     * Removing the id cancels the download if it is still running and deletes any partial or
     * finished file; loading is hidden first.
     */
    public static void onDownloadFailed() {
        activity.hideLoading();
        downloadManager.remove(downloadId);
        // 显示提示框
        ToastUtils.showAppToast("下载失败，请稍后再试！");
    }

    public static void downloadFromCheckCar(CheckCarActivity checkCarActivity, String url) {
        // Second-resolution 24-hour stamp of 14 digits: four for the year, then two each for
        // month, day, hour, minute and second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String data = simpleDateFormat.format(System.currentTimeMillis());
        defaultFileName = data;
        fileName = "";
        activity = checkCarActivity;
        ExportDownloader.fromOrderDetail = false;
        PermissionUtils permission = PermissionUtils.permission("STORAGE");
        permission.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                startDownload(url);
            }

            @Override
            public void onDenied() {
                ToastUtils.showAppToast("请授予存储权限后再试");
            }
        });
        permission.request();
    }

    public static void onCheckCarExportSuccess() {
        activity.hideLoading();
        Intent intent = new Intent(activity, ExportReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("address", defaultFileName + ".xlsx");
        activity.startActivity(intent);
        Log.e("跳转", "downLoadSuccess");
    }

    /**
     * Whether the download manager finished the download of that id successfully; its completion
     * broadcast comes for failed downloads too.
     */
    public static boolean isDownloadSuccessful(DownloadManager manager, long id) {
        // Filtering by id gives at most one row; an id already removed gives none, so moveToFirst
        // fails and the result is false.
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }

    public static class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // A completion for another id returns before the unregister call at the end,
                // leaving this receiver registered for its own download.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != getDownloadId()) {
                    return;
                }
                if (!isDownloadSuccessful(downloadManager, downloadId)) {
                    ExportDownloader.onDownloadFailed();
                } else if (isFromOrderDetail()) {
                    ExportDownloader.onOrderExportSuccess();
                } else {
                    ExportDownloader.onCheckCarExportSuccess();
                }
            } else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
                // 在这里处理通知被点击后的逻辑
                getDownloadManager().remove(getDownloadId());
                // No id check guards this branch; after the removal above, the failure path
                // removes the same id again, hides loading and shows the failure toast.
                ExportDownloader.onDownloadFailed();
            }
            // Each download registers its own receiver, so one that has handled its download leaves.
            context.unregisterReceiver(this);
        }
    }
}
