package com.ixdenia.jac.station.net.bean;

/**
 * Body of the parts-order verification: the id read from the scanned code.
 */
public class PartsOrderRequest {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
