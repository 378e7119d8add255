package com.ixdenia.jac.station.net.bean.order;

/**
 * One photo of a repair-detail photo group.
 */
public class PhotoUrlItem {

    private String url;

    public String getUrl() {
        return url;
    }
}
