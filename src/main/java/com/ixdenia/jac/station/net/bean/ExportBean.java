package com.ixdenia.jac.station.net.bean;

/**
 * Data of the vehicle-condition export: the address of the written report file.
 */
public class ExportBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
