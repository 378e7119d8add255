/*
 * Describes one photo upload entry as eleven string fields with plain accessors, plus two
 * copyObject methods that fill those fields from a UrlPath or from another item. Copying from a
 * UrlPath fills only the photo data, so operateId, woCode and deviceNo keep whatever they held
 * before and are set through their own setters.
 */
package com.ixdenia.jac.station.net.bean.order;

import com.ixdenia.jac.station.net.bean.UrlPath;

public class UploadPhotoRequestItem {
    private String addr;
    private String deviceNo;
    private String imgURL;
    private String lat;
    private String lon;
    private String offlineFlag;
    private String operateId;
    private String size;
    private String timestamp;
    private String type;
    private String woCode;

    public String getAddr() {
        return addr;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getOfflineFlag() {
        return offlineFlag;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getSize() {
        return size;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setOfflineFlag(String offlineFlag) {
        this.offlineFlag = offlineFlag;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }

    /**
     * Overwrites eight fields from path, with imgURL taken from getUrl. operateId, woCode and
     * deviceNo keep their previous values, and a null path throws NullPointerException at the
     * first getter call.
     */
    public void copyObject(UrlPath path) {
        type = path.getType();
        timestamp = path.getTimestamp();
        offlineFlag = path.getOfflineFlag();
        lon = path.getLon();
        lat = path.getLat();
        addr = path.getAddr();
        size = path.getSize();
        imgURL = path.getUrl();
    }

    /**
     * Copies all eleven fields from item, so afterwards both objects hold the same String
     * references; since strings are immutable, this behaves as a full copy. A null item throws
     * NullPointerException before any field changes.
     */
    public void copyObject(UploadPhotoRequestItem item) {
        this.operateId = item.getOperateId();
        this.woCode = item.getWoCode();
        this.type = item.getType();
        this.timestamp = item.getTimestamp();
        this.offlineFlag = item.getOfflineFlag();
        this.lon = item.getLon();
        this.lat = item.getLat();
        this.addr = item.getAddr();
        this.deviceNo = item.getDeviceNo();
        this.size = item.getSize();
        this.imgURL = item.getImgURL();
    }
}
