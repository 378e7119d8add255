/*
 * Holds a single woCode string, which is null until set.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  FirstConfirmedResponse {


    private String woCode;

    public String getWoCode() {
        return woCode;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
