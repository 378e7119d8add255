/*
 * Carries one repair record as eleven String fields, with getters and setters that store and
 * return values unchanged. Marker fields such as the second-visit flag and the deadline status are
 * text too, so callers compare strings rather than booleans. Every field is null until set.
 */
package com.ixdenia.jac.station.net.bean.order;

/***
 * 维修记录bean
 */
public class RepairRecordBean {

    /**
     * 发票类别
     */
    private String chargeType;
    /**
     * 服务措施
     */
    private String dealType;
    /**
     * 故障描述
     */
    private String description;
    /**
     * 维修时限
     */
    private String finishedStatus;
    /**
     * 维修技师编号
     */
    private String operateId;
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 服务类型
     */
    private String serviceType;
    /**
     * 是否需要二次
     */
    private String subTwiceMark;
    /**
     * 故障部件
     */
    private String transferParts;
    /**
     * 一级故障代码
     */
    private String type1;
    /**
     * 二级故障代码
     */
    private String type2;

    public String getChargeType() {
        return chargeType;
    }

    public String getDealType() {
        return dealType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A time-limit status string; this class enforces no fixed set of values for it.
     */
    public String getFinishedStatus() {
        return finishedStatus;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getPayType() {
        return payType;
    }

    public String getServiceType() {
        return serviceType;
    }

    /**
     * Returned as stored text. Nothing here maps it to true or false, so a check should use equals
     * against the expected marker and allow for null.
     */
    public String getSubTwiceMark() {
        return subTwiceMark;
    }

    public String getTransferParts() {
        return transferParts;
    }

    /**
     * type1 and type2 are independent fields; setting a second-level code does not check that it
     * belongs under the first-level one.
     */
    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFinishedStatus(String finishedStatus) {
        this.finishedStatus = finishedStatus;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSubTwiceMark(String subTwiceMark) {
        this.subTwiceMark = subTwiceMark;
    }

    public void setTransferParts(String transferParts) {
        this.transferParts = transferParts;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }
}
