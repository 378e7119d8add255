/*
 * Holds one unfinished entry as an int appoType, a stationName and a woCode, each with plain
 * accessors.
 */
package com.ixdenia.jac.station.net.bean.order;

public class UnfinishedOrderBean {
    private int appoType;
    /**
     * Typed as Object rather than String, so callers must check or cast its runtime type before
     * using it as text.
     */
    private Object stationName;
    private String woCode;

    public int getAppoType() {
        return appoType;
    }

    public Object getStationName() {
        return stationName;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setAppoType(int appoType) {
        this.appoType = appoType;
    }

    public void setStationName(Object stationName) {
        this.stationName = stationName;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
