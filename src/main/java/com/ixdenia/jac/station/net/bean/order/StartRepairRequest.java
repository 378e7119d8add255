/*
 * Collects the values of a start-repair request in one mutable object. Each private field has a
 * plain getter and setter with no validation, defaults or derived values, so callers fill it field
 * by field and read back exactly what they set. Reference fields start as null, while the two int
 * fields start at 0.
 */
package com.ixdenia.jac.station.net.bean.order;

public class StartRepairRequest {
    private String address;
    private String assignTo;
    /**
     * Primitive int, so an unset value reads as 0 and can't be told apart from an explicit 0; the
     * setter accepts any int.
     */
    private int authentication;
    private String brandModel;
    private String carNumber;
    /**
     * Dates here are plain strings in whatever format the caller supplies; nothing parses or
     * compares certificateTime and registerTime.
     */
    private String certificateTime;
    /**
     * distance, estimateFee and mileage are strings too, so no arithmetic or unit handling happens
     * in this class.
     */
    private String distance;
    private String engineNumber;
    private String estimateFee;
    /**
     * This is the only time held as a Long. Being boxed, it stays null when unset, and unboxing it
     * into a long at a call site would then throw NullPointerException.
     */
    private Long estimateTime;
    private String inspectResult;
    private String mileage;
    private String natureOfUse;
    private String operateId;
    /**
     * Boxed like estimateTime, so null means never set, unlike status below.
     */
    private Integer photoNum;
    private String possessor;
    private String registerTime;
    /**
     * Primitive like authentication: it defaults to 0 and has no null state, so code reading it
     * can't tell whether it was set.
     */
    private int status;
    private String vehicleType;
    private String vin;
    private String woCode;

    public String getAddress() {
        return address;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public int getAuthentication() {
        return authentication;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCertificateTime() {
        return certificateTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getEstimateFee() {
        return estimateFee;
    }

    public Long getEstimateTime() {
        return estimateTime;
    }

    public String getInspectResult() {
        return inspectResult;
    }

    public String getMileage() {
        return mileage;
    }

    public String getNatureOfUse() {
        return natureOfUse;
    }

    public String getOperateId() {
        return operateId;
    }

    public Integer getPhotoNum() {
        return photoNum;
    }

    public String getPossessor() {
        return possessor;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public int getStatus() {
        return status;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCertificateTime(String certificateTime) {
        this.certificateTime = certificateTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setEstimateFee(String estimateFee) {
        this.estimateFee = estimateFee;
    }

    public void setEstimateTime(Long estimateTime) {
        this.estimateTime = estimateTime;
    }

    public void setInspectResult(String inspectResult) {
        this.inspectResult = inspectResult;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setNatureOfUse(String natureOfUse) {
        this.natureOfUse = natureOfUse;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setPhotoNum(Integer photoNum) {
        this.photoNum = photoNum;
    }

    public void setPossessor(String possessor) {
        this.possessor = possessor;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Stored as given; no length or character check is made.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
