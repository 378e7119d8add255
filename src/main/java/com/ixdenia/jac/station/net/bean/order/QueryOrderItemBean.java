/*
 * Describes one order row as fourteen String fields, with matching getters and setters that store
 * and return values unchanged. Coordinates, times, status and the numeric rescue type code are all
 * kept as text, so nothing here parses, range-checks or converts them. A caller has to do that and
 * must allow for null on any field that was never set. The status code and its display text are
 * separate fields, and the class does not keep them consistent with each other.
 */
package com.ixdenia.jac.station.net.bean.order;

/**
 * 订单bean
 */
public class QueryOrderItemBean {

    /**
     * 预约类型
     */
    private String appointmentType;
    /**
     * 负责人
     */
    private String assignTo;
    /**
     * 车辆纬度
     */
    private String carLat;
    /**
     * 车辆地址
     */
    private String carLocation;
    /**
     * 车辆经度
     */
    private String carLon;
    /**
     * 车牌号
     */
    private String carNumber;
    /**
     * 底盘号
     */
    private String chassisNum;
    /**
     * 0是普通专修订单，1是普通维修订单，2是三方订单，101是蓝牌保养，102蓝牌维修导入订单
     */
    private String rescueType;
    /**
     * 时间
     */
    private String timeCreate;
    /**
     * 工单编号※
     */
    private String woCode;
    /**
     * 工单时间
     */
    private String woCodeTime;
    /**
     * 工单状态※
     */
    private String woStatus;
    /**
     * 工单状态翻译※
     */
    private String woStatusValue;
    /**
     * 工单类型
     */
    private String woType;

    /**
     * 获取预约类型
     *
     * @return
     */
    public String getAppointmentType() {
        return appointmentType;
    }

    /**
     * 得到负责人
     *
     * @return
     */
    public String getAssignTo() {
        return assignTo;
    }

    /**
     * 得到车辆纬度
     *
     * @return
     */
    public String getCarLat() {
        // Latitude comes back as a String, so a value such as "31.86" needs Double.parseDouble
        // before any distance or map calculation, and it may be null.
        return carLat;
    }

    /**
     * 得到车辆地址
     *
     * @return
     */
    public String getCarLocation() {
        return carLocation;
    }

    /**
     * 得到车辆经度
     *
     * @return
     */
    public String getCarLon() {
        // Paired with getCarLat, but each is set on its own, so one can be present while the other
        // is null.
        return carLon;
    }

    /**
     * 车牌号
     *
     * @return
     */
    public String getCarNumber() {
        return carNumber;
    }

    /**
     * 获取底盘号
     *
     * @return
     */
    public String getChassisNum() {
        return chassisNum;
    }

    /**
     * 获取0是普通专修订单，1是普通维修订单，2是三方订单，101是蓝牌保养，102蓝牌维修导入订单
     *
     * @return
     */
    public String getRescueType() {
        // The code is text, so comparing it with the documented codes needs equals, for example
        // "101".equals(getRescueType()), rather than a numeric test. A value outside the listed
        // set is still returned as stored.
        return rescueType;
    }

    /**
     * 获取时间
     *
     * @return
     */
    public String getTimeCreate() {
        // Returned exactly as stored; no date format is enforced, so parsing depends on what the
        // setter received.
        return timeCreate;
    }

    /**
     * 获取工单编号※
     *
     * @return
     */
    public String getWoCode() {
        return woCode;
    }

    /**
     * 得到工单时间
     *
     * @return
     */
    public String getWoCodeTime() {
        return woCodeTime;
    }

    /**
     * 得到工单状态※
     *
     * @return
     */
    public String getWoStatus() {
        // Returns the raw status code. getWoStatusValue holds the readable text, and updating one
        // through its setter leaves the other unchanged.
        return woStatus;
    }

    /**
     * 得到工单状态翻译※
     *
     * @return
     */
    public String getWoStatusValue() {
        return woStatusValue;
    }

    /**
     * 得到工单类型
     *
     * @return
     */
    public String getWoType() {
        return woType;
    }

    /**
     * 设置预约类型
     *
     * @param appointmentType
     */
    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    /**
     * 设置负责人
     *
     * @param assignTo
     */
    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    /**
     * 设置车辆纬度
     *
     * @param carLat
     */
    public void setCarLat(String carLat) {
        this.carLat = carLat;
    }

    /**
     * 设置车辆地址
     *
     * @param carLocation
     */
    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }

    /**
     * 设置车辆经度
     *
     * @param carLon
     */
    public void setCarLon(String carLon) {
        this.carLon = carLon;
    }

    /**
     * 设置车牌号
     *
     * @param carNumber
     */
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**
     * 设置底盘号
     *
     * @param chassisNum
     */
    public void setChassisNum(String chassisNum) {
        this.chassisNum = chassisNum;
    }

    /**
     * 设置0是普通专修订单，1是普通维修订单，2是三方订单，101是蓝牌保养，102蓝牌维修导入订单
     *
     * @param rescueType
     */
    public void setRescueType(String rescueType) {
        // Accepts any text without checks, including codes outside the documented list.
        this.rescueType = rescueType;
    }

    /**
     * 设置时间
     *
     * @param timeCreate
     */
    public void setTimeCreate(String timeCreate) {
        this.timeCreate = timeCreate;
    }

    /**
     * 设置工单编号※
     *
     * @param woCode
     */
    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }

    /**
     * 设置工单时间
     *
     * @param woCodeTime
     */
    public void setWoCodeTime(String woCodeTime) {
        this.woCodeTime = woCodeTime;
    }

    /**
     * 设置工单状态※
     *
     * @param woStatus
     */
    public void setWoStatus(String woStatus) {
        // Changes only the code; call setWoStatusValue as well if the displayed text should match.
        this.woStatus = woStatus;
    }

    /**
     * 设置工单状态翻译※
     *
     * @param woStatusValue
     */
    public void setWoStatusValue(String woStatusValue) {
        this.woStatusValue = woStatusValue;
    }

    /**
     * 设置工单类型
     *
     * @param woType
     */
    public void setWoType(String woType) {
        this.woType = woType;
    }
}
