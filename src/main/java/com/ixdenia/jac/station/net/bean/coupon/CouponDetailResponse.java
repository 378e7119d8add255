/*
 * Describes one coupon in detail: the info fields (name, type, content, value and several validity
 * fields) plus cumId, cumGiveTime, cumVin, the user phone and the applicable type. Ids are Integer
 * and can be null, text and dates are strings, and one validity field is typed Object. It has
 * exactly the fields of CouponItemBean except that bean's cumApprovalStatus and cumExchangeTime.
 */
package com.ixdenia.jac.station.net.bean.coupon;

public class CouponDetailResponse {
    private String applicableType;
    private String cumGiveTime;
    /**
     * The id is an Integer rather than an int, so a missing id stays null, and unboxing it into an
     * int would throw NullPointerException.
     */
    private Integer cumId;
    private String cumVin;
    private String infoContent;
    private Integer infoId;
    private String infoName;
    private String infoType;
    private String infoValid;
    /**
     * Three validity dates sit side by side: a single date string and a separate start and end
     * pair. None is derived from the others here, so each must be set on its own.
     */
    private String infoValidDate;
    /**
     * This field is typed Object, so it holds whatever value is assigned to it. A reader must
     * check the runtime type before casting, because a cast to the wrong type throws
     * ClassCastException.
     */
    private Object infoValidDay;
    private String infoValidEndDate;
    private String infoValidStartDate;
    private String infoValue;
    private String userPhone;

    public String getApplicableType() {
        return this.applicableType;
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
