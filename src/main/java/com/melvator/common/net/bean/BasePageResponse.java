/*
 * Holds one page of a paged server response: the item list and the page and item totals, kept as
 * strings.
 */
package com.melvator.common.net.bean;

import java.util.List;

public class BasePageResponse<T> {

    /**
     * The totals are strings, so callers must parse them and handle null or non-numeric values
     * themselves.
     */
    private String page_total;
    private String total;
    private List<T> list;


    public List<T> getList() {
        return list;
    }

    public String getPage_total() {
        return page_total;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setPage_total(String page_total) {
        this.page_total = page_total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
