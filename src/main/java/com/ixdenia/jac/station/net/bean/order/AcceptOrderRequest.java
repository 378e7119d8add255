/*
 * Pairs a woCode with an assignTo value for accepting an order. Both are plain strings and stay
 * null until set.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  AcceptOrderRequest {

    private String assignTo;
    private String woCode;

    public String getAssignTo() {
        return assignTo;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
