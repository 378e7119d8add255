package com.ixdenia.jac.station.net.bean.order;

/**
 * Body of the scan-order lookup by chassis number.
 */
public class ScanOrderRequest {

    private String chassisNum;

    public void setChassisNum(String chassisNum) {
        this.chassisNum = chassisNum;
    }
}
