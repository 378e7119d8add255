/*
 * Carries a car's identity, mileage and order status as six independent String fields with plain
 * accessors. Nothing keeps orderStatus and orderStatusMessage in step with each other.
 */
package com.ixdenia.jac.station.net.bean.order;

public class OrderCarResponse {

    private String carId;
    private String carNumber;
    /**
     * Mileage is text, so any arithmetic needs parsing by the caller, and Integer.parseInt throws
     * NumberFormatException on an empty or non-numeric value.
     */
    private String mileage;
    private String onlineWo;
    private String orderStatus;
    private String orderStatusMessage;

    public String getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getMileage() {
        return mileage;
    }

    public String getOnlineWo() {
        return onlineWo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusMessage() {
        return orderStatusMessage;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOnlineWo(String onlineWo) {
        this.onlineWo = onlineWo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusMessage(String orderStatusMessage) {
        this.orderStatusMessage = orderStatusMessage;
    }
}
