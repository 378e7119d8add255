/*
 * Holds a repair detail: charge, deal, pay and service types, fault text, two levels of fault
 * code, parts fields, and a list of photo groups, each a RepairDetailPhotoType. Every value except
 * the list is a string. All values are stored and returned untouched, and each is null until its
 * setter runs.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

/**
 * 维修详情返回数据列表
 */
public class RepairDetailResponse {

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
    private String faultDescribe;

    /**
     * 返回照片类别
     */
    private List<RepairDetailPhotoType> list;

    /**
     * Its position among the field declarations does not matter in Java; it returns chargeType
     * like any other getter.
     */
    public String getChargeType() {
        return chargeType;
    }

    /**
     * 是否需要零件
     */
    private String partCodeList;

    /**
     * 支付方式
     */
    private String payType;
    /**
     * 服务类型
     */
    private String serviceType;

    /**
     * 故障配件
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

    public String getDealType() {
        return dealType;
    }

    public String getFaultDescribe() {
        return faultDescribe;
    }

    /**
     * Each element groups photos by category. Iterate this list, then each group's getPhotoList,
     * to reach individual photos. Returns null if no list was set.
     */
    public List<RepairDetailPhotoType> getList() {
        return list;
    }

    /**
     * Despite its name this is a single String, not a collection, so any splitting into parts is
     * left to the caller.
     */
    public String getPartCodeList() {
        return partCodeList;
    }

    public String getPayType() {
        return payType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTransferParts() {
        return transferParts;
    }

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

    public void setFaultDescribe(String faultDescribe) {
        this.faultDescribe = faultDescribe;
    }

    public void setList(List<RepairDetailPhotoType> list) {
        this.list = list;
    }

    public void setPartCodeList(String partCodeList) {
        this.partCodeList = partCodeList;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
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
