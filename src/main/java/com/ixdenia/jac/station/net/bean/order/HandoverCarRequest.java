/*
 * Wraps a single woCode string for a car handover request; it stays null until setWoCode is
 * called.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  HandoverCarRequest {

    private String woCode;

    public String getWoCode() {
        return woCode;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
