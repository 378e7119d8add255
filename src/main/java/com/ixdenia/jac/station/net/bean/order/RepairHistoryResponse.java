/*
 * Wraps a page of RepairHistoryBean entries with the page count and the overall total, all null
 * until set.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

/***
 * 历史订单返回类
 */
public class RepairHistoryResponse {
    /**
     * 历史列表
     */
    private List<RepairHistoryBean> list;
    private Integer page_total;
    /**
     * Held as a Long, so the overall total can exceed the int range that page_total is held in.
     */
    private Long total;

    public List<RepairHistoryBean> getList() {
        return list;
    }

    public Integer getPage_total() {
        return page_total;
    }

    public Long getTotal() {
        return total;
    }

    public void setList(List<RepairHistoryBean> list) {
        this.list = list;
    }

    public void setPage_total(Integer page_total) {
        this.page_total = page_total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

}
