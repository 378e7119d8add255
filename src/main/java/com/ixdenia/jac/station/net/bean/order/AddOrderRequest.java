/*
 * Collects the data for creating an order for the car given by carId, along with the appointment
 * contact, the requested items and a comment. All of it is held as unvalidated strings that stay
 * null until set.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  AddOrderRequest {

    /**
     * Held as a string, so its format is whatever the caller writes; nothing in this class checks
     * or parses it.
     */
    private String appoArriveTime;
    private String appoUserName;
    private String appoUserPhone;
    private String carId;
    private String maintainItem;
    /**
     * A string rather than a number, so a value such as "12,000" is kept exactly as given. Nothing
     * here checks that it is numeric.
     */
    private String mileage;
    private String repairItem;
    private String userComment;

    public String getAppoArriveTime() {
        return appoArriveTime;
    }

    public void setAppoArriveTime(String appoArriveTime) {
        this.appoArriveTime = appoArriveTime;
    }

    public String getAppoUserName() {
        return appoUserName;
    }

    public void setAppoUserName(String appoUserName) {
        this.appoUserName = appoUserName;
    }

    public String getAppoUserPhone() {
        return appoUserPhone;
    }

    public void setAppoUserPhone(String appoUserPhone) {
        this.appoUserPhone = appoUserPhone;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getMaintainItem() {
        return maintainItem;
    }

    public void setMaintainItem(String maintainItem) {
        this.maintainItem = maintainItem;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getRepairItem() {
        return repairItem;
    }

    public void setRepairItem(String repairItem) {
        this.repairItem = repairItem;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }
}
