/*
 * Holds one page of a message list: the MessageListBean entries plus page_total and total.
 */
package com.ixdenia.jac.station.net.bean.message;

import java.util.List;

public class  MessageListResponse {

    private Integer page_total;
    /**
     * total is a Long while page_total is an Integer, so comparing them means unboxing both. Check
     * each for null first, or the unboxing throws.
     */
    private Long total;
    private List<MessageListBean> list;

    public Integer getPage_total() {
        return page_total;
    }

    public void setPage_total(Integer page_total) {
        this.page_total = page_total;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<MessageListBean> getList() {
        return list;
    }

    public void setList(List<MessageListBean> list) {
        this.list = list;
    }


}
