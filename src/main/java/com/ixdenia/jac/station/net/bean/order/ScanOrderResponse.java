/*
 * Holds a list of OrderListItemBean rows and an int numberType. numberType is 0 when never set,
 * and the list stays null until set.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

/**
 * 扫码查询订单返回数据
 */
public class ScanOrderResponse {
    private List<OrderListItemBean> list;
    private int numberType;

    public List<OrderListItemBean> getList() {
        return list;
    }

    public int getNumberType() {
        return numberType;
    }

    public void setList(List<OrderListItemBean> list) {
        this.list = list;
    }

    public void setNumberType(int numberType) {
        this.numberType = numberType;
    }
}
