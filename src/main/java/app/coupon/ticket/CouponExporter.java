/*
 * Exports coupon records as an .xlsx file through the system DownloadManager. startExport stores a
 * timestamped file name and the calling activity in static fields, asks for storage permission,
 * and on grant shows loading and enqueues the download. enqueueDownload stores the download id and
 * manager, then registers a DownloadReceiver for completion and notification-click broadcasts. The
 * receiver matches the id, checks success through ExportDownloader, and either opens the result
 * page with the file name or hides loading and shows an error toast. All state is static, so each
 * startExport replaces the activity, file name and id the receiver reads, and it must run before
 * the other methods.
 */
package app.coupon.ticket;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.ixdenia.jac.station.business.coupon.DownLoadResultActivity;
import com.ixdenia.jac.station.business.coupon.coupon_record.CouponRecordNewActivity;

import app.station.checkcar.ExportDownloader;

import d.s.a.util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;

public class CouponExporter {

    /**
     * Set by startExport. It supplies the DownloadManager, registers the receiver, shows and hides
     * loading, and starts the result page, so it is null until startExport runs.
     */
    public static CouponRecordNewActivity activity;
    /**
     * Holds the id returned by enqueue. The receiver ignores completion broadcasts that carry any
     * other id.
     */
    public static long downloadId; // 下载任务ID
    public static String extension; // 文件扩展名
    /**
     * Holds a fourteen-digit yyyyMMddHHmmss timestamp. It names both the download destination and
     * the "address" extra of the result page, so the two point to the same file.
     */
    public static String fileName; // 文件名称
    public static DownloadManager downloadManager; // 下载管理器

    public static CouponRecordNewActivity getActivity(){
        return activity;
    }

    public static void startDownload(String url) {
        enqueueDownload(url);
    }

    /**
     * Reached only from the receiver after a successful download; openResultPage also hides the
     * loading shown in startExport.
     */
    public static void onDownloadComplete() {
        openResultPage();
    }

    public static long getDownloadId() {
        return downloadId;
    }

    public static DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * Called both for an unsuccessful completion and after a notification click has removed the
     * download.
     */
    public static void onDownloadFailed(){
        activity.hideLoading();
        showDownloadError();
    }


    // urlString表示文件下载的地址
    public static void enqueueDownload(String urlString) {
        // 创建一个DownloadManager.Request对象
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlString));

        // 设置允许的网络类型和通知栏显示方式
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // The notification stays visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDescription("正在下载");
        // With roaming disallowed, the download waits while the mobile network is roaming.
        request.setAllowedOverRoaming(false);

        // 设置文件存放目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "服务站助手/" + fileName + ".xlsx");

        // 获取DownloadManager实例
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id is stored before the receiver is registered, so a completion broadcast can
        // already be matched against it.
        downloadId = downloadManager.enqueue(request);

        // 注册广播接收器
        DownloadReceiver downloadReceiver = new DownloadReceiver();
        // One receiver instance is registered under two filters, so a single unregisterReceiver
        // call in onReceive drops both registrations.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        activity.registerReceiver(downloadReceiver, filter);
        // A click on the download notification is treated as a cancel, not as opening the file.
        IntentFilter filter2 = new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        activity.registerReceiver(downloadReceiver, filter2);
    }

    public static void showDownloadError(){
        ToastUtils.showAppToast("下载失败，请稍后再试！");
    }

    public CouponExporter() {

    }

    /**
     * Two exports started within the same second get the same file name, because the format has no
     * finer unit than seconds.
     */
    public static void startExport(CouponRecordNewActivity couponRecordNewActivity, String urlString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        long currentTimeMillis = System.currentTimeMillis();
        fileName = sdf.format(currentTimeMillis);
        activity = couponRecordNewActivity;
        extension = getFileExtension(urlString);
        Log.e("dad",extension);
        // Uses the blankj permission group named "STORAGE". The callback runs after the user
        // answers the dialog that request() shows.
        PermissionUtils storge = PermissionUtils.permission("STORAGE");
        storge.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The loading shown here is hidden in openResultPage or onDownloadFailed.
                getActivity().showLoading();
                startDownload(urlString);
            }

            @Override
            public void onDenied() {
                ToastUtils.showAppToast("请授予存储权限后再试");
            }
        });
        // Nothing below runs after the permission answer; the download starts only inside
        // onGranted.
        storge.request();
    }

    public static void openResultPage() {
        activity.hideLoading();
        Intent intent = new Intent(activity, DownLoadResultActivity.class);
        intent.putExtra("address",fileName+".xlsx");
        activity.startActivity(intent);
    }

    // 获取下载文件的后缀名
    public static String getFileExtension(String downloadUrl) {
        // Treats the URL as a file path and asks Files.probeContentType for its MIME type. On API
        // levels below 26 the probe is skipped and contentType stays empty.
        String contentType = "";
        // Files and Paths are only available from Android O, API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                contentType = Files.probeContentType(Paths.get(downloadUrl));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 无法识别类型时返回空字符串
        if (contentType == null || !contentType.contains("/")) {
            // A null probe result, an IOException, or a type without a slash all end here with an
            // empty string.
            return "";
        }
        // Returns the MIME subtype: "application/pdf" splits into "application" and "pdf", giving
        // "pdf".
        return contentType.split("/")[1];
    }

    /**
     * Created anew by each enqueueDownload and unregistered after it handles a matching broadcast.
     */
    public static class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // The id is -1 when the extra is missing.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // The early return skips unregisterReceiver, so this receiver stays registered and
                // keeps listening for its own download.
                if (id != getDownloadId()) {
                    return;
                }
                // 下载完成后的操作
                if (ExportDownloader.isDownloadSuccessful(getDownloadManager(), id)) {
                    onDownloadComplete();
                } else {
                    onDownloadFailed();
                }
            }
            else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
                // 点击通知时取消下载并提示失败
                getDownloadManager().remove(getDownloadId());
                // The download is removed from the manager first, then loading is hidden and the
                // failure toast shown.
                onDownloadFailed();

            }
            // Each download registers its own receiver, so one that has handled its download leaves.
            context.unregisterReceiver(this);

        }

    }
}
