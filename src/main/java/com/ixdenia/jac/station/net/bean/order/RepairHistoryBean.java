/*
 * Holds one past repair as seven String fields with plain getters and setters. Nothing is parsed
 * or validated, and each field is null until set.
 */
package com.ixdenia.jac.station.net.bean.order;

/***
 * 历史订单类
 */
public class RepairHistoryBean {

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
     * 已行驶万公里
     */
    private String mileage;
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 维修时间
     */
    private String repairTime;
    /**
     * 服务类型
     */
    private String serviceType;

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
     * Mileage is text. Per the field note it counts in units of ten thousand kilometres, so "3.5"
     * would mean 35,000 km once the caller parses it.
     */
    public String getMileage() {
        return mileage;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Repair time is returned as stored. No date format is imposed, so parsing depends on what the
     * sender supplied.
     */
    public String getRepairTime() {
        return repairTime;
    }

    public String getServiceType() {
        return serviceType;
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

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRepairTime(String repairTime) {
        this.repairTime = repairTime;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
