/*
 * Collects the fields for saving a repair: order code, technician, fault text, first- and
 * second-level codes, and a photo count. Each is set through a plain setter without checks.
 */
package com.ixdenia.jac.station.net.bean.order;

/**
 * 保存维修记录请求
 */
public class SaveRepairRequest {
    /**
     * 故障描述
     */
    private String faultDescribe;
    /**
     * 维修技师编号
     */
    private String operateId;
    /**
     * 照片数量
     */
    private Integer photoNum;
    /**
     * 一级编号
     */
    private String type1;
    /**
     * 二级编号
     */
    private String type2;
    /**
     * 工单编号
     */
    private String woCode;

    public String getFaultDescribe() {
        return faultDescribe;
    }

    public String getOperateId() {
        return operateId;
    }

    /**
     * An Integer that stays null until set; auto-unboxing a null here into an int throws
     * NullPointerException.
     */
    public Integer getPhotoNum() {
        return photoNum;
    }

    public String getType1() {
        return type1;
    }

    /**
     * Not checked against type1, so any pairing of the two codes is accepted.
     */
    public String getType2() {
        return type2;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setFaultDescribe(String faultDescribe) {
        this.faultDescribe = faultDescribe;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setPhotoNum(Integer photoNum) {
        this.photoNum = photoNum;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
