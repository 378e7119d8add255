/*
 * Builds the query for a paged in-station alarm list. A new instance already holds a page size of
 * 10, an identity of "1" and the device id that DeviceUtils returns at construction, so a caller
 * usually sets only the branch code and the page number.
 */
package com.ixdenia.jac.station.net.bean.alarm;

import d.s.a.util.DeviceUtils;

public class InStationAlarmRequest {
    private String branchCode;
    private String deviceId;
    private String identity;
    /**
     * The constructor leaves this null because, unlike page_size, it has no default, so the caller
     * must set it for each page it asks for.
     */
    private Integer page_number;
    private Integer page_size;

    public InStationAlarmRequest() {
        this.page_size = 10;
        this.deviceId = DeviceUtils.getDeviceId();
        this.identity = "1";
    }
    public String getBranchCode() {
        return this.branchCode;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getIdentity() {
        return this.identity;
    }

    public Integer getPage_number() {
        return this.page_number;
    }

    public Integer getPage_size() {
        return this.page_size;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setPage_number(Integer page_number) {
        this.page_number = page_number;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }
}
