/*
 * Wraps one page of order rows together with the page count and the overall total. All three are
 * null until set, and the list reference is stored and returned as given.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

/**
 * 订单列表返回数据
 */
public class QueryOrderListResponse {

    private List<QueryOrderItemBean> list;
    private Integer page_total;
    /**
     * Held as a Long rather than an Integer, so the overall count is not limited to the int range
     * that page_total uses.
     */
    private Long total;

    /**
     * 获取订单列表
     *
     * @return
     */
    public List<QueryOrderItemBean> getList() {
        return list;
    }

    /**
     * 获取页面总数
     *
     * @return
     */
    public Integer getPage_total() {
        return page_total;
    }

    /**
     * 得到总量
     *
     * @return
     */
    public Long getTotal() {
        return total;
    }

    /**
     * 设置订单列表
     *
     * @param list
     */
    public void setList(List<QueryOrderItemBean> list) {
        this.list = list;
    }

    /**
     * 设置页面总数
     *
     * @param page_total
     */
    public void setPage_total(Integer page_total) {
        this.page_total = page_total;
    }

    /**
     * 设置总量
     *
     * @param total
     */
    public void setTotal(Long total) {
        this.total = total;
    }

}
