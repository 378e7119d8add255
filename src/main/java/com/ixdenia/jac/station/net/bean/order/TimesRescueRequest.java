/*
 * Carries the values of a times-rescue request as six strings, each with a plain getter and setter
 * and no checks, so all are null until set.
 */
package com.ixdenia.jac.station.net.bean.order;

public class TimesRescueRequest {
    /**
     * Both mileage values are text and are stored independently; the class does no arithmetic on
     * them.
     */
    private String appOutMileage;
    private String endAddress;
    private String endMileage;
    /**
     * reasonCode and twiceOutCause are separate free strings; setting one does not affect the
     * other.
     */
    private String reasonCode;
    private String twiceOutCause;
    private String woCode;

    public String getAppOutMileage() {
        return appOutMileage;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndMileage() {
        return endMileage;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getTwiceOutCause() {
        return twiceOutCause;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setAppOutMileage(String appOutMileage) {
        this.appOutMileage = appOutMileage;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndMileage(String endMileage) {
        this.endMileage = endMileage;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setTwiceOutCause(String twiceOutCause) {
        this.twiceOutCause = twiceOutCause;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
