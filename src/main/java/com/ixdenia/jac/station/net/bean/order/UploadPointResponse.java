/*
 * Holds three strings, maximumTime, woCode and woStatus, with plain accessors. maximumTime is kept
 * as text, so nothing here parses or compares it as a time.
 */
package com.ixdenia.jac.station.net.bean.order;

public class UploadPointResponse {
    private String maximumTime;
    private String woCode;
    private String woStatus;

    public String getMaximumTime() {
        return maximumTime;
    }

    public String getWoCode() {
        return woCode;
    }

    public String getWoStatus() {
        return woStatus;
    }

    public void setMaximumTime(String maximumTime) {
        this.maximumTime = maximumTime;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }

    public void setWoStatus(String woStatus) {
        this.woStatus = woStatus;
    }
}
