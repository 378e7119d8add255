/*
 * Describes one row of an order list as sixteen String fields with plain accessors. The fields
 * include the car's plate, chassis number, text coordinates and order status. It implements
 * Serializable, so a row can be written through Java serialization. A partial copy constructor
 * duplicates only the status and the plate.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.io.Serializable;

public class OrderListItemBean implements Serializable{

    private String appointmentItem;
    private String appointmentType;
    private String assignTo;
    /**
     * Latitude and longitude are text, so mapping them needs parsing, and Double.parseDouble
     * throws NumberFormatException on an empty or non-numeric value.
     */
    private String carLat;
    private String carLocation;
    private String carLon;
    private String carNumber;
    private String chassisNum;
    private String outOfInsurance;
    private String protocolMark;
    private String rescueType;
    private String woCode;
    /**
     * woStatus and woStatusValue are separate, unlinked fields; setting one never updates the
     * other.
     */
    private String woStatus;
    private String woStatusValue;
    private String woType;
    private String workTime;

    /**
     * Declaring the copy constructor below removes Java's implicit default constructor. This empty
     * one is what keeps new OrderListItemBean() and any no-argument instantiation working.
     */
    public OrderListItemBean() {
    }

    public String getAppointmentItem() {
        return appointmentItem;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public String getCarLat() {
        return carLat;
    }

    public String getCarLocation() {
        return carLocation;
    }

    public String getCarLon() {
        return carLon;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getChassisNum() {
        return chassisNum;
    }

    public String getOutOfInsurance() {
        return outOfInsurance;
    }

    public String getProtocolMark() {
        return protocolMark;
    }

    public String getRescueType() {
        return rescueType;
    }

    public String getWoCode() {
        return woCode;
    }

    public String getWoStatus() {
        return woStatus;
    }

    public String getWoStatusValue() {
        return woStatusValue;
    }

    public String getWoType() {
        return woType;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setAppointmentItem(String appointmentItem) {
        this.appointmentItem = appointmentItem;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public void setCarLat(String carLat) {
        this.carLat = carLat;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }

    public void setCarLon(String carLon) {
        this.carLon = carLon;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setChassisNum(String chassisNum) {
        this.chassisNum = chassisNum;
    }

    public void setOutOfInsurance(String outOfInsurance) {
        this.outOfInsurance = outOfInsurance;
    }

    public void setProtocolMark(String protocolMark) {
        this.protocolMark = protocolMark;
    }

    public void setRescueType(String rescueType) {
        this.rescueType = rescueType;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }

    public void setWoStatus(String woStatus) {
        this.woStatus = woStatus;
    }

    public void setWoStatusValue(String woStatusValue) {
        this.woStatusValue = woStatusValue;
    }

    public void setWoType(String woType) {
        this.woType = woType;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    /**
     * Copies only woStatus and carNumber, and the other fourteen fields stay null. For example,
     * copying a row with woCode "A1", woStatus "2" and carNumber "X" yields a row whose
     * getWoCode() returns null. Strings are immutable, so sharing the references cannot let one
     * row change the other. A null argument throws NullPointerException on the first field read.
     */
    public OrderListItemBean(OrderListItemBean orderListItemBean) {

        this.woStatus = orderListItemBean.woStatus; //工单状态
        this.carNumber = orderListItemBean.carNumber; //车牌
    }
}
