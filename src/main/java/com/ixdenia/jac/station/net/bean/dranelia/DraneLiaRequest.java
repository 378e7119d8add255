/*
 * Builds a paged query that carries the current user's service code and the device id, both
 * captured in field initializers when the object is constructed.
 */
package com.ixdenia.jac.station.net.bean.dranelia;

import com.ixdenia.jac.station.app.DriverApplication;

import d.s.a.util.DeviceUtils;

public class  DraneLiaRequest {

    /**
     * Read once at construction, so DriverApplication.getCurrentUser() must return a user at that
     * moment; a null user throws NullPointerException here. A later change of user is not
     * reflected unless setBranchCode is called.
     */
    private String branchCode= DriverApplication.getCurrentUser().getServiceCode();

    private String deviceId= DeviceUtils.getDeviceId();
    private String identity="1";
    /**
     * Has no default and stays null until setPage_number is called, whereas page_size starts at 10
     * and identity at "1" on every new instance.
     */
    private Integer page_number;
    private Integer  page_size=10;
    private String range;

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public Integer getPage_number() {
        return page_number;
    }

    public void setPage_number(Integer page_number) {
        this.page_number = page_number;
    }

    public Integer getPage_size() {
        return page_size;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
