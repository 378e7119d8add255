/*
 * Holds one page of order rows together with the page count and the overall row count, all null
 * until set.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

public class OrderListResponse {
    private List<OrderListItemBean> list;
    /**
     * page_total is an Integer and total a Long, so each can be null and must be checked before
     * unboxing.
     */
    private Integer page_total;
    private Long total;

    public List<OrderListItemBean> getList() {
        return list;
    }

    public Integer getPage_total() {
        return page_total;
    }

    public Long getTotal() {
        return total;
    }

    public void setList(List<OrderListItemBean> list) {
        this.list = list;
    }

    public void setPage_total(Integer page_total) {
        this.page_total = page_total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

}
