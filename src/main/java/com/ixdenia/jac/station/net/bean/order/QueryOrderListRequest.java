package com.ixdenia.jac.station.net.bean.order;

/**
 * Body of the grab-order list: the 1-based page number.
 */
public class QueryOrderListRequest {

    private int page_number;

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }
}
