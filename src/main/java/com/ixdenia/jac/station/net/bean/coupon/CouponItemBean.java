package com.ixdenia.jac.station.net.bean.coupon;

/**
 * Holds one coupon row in a list: the info fields (name, type, content, value and validity), the
 * cum fields, the user phone and the applicable type. Its fields match CouponDetailResponse's
 * field for field, plus cumApprovalStatus and cumExchangeTime, so a row carries everything that
 * detail type does and more. Ids and the status are boxed Integers and may be null, and the dates
 * are unparsed strings.
 */
public class CouponItemBean {
    private String applicableType;
    /**
     * The approval status is a boxed Integer that is null when unset. Compare it with equals, or
     * unbox it after a null check, because == between two Integer objects compares references
     * outside the small cached range.
     */
    private Integer cumApprovalStatus;
    /**
     * The exchange time is a plain string with no format enforced here, so ordering it against
     * cumGiveTime requires the caller to parse both.
     */
    private String cumExchangeTime;
    private String cumGiveTime;
    /**
     * Both cumId and infoId are Integer, so either can be null, and auto-unboxing a null one
     * throws NullPointerException.
     */
    private Integer cumId;
    private String cumVin;
    private String infoContent;
    private Integer infoId;
    private String infoName;
    private String infoType;
    private String infoValid;
    private String infoValidDate;
    /**
     * As in CouponDetailResponse, this validity field is typed Object, so its runtime type must be
     * checked before casting, or the cast throws ClassCastException.
     */
    private Object infoValidDay;
    private String infoValidEndDate;
    private String infoValidStartDate;
    private String infoValue;
    private String userPhone;

    public String getApplicableType() {
        return this.applicableType;
    }

    public Integer getCumApprovalStatus() {
        return this.cumApprovalStatus;
    }

    public String getCumExchangeTime() {
        return this.cumExchangeTime;
    }

    public String getCumGiveTime() {
        return this.cumGiveTime;
    }

    public Integer getCumId() {
        return this.cumId;
    }

    public String getCumVin() {
        return this.cumVin;
    }

    public String getInfoContent() {
        return this.infoContent;
    }

    public Integer getInfoId() {
        return this.infoId;
    }

    public String getInfoName() {
        return this.infoName;
    }

    public String getInfoType() {
        return this.infoType;
    }

    public String getInfoValid() {
        return this.infoValid;
    }

    public String getInfoValidDate() {
        return this.infoValidDate;
    }

    public Object getInfoValidDay() {
        return this.infoValidDay;
    }

    public String getInfoValidEndDate() {
        return this.infoValidEndDate;
    }

    public String getInfoValidStartDate() {
        return this.infoValidStartDate;
    }

    public String getInfoValue() {
        return this.infoValue;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setApplicableType(String applicableType) {
        this.applicableType = applicableType;
    }

    public void setCumApprovalStatus(Integer cumApprovalStatus) {
        this.cumApprovalStatus = cumApprovalStatus;
    }

    public void setCumExchangeTime(String cumExchangeTime) {
        this.cumExchangeTime = cumExchangeTime;
    }

    public void setCumGiveTime(String cumGiveTime) {
        this.cumGiveTime = cumGiveTime;
    }

    public void setCumId(Integer cumId) {
        this.cumId = cumId;
    }

    public void setCumVin(String cumVin) {
        this.cumVin = cumVin;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoId(Integer infoId) {
        this.infoId = infoId;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setInfoValid(String infoValid) {
        this.infoValid = infoValid;
    }

    public void setInfoValidDate(String infoValidDate) {
        this.infoValidDate = infoValidDate;
    }

    public void setInfoValidDay(Object infoValidDay) {
        this.infoValidDay = infoValidDay;
    }

    public void setInfoValidEndDate(String infoValidEndDate) {
        this.infoValidEndDate = infoValidEndDate;
    }

    public void setInfoValidStartDate(String infoValidStartDate) {
        this.infoValidStartDate = infoValidStartDate;
    }

    public void setInfoValue(String infoValue) {
        this.infoValue = infoValue;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
