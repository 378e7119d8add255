package com.ixdenia.jac.station.net.bean.order;

/**
 * Body of the unfinished-order lookup by chassis number.
 */
public class UnfinishedOrderRequest {

    private String chassisNum;

    public void setChassisNum(String chassisNum) {
        this.chassisNum = chassisNum;
    }
}
