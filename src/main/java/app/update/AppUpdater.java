/*
 * Downloads an update package on a worker thread and reports back through a Handler bound to the
 * thread that constructed the updater. Callers use setVersionInfo, then start2. run calls
 * downloadApk, which streams the file into the cache file and sends a progress message (what 3)
 * about once per percentage point; run then sends 1 when bytes were written and 2 otherwise. The
 * handler turns 3 into DownloadProgress events on EventBus, 2 into a failure notification plus an
 * event, and 1 into a success notification followed by the installer. Progress counters, the
 * notification manager and the notification are static and shared by every instance.
 */
package app.update;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixdenia.jac.station.net.bean.VersionBean;
import com.ixdenia.jac.station.R;

import org.greenrobot.eventbus.EventBus;

import d.s.a.util.CacheFileHelper;
import d.s.a.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新处理
 */
public class AppUpdater implements Runnable {
    /**
     * Id and name of the channel created on Android 8.0 and later; both notifications use it, and
     * checkNotificationEnabled looks the channel up by this id.
     */
    public static String channelId = "1";
    public static String channelName = "Channel1";
    public Context context;
    public String apkFileName;
    public VersionBean versionInfo;
    /**
     * Static, so whichever updater was constructed last supplies the manager for every instance.
     */
    public static NotificationManager notificationManager;
    public static Notification notification;
    public static int contentLength = 0;
    /**
     * Bytes written so far. The handler reads it when it handles a progress message, so the posted
     * value can be newer than it was when the message was sent.
     */
    public static double downloadedBytes = 0;
    /**
     * Next whole percent that triggers a progress message; zero means nothing has been reported
     * yet in this run.
     */
    public static double nextPercentThreshold = 0;//每轮添加点百分比记录

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @TargetApi(Build.VERSION_CODES.O)
        @Override
        public void handleMessage(Message msg) {
            // status mirrors msg.what: 1 success, 2 failure, 3 progress.
            DownloadProgress progress = new DownloadProgress();
            progress.setStatus(msg.what);

            switch (msg.what) {
                case 1: //成功
                    // Builds and stores the success notification, then launches the installer only
                    // if the channel is not blocked. Unlike cases 2 and 3, nothing is posted to
                    // EventBus here.
                    buildSuccessNotification();
                    if (checkNotificationEnabled()) {
                        installApk();
                    }
                    break;
                case 2: //失败
                    Notification.Builder builder = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder = new Notification.Builder(context, channelId);
                    } else {
                        builder = new Notification.Builder(context);
                    }
                    builder.setContentInfo("");
                    builder.setContentText("下载失败！");
                    builder.setContentTitle(context.getResources().getString(R.string.app_name));
                    builder.setSmallIcon(com.ixdenia.jac.station.R.mipmap.ic_launcher);
                    //第一次通知才滚动文字并响铃
                    builder.setTicker("新消息");
                    builder.setAutoCancel(true);
                    builder.setOnlyAlertOnce(true);
                    builder.setWhen(System.currentTimeMillis());
                    notification = builder.build();
                    // The notification id is fixed at 0, so each failure replaces the one posted
                    // before it.
                    notificationManager.notify(0, notification);
                    // The dialog hears of the failure too, so it can offer the update again.
                    EventBus.getDefault().post(progress);
                    break;

                case 3:
                    // setPercent discards its value, so subscribers get only the byte counts and
                    // derive the percentage from downloaded and total.
                    progress.setPercent(nextPercentThreshold);
                    progress.setDownloaded(downloadedBytes);
                    progress.setTotal(contentLength);
                    EventBus.getDefault().post(progress);
                    break;
                default:
            }

        }
    };

    //判断通知是否被禁用
    public boolean checkNotificationEnabled() {
        // Below 8.0 there are no channels to block, so the method reports enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 及以上
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            // Importance NONE means the user turned the channel off. In that case the channel's
            // settings page opens and false is returned, which stops the install.
            if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                Intent intent = new Intent(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                        .putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, notificationChannel.getId());
                context.startActivity(intent);
                Toast.makeText(context, "请手动将通知打开", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * 文件下载
     */
    public double downloadApk(String urlStr) throws Exception {
        // Resets the shared counters first; a previous run leaves them at their final values, and
        // the throttle below would otherwise start from the old threshold.
        contentLength = 0;
        downloadedBytes = 0;
        nextPercentThreshold = 0;
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Asking for identity encoding keeps the reported length equal to the bytes streamed,
        // which the percent calculation relies on.
        conn.setRequestProperty("Accept-Encoding", "identity");
        conn.setConnectTimeout(10000); // 设置连接超时时间
        conn.connect();
        contentLength = conn.getContentLength();
        // An unknown length comes back as -1 and skips the download, so 0 is returned and run
        // reports failure; a length of 0 also returns 0.
        if (contentLength >= 0) { //判断服务器是否获取到文件长度
            apkFileName = "jac_station.apk";
            // Only a 404 status is turned into an exception here; run catches it and sends a
            // failure message.
            if (conn.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            CacheFileHelper.initCacheFile(apkFileName, context);
            // When the cache file cannot be set up, a toast is shown and 0 is returned, which run
            // also reports as failure.
            if (CacheFileHelper.storageAvailable) {
                InputStream is = conn.getInputStream();
                // Opened with append false, so any earlier download at the same path is truncated.
                FileOutputStream fos = new FileOutputStream(CacheFileHelper.cacheFile.toString(), false);
                byte[] buffer = new byte[1024];
                int length = -1;
                while ((length = is.read(buffer)) != -1) {
                    //将buffer中数据写入fos输出流
                    fos.write(buffer, 0, length);
                    //每次读取一次，记录当前位置（对应下载进度值）
                    downloadedBytes = downloadedBytes + length;

                    //计算新的下载值（已下载字节数/总字节数 * 100）
                    double currentPercent = downloadedBytes * 100 / (double) contentLength;
                    int intPercent = new Double(currentPercent).intValue();
                    // The first chunk always reports. After that, a message goes out only when the
                    // whole percent reaches the threshold, which rises by one per message. With
                    // 204800 bytes read 1024 at a time: 0.5% reports (threshold becomes 1), 1.0%
                    // reports (2), 1.5% is skipped, 2.0% reports. If one chunk jumps several
                    // points, the following chunks keep reporting until the threshold catches up.
                    if (nextPercentThreshold != 0 && intPercent < nextPercentThreshold) {
                        continue;
                    }
                    nextPercentThreshold = nextPercentThreshold + 1;
                    //Message是消息队列（handler）传递消息的手段，这里3是该消息的标志，handler处理该次消息
                    Message message = new Message();
                    // 3 marks progress; the handler reads the current shared counters when it
                    // handles this message.
                    message.what = 3;
                    handler.sendMessage(message);
                }

                //关闭输入输出流，断开http连接
                if (conn != null)
                    conn.disconnect();
                is.close();
                fos.close();
            } else {
                ToastUtils.showAppToast("创建文件失败");
            }
        }
        //返回已下载文件大小
        return downloadedBytes;
    }

    /****
     * 根据文件获取对应mimeType
     */
    public String getMimeType(File file) {
        String filename = file.getName();
        // Without a dot, lastIndexOf gives -1, so the whole name becomes the extension; for
        // "update.apk" the extension is "apk".
        String extension = filename.substring(filename.lastIndexOf(".") + 1, filename.length()).toLowerCase();
        // MimeTypeMap returns null for an extension it does not know.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /***
     * 安装apk
     */
    public final void installApk() {
        Uri uri = Uri.fromFile(CacheFileHelper.cacheFile);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // Needed because starting an activity from a non-Activity context requires a new task.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileProvider" and has to equal the
            // provider's declared authority for the Uri to be built.
            Uri uriForFile = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider",
                    CacheFileHelper.cacheFile); //通过FileProvider创建一个content类型的Uri（android 7.0需要这样的方法跨程序共享文件）
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            // 设置数据和类型
            installIntent.setDataAndType(uriForFile, context.getContentResolver().getType(uriForFile));
        } else {
            // 7.0以下
            installIntent.setDataAndType(uri, getMimeType(CacheFileHelper.cacheFile));//通过Uri指定apk资源路径，并且设置mime类型为安卓软件包格式
        }
        context.startActivity(installIntent);
    }

    @Override
    public void run() {
        // Without version info there is nothing to download, and no message is sent.
        if (versionInfo == null) return;
        Message message = new Message();
        try {
            // Success only requires a positive byte count; the count is not compared with
            // contentLength.
            double rDoulbe = downloadApk(versionInfo.getPictureUrl());
            if (rDoulbe > 0) {
                message.what = 1;
            } else {
                message.what = 2;
            }
            handler.sendMessage(message);
        } catch (Exception e) {
            message.what = 2;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * 通知构建
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void buildSuccessNotification() {
        Uri uri = Uri.fromFile(CacheFileHelper.cacheFile);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider",
                    CacheFileHelper.cacheFile); //通过FileProvider创建一个content类型的Uri（android 7.0需要这样的方法跨程序共享文件）
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            // 设置数据和类型
            installIntent.setDataAndType(uriForFile, context.getContentResolver().getType(uriForFile));
        } else {
            // 7.0以下
            installIntent.setDataAndType(uri, getMimeType(CacheFileHelper.cacheFile));//通过Uri指定apk资源路径，并且设置mime类型为安卓软件包格式

        }

        // From 8.0 on, the builder needs the channel id; older versions use the builder without a
        // channel.
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, AppUpdater.channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setContentInfo("");
        builder.setContentText("下载成功");
        builder.setContentTitle(context.getResources().getString(R.string.app_name));
        builder.setSmallIcon(com.ixdenia.jac.station.R.mipmap.ic_launcher);
        //第一次通知才滚动文字并响铃
        builder.setTicker("新消息");
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        builder.setWhen(System.currentTimeMillis());
        // The result is kept in the shared static field; this method itself does not call notify.
        notification = builder.build();
    }

    /**
     * Each construction replaces the static notification manager and creates the channel with
     * default importance and no sound or vibration. On 8.0 and later, creating a channel whose id
     * already exists keeps the user's settings for it.
     */
    public AppUpdater(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
    }


    public void setVersionInfo(VersionBean versionInfo) {
        this.versionInfo = versionInfo;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void start2() {
        // Returns without starting a thread when setVersionInfo has not been called; otherwise run
        // executes on a new thread.
        if (versionInfo == null) return;
        new Thread(this).start();
    }

}
