/*
 * Holds twelve order tallies, each in its own String field, with a getter that returns it
 * untouched and a setter that overwrites it. Every field is null until its setter runs. No method
 * converts the text to a number, so a caller that needs arithmetic or comparison must parse each
 * value and handle null or non-numeric text. The fields are independent: nothing keeps the
 * all-orders count equal to the sum of the state counts, or relates the station group to the
 * rescue group.
 */
package com.ixdenia.jac.station.net.bean.order;

/**
 * 订单状态数量返回消息体
 */
public class OrderStateCountResponse {

    /**
     * 所有订单
     */
    private String acceptCnt;
    /**
     * 立即接单
     */
    private String grabAnOrder;
    /**
     * 到店点评
     */
    private String inStationEvaluateCnt;
    /**
     * 外出施救点评
     */
    private String outStationEvaluateCnt;
    /**
     * 外出检测故障
     */
    private String rescueInspectCnt;
    /**
     * 外出驶离到店
     */
    private String rescueLeaveCnt;
    /**
     * 外出等待接车
     */
    private String rescueReceiveCnt;
    /**
     * 外出点击维修
     */
    private String rescueRepairCnt;
    /**
     * 到店检测故障
     */
    private String stationInspectCnt;
    /**
     * 到店等待接车
     */
    private String stationReceiveCnt;
    /**
     * 到店点击维修
     */
    private String stationRepairCnt;
    /**
     * 到店滞留告警
     */
    private String stationStayWarnCnt;

    /**
     * 获取所有订单
     *
     * @return
     */
    public String getAcceptCnt() {
        // Returned exactly as set: for a tally of 12 the caller gets "12" and needs
        // Integer.parseInt before adding or comparing it.
        return acceptCnt;
    }

    /**
     * 获取立即接单
     *
     * @return
     */
    public String getGrabAnOrder() {
        return grabAnOrder;
    }

    /**
     * 获取到店点评
     *
     * @return
     */
    public String getInStationEvaluateCnt() {
        // Kept apart from the out-station evaluation count, and this class does not combine the
        // two.
        return inStationEvaluateCnt;
    }

    /**
     * 获取外出施救点评
     *
     * @return
     */
    public String getOutStationEvaluateCnt() {
        return outStationEvaluateCnt;
    }

    /**
     * 获取外出检测故障
     *
     * @return
     */
    public String getRescueInspectCnt() {
        // One of four rescue-side counts. Each is read and written on its own, with no shared
        // state among them.
        return rescueInspectCnt;
    }

    /**
     * 获取外出驶离到店
     *
     * @return
     */
    public String getRescueLeaveCnt() {
        return rescueLeaveCnt;
    }

    /**
     * 获取外出等待接车
     *
     * @return
     */
    public String getRescueReceiveCnt() {
        return rescueReceiveCnt;
    }

    /**
     * 获取外出点击维修
     *
     * @return
     */
    public String getRescueRepairCnt() {
        return rescueRepairCnt;
    }

    /**
     * 获取到店检测故障
     *
     * @return
     */
    public String getStationInspectCnt() {
        return stationInspectCnt;
    }

    /***
     * 获取到店等待接车
     *
     * @return
     */
    public String getStationReceiveCnt() {
        return stationReceiveCnt;
    }

    /**
     * 获取到店点击维修
     *
     * @return
     */
    public String getStationRepairCnt() {
        return stationRepairCnt;
    }

    /**
     * 获取到店滞留告警
     *
     * @return
     */
    public String getStationStayWarnCnt() {
        // Returns null if the setter never ran, so display code should check for null before
        // showing or parsing the value.
        return stationStayWarnCnt;
    }

    /**
     * 设置所有订单
     *
     * @param acceptCnt
     */
    public void setAcceptCnt(String acceptCnt) {
        // Stores the text as given, with no check that it is numeric or non-negative; an empty
        // string or "-1" is kept as is.
        this.acceptCnt = acceptCnt;
    }

    /**
     * 设置立即接单
     *
     * @param grabAnOrder
     */
    public void setGrabAnOrder(String grabAnOrder) {
        this.grabAnOrder = grabAnOrder;
    }

    /**
     * Assigns the argument directly, like the setters around it; passing null returns the field to
     * its initial state.
     */
    public void setInStationEvaluateCnt(String inStationEvaluateCnt) {
        this.inStationEvaluateCnt = inStationEvaluateCnt;
    }

    /**
     * 设置外出施救点评
     *
     * @param outStationEvaluateCnt
     */
    public void setOutStationEvaluateCnt(String outStationEvaluateCnt) {
        this.outStationEvaluateCnt = outStationEvaluateCnt;
    }

    /**
     * 设置外出检测故障
     *
     * @param rescueInspectCnt
     */
    public void setRescueInspectCnt(String rescueInspectCnt) {
        this.rescueInspectCnt = rescueInspectCnt;
    }

    /**
     * 设置外出驶离到店
     *
     * @param rescueLeaveCnt
     */
    public void setRescueLeaveCnt(String rescueLeaveCnt) {
        this.rescueLeaveCnt = rescueLeaveCnt;
    }

    /**
     * 设置外出等待接车
     *
     * @param rescueReceiveCnt
     */
    public void setRescueReceiveCnt(String rescueReceiveCnt) {
        this.rescueReceiveCnt = rescueReceiveCnt;
    }

    /**
     * 设置外出点击维修
     *
     * @param rescueRepairCnt
     */
    public void setRescueRepairCnt(String rescueRepairCnt) {
        this.rescueRepairCnt = rescueRepairCnt;
    }

    /**
     * 设置到店检测故障
     *
     * @param stationInspectCnt
     */
    public void setStationInspectCnt(String stationInspectCnt) {
        this.stationInspectCnt = stationInspectCnt;
    }

    /**
     * 设置到店等待接车
     *
     * @param stationReceiveCnt
     */
    public void setStationReceiveCnt(String stationReceiveCnt) {
        this.stationReceiveCnt = stationReceiveCnt;
    }

    /**
     * 设置到店点击维修
     *
     * @param stationRepairCnt
     */
    public void setStationRepairCnt(String stationRepairCnt) {
        this.stationRepairCnt = stationRepairCnt;
    }

    /***
     * 设置到店滞留告警
     *
     * @param stationStayWarnCnt
     */
    public void setStationStayWarnCnt(String stationStayWarnCnt) {
        // Overwrites any earlier value, so calling it twice keeps only the second argument.
        this.stationStayWarnCnt = stationStayWarnCnt;
    }

}
