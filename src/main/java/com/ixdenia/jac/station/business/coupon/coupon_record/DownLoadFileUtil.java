/*
 * Downloads an export file through Android's system DownloadManager for a CouponRecordNewActivity,
 * then opens DownLoadResultActivity on success or shows a toast on failure. downLoadFile starts
 * the flow: it names the file from the current time, drops any receiver left from an earlier call,
 * asks for storage permission and, once permission is granted, enqueues the request. All state
 * lives in static fields shared across calls, so only one download is tracked at a time, and a new
 * call replaces the activity, file name, id and receiver of the previous one. The inner receiver
 * compares each completion broadcast's download id with the stored id before acting.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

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

import app.station.checkcar.ExportDownloader;

import d.a.a.b.PermissionRequest;
import d.p.a.q.ToastUtils;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;

public class DownLoadFileUtil {


    /**
     * Handles both download-complete and notification-click broadcasts, and its private
     * constructor means instances are only created inside this utility.
     */
    public static class DownLoadCompleteReceiver extends BroadcastReceiver {

        private DownLoadCompleteReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // Completion broadcasts for other downloads, or ones without an id (defaulting to
                // -1), are ignored, so only the download enqueued last reports a result.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                if (ExportDownloader.isDownloadSuccessful(downManager, id)) {
                    downLoadSuccess();
                } else {
                    downLoadFail();
                }
            } else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
                // Clicking the download's notification cancels it through DownloadManager.remove,
                // and the user sees this as a failure.
                downManager.remove(id);
                downLoadFail();
            }
        }


    }

    private static DownloadManager downloadManager;
    private static DownloadManager downManager;
    private static BroadcastReceiver broadcastReceiver;
    private static URL url;
    private static CouponRecordNewActivity context;
    /**
     * Holds the value that enqueue returned for the current download, and the receiver reads it
     * both to filter broadcasts and to query or remove that download.
     */
    private static long id;
    private static String fileType;
    private static String fileName;

    // 使用系统下载器下载
    private static void dowLoadFile(String downloadUrl) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // 允许在移动网络和WiFi下下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        //设置在通知栏是否可见
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDescription("正在下载");
        //false代表不让漫游的时候下载文件
        request.setAllowedOverRoaming(false);
        //设置文件存放的路径和名字
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "示例应用/" + fileName + ".xlsx");
        //获取下载管理器
        downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //将下载请求加入下载队列，返回一个下载id
        id = downManager.enqueue(request);

        //注册广播接收者，监听下载状态
        broadcastReceiver = new DownLoadCompleteReceiver();
        // The same receiver is registered once for each action, and a single unregisterReceiver
        // call in unregisterRv removes both registrations.
        context.registerReceiver(broadcastReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        context.registerReceiver(broadcastReceiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));

    }

    //下载失败
    private static void downLoadFail() {
        context.hideLoading();
        ToastUtils.showToast("下载失败，请稍后再试！");
    }

    /**
     * 下载文件
     *
     * @param downloadLink     下载链接
     */
    public static void downLoadFile(CouponRecordNewActivity context1, String downloadLink) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        long time = System.currentTimeMillis();
        fileName = sdf.format(time);
        // The old receiver is unregistered before context is replaced, because unregisterRv calls
        // unregisterReceiver on the activity stored in context.
        unregisterRv();
        context = context1;
        fileType = getFileType(downloadLink);
        Log.e("dad", fileType);
        // 请求存储权限
        PermissionRequest permissionRequest = PermissionRequest.of("STORAGE");
        permissionRequest.setCallback(new PermissionRequest.Callback() {
            @Override
            public void onGranted() {
                // The loading indicator appears only after permission is granted, and it is hidden
                // again by downLoadSuccess or downLoadFail.
                context.showLoading();
                dowLoadFile(downloadLink);
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast("请授予存储权限后再试");
            }
        });
        permissionRequest.start();
    }


    //下载成功
    private static void downLoadSuccess() {
        context.hideLoading();
        Intent intent = new Intent(context, DownLoadResultActivity.class);
        // The result screen receives only the timestamped name plus .xlsx under the key address,
        // without the Downloads subfolder.
        intent.putExtra("address", fileName + ".xlsx");
        context.startActivity(intent);
    }

    /**
     * Below API level 26 the probe is skipped and the result stays empty, and a null probe result
     * also maps to empty. Otherwise the subtype after the slash is returned, so text/plain gives
     * plain.
     */
    private static String getFileType(String s) {
        String contentTypeFor = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                contentTypeFor = Files.probeContentType(Paths.get(s));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (contentTypeFor == null) {
            return "";
        }
        String[] parts = contentTypeFor.split("/");
        return parts.length > 1 ? parts[1] : "";
    }

    //取消注册广播
    public static void unregisterRv() {
        // A second call does nothing, because the field is cleared after unregistering.
        if (broadcastReceiver != null) {
            context.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

}
