/*
 * Collects the data sent when starting out on a rescue: order code, operator, device identifiers,
 * contact name and phone, start address, start mileage, position and a photo count. Fields are set
 * one by one through setters with no validation, and any left unset stay null.
 */
package com.ixdenia.jac.station.net.bean.order;

/**
 * 救援请求
 */
public class RescueGoRequest {
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * GPS设备编号
     */
    private String gpsDeviceNo;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lon;
    /**
     * 名字
     */
    private String name;
    /**
     * 号码
     */
    private String num;
    /**
     * 操作id
     */
    private String operateId;
    /**
     * 电话
     */
    private String phone;
    /**
     * 照片数量
     */
    private Integer photoNum;
    /**
     * 出发地址
     */
    private String startAddress;
    /**
     * 出发里程
     */
    private String startMileage;
    /**
     * 工单编号
     */
    private String woCode;

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Separate from deviceId; the two identifiers are stored independently, and neither is derived
     * from the other.
     */
    public String getGpsDeviceNo() {
        return gpsDeviceNo;
    }

    /**
     * Latitude and longitude are separate strings set independently, so one can be present without
     * the other.
     */
    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * An Integer, not an int, so an unset count is null rather than 0; unboxing a null into an int
     * throws NullPointerException.
     */
    public Integer getPhotoNum() {
        return photoNum;
    }

    public String getStartAddress() {
        return startAddress;
    }

    /**
     * Start mileage is text, so the caller must parse it before doing arithmetic against a later
     * reading.
     */
    public String getStartMileage() {
        return startMileage;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGpsDeviceNo(String gpsDeviceNo) {
        this.gpsDeviceNo = gpsDeviceNo;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoNum(Integer photoNum) {
        this.photoNum = photoNum;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartMileage(String startMileage) {
        this.startMileage = startMileage;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }

}
