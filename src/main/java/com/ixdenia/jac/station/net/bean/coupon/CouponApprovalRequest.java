/*
 * Filters a paged coupon approval query by a start and end approval time, by user phone and by
 * page number. Every field starts null, and no page size is carried.
 */
package com.ixdenia.jac.station.net.bean.coupon;

public class CouponApprovalRequest {
    /**
     * Nothing here ties the end to the start, so an end earlier than the start passes through
     * unchanged.
     */
    private String cumApprovalTimeEnd;
    private String cumApprovalTimeStart;
    private Integer page_number;
    private String userPhone;

    public String getCumApprovalTimeEnd() {
        return this.cumApprovalTimeEnd;
    }

    public String getCumApprovalTimeStart() {
        return this.cumApprovalTimeStart;
    }

    public Integer getPage_number() {
        return this.page_number;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setCumApprovalTimeEnd(String cumApprovalTimeEnd) {
        this.cumApprovalTimeEnd = cumApprovalTimeEnd;
    }

    public void setCumApprovalTimeStart(String cumApprovalTimeStart) {
        this.cumApprovalTimeStart = cumApprovalTimeStart;
    }

    public void setPage_number(Integer page_number) {
        this.page_number = page_number;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
