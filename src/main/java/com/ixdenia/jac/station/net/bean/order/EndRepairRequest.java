/*
 * Carries the end of a repair for the order named by woCode: appOutMileage, endMileage and
 * endAddress, all kept as strings.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  EndRepairRequest {

    /**
     * The two mileage fields sit side by side with no check between them, so appOutMileage may
     * differ from endMileage without any error here.
     */
    private String appOutMileage;
    private String endAddress;
    private String endMileage;
    private String woCode;

    public String getAppOutMileage() {
        return appOutMileage;
    }

    public void setAppOutMileage(String appOutMileage) {
        this.appOutMileage = appOutMileage;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndMileage() {
        return endMileage;
    }

    public void setEndMileage(String endMileage) {
        this.endMileage = endMileage;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
