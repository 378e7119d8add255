package com.ixdenia.jac.station.net.bean.order;

/**
 * Request body for reporting an order step, sent with the technician, the terminal, position and
 * an image.
 */
public class OrderReportingRequest {

    /**
     * 地址※
     */
    private String addr;
    /**
     * 终端编号
     */
    private String deviceNo;
    /**
     * 图片url
     */
    private String imgURL;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lon;
    /**
     * 0: 表示没有多个的请求项, 1: 表示有多个的情况
     */
    private int noProcess;
    /**
     * 是否离线
     */
    private String offlineFlag;
    /**
     * 技师编号※
     */
    private String operateId;
    /**
     * 图片大小
     */
    private String size;
    /**
     * 回传时间戳
     */
    private int timestamp;
    /**
     * 工单编号※
     */
    private String woCode;

    /**
     * 获取地址※
     *
     * @return
     */
    public String getAddr() {
        return addr;
    }

    /**
     * 获取终端编号
     *
     * @return
     */
    public String getDeviceNo() {
        return deviceNo;
    }

    /**
     * 返回图片url
     *
     * @return
     */
    public String getImgURL() {
        return imgURL;
    }

    /**
     * 获取纬度
     *
     * @return
     */
    public String getLat() {
        // Latitude and longitude travel as text. Nothing here checks that they parse as numbers or
        // fall in range.
        return lat;
    }

    /**
     * 获取经度
     *
     * @return
     */
    public String getLon() {
        return lon;
    }

    /**
     * 返回0: 表示没有多个的请求项, 1: 表示有多个的情况
     *
     * @return
     */
    public int getNoProcess() {
        // The field notes allow only 0 (no multiple items) or 1 (multiple items). An int that is
        // never set stays 0.
        return noProcess;
    }

    /**
     * 得到是否离线
     *
     * @return
     */
    public String getOfflineFlag() {
        // Offline is a String here but an int in ReUploadPhotoRequest, so the two requests need
        // different values for the same idea.
        return offlineFlag;
    }

    /**
     * 获取技师编号※
     *
     * @return
     */
    public String getOperateId() {
        return operateId;
    }

    /**
     * 返回图片大小
     *
     * @return
     */
    public String getSize() {
        return size;
    }

    /**
     * 获取回传时间戳
     *
     * @return
     */
    public int getTimestamp() {
        // An int holds at most 2147483647. A millisecond timestamp does not fit and wraps, so only
        // seconds can be carried. ReUploadPhotoRequest uses a long for the same field.
        return timestamp;
    }

    /**
     * 获取工单编号※
     *
     * @return
     */
    public String getWoCode() {
        return woCode;
    }

    /**
     * 设置地址※
     *
     * @param addr
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * 设置终端编号
     *
     * @param deviceNo
     */
    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * 设置图片url
     *
     * @param imgURL
     */
    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    /**
     * 设置纬度
     *
     * @param lat
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * 设置经度
     *
     * @param lon
     */
    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * 设置0: 表示没有多个的请求项, 1: 表示有多个的情况
     *
     * @param noProcess
     */
    public void setNoProcess(int noProcess) {
        this.noProcess = noProcess;
    }

    /**
     * 设置是否离线
     *
     * @param offlineFlag
     */
    public void setOfflineFlag(String offlineFlag) {
        this.offlineFlag = offlineFlag;
    }

    /**
     * 设置技师编号※
     *
     * @param operateId
     */
    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    /**
     * 设置图片大小
     *
     * @param size
     */
    public void setSize(String size) {
        this.size = size;
    }

    /**
     * 设置回传时间戳
     *
     * @param timestamp
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 设置工单编号※
     *
     * @param woCode
     */
    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
