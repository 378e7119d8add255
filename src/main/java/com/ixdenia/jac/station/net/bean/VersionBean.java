package com.ixdenia.jac.station.net.bean;

/**
 * One app release: inVersion is the version code as text, outVersion the name shown, flag "1" a
 * forced update, pictureUrl the APK's address.
 */
public class VersionBean {

    private String inVersion;

    private String outVersion;

    private String describe;

    private String flag;

    private String pictureUrl;

    public String getInVersion() {
        return inVersion;
    }

    public String getOutVersion() {
        return outVersion;
    }

    public String getDescribe() {
        return describe;
    }

    public String getFlag() {
        return flag;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
