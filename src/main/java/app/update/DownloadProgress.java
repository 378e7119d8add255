/*
 * Event carrying download state. The updater's handler sets status from the message code, and for
 * progress messages also the downloaded bytes and total length. The percentage is not kept, so
 * receivers compute it from downloaded and total.
 */
package app.update;

/**
 * 通过EventBus将下载进度发送到UI界面
 */
public class DownloadProgress {

    public double downloaded = 0; //已下载大小
    public int total = 0; //总大小
    public int status; //1 成功， 2 失败， 3 进行中

    public void setPercent(double nextPercentThreshold) {
        // 百分比不保存
    }

    public double getDownloaded() {
        return downloaded;
    }

    public int getTotal() {
        return total;
    }

    public int getStatus() {
        return status;
    }

    public void setDownloaded(double downloaded) {
        this.downloaded = downloaded;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
