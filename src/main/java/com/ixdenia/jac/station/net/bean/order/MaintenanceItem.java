/*
 * Holds the maintenance items and the repair items offered for a new work order, as two separate
 * lists whose entries each carry only an item name.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

/**
 * The maintenance and repair items offered when a work order is created.
 */
public class MaintenanceItem {

    /**
     * Neither list has an initializer, so either is null when the reply leaves it out, not an
     * empty list.
     */
    private List<MaintainListBean> maintainList;

    private List<RepairListBean> repairList;

    public List<MaintainListBean> getMaintainList() {
        return maintainList;
    }

    public List<RepairListBean> getRepairList() {
        return repairList;
    }

    public static class MaintainListBean {

        private String itemName;

        public String getItemName() {
            return itemName;
        }
    }

    public static class RepairListBean {

        private String itemName;

        public String getItemName() {
            return itemName;
        }
    }
}
