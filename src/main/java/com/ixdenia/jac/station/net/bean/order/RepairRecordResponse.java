package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

/**
 * Repair records of a work order. total is a Long: MaintainListActivity assigns it to a Long
 * field and compares it with 0, so a reply without total fails there.
 */
public class RepairRecordResponse {

    private Long total;

    private String chassisNum;

    private List<RepairRecordBean> list;

    public Long getTotal() {
        return total;
    }

    public String getChassisNum() {
        return chassisNum;
    }

    public List<RepairRecordBean> getList() {
        return list;
    }
}
