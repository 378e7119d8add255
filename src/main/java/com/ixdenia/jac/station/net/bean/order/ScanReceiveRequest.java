/*
 * Holds the values of one scan-receive request as plain mutable fields, each with a getter that
 * returns it as stored and a setter that replaces it. No method checks, converts or links one
 * field to another, so every field is null until its setter is called.
 */
package com.ixdenia.jac.station.net.bean.order;

public class ScanReceiveRequest {
    private String chassisNum;
    private String operateId;
    /**
     * Coordinates are kept as text rather than numbers, so whatever string the caller sets is
     * passed along unparsed and unchecked for range.
     */
    private String phoneLat;
    private String phoneLon;
    /**
     * Both counters are boxed Integer, so unlike a primitive they read as null when unset instead
     * of 0.
     */
    private Integer photoNum;
    private Integer rpMaxIndex;
    private String shipperName;
    private String shipperTel;
    private String woCode;

    // <editor-fold defaultstate="collapsed" desc="GETTER">
    public String getChassisNum() {
        return chassisNum;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getPhoneLat() {
        return phoneLat;
    }

    public String getPhoneLon() {
        return phoneLon;
    }

    public Integer getPhotoNum() {
        return photoNum;
    }

    public Integer getRpMaxIndex() {
        return rpMaxIndex;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperTel() {
        return shipperTel;
    }

    public String getWoCode() {
        return woCode;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="SETTER">
    public void setChassisNum(String chassisNum) {
        this.chassisNum = chassisNum;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setPhoneLat(String phoneLat) {
        this.phoneLat = phoneLat;
    }

    public void setPhoneLon(String phoneLon) {
        this.phoneLon = phoneLon;
    }

    public void setPhotoNum(Integer photoNum) {
        this.photoNum = photoNum;
    }

    public void setRpMaxIndex(Integer rpMaxIndex) {
        this.rpMaxIndex = rpMaxIndex;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperTel(String shipperTel) {
        this.shipperTel = shipperTel;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
    // </editor-fold>
}
