/*
 * Collects list query filters as nullable fields with plain accessors: a search key, a page
 * number, a close-time range, a status and a type. The time range is kept as two unparsed strings.
 */
package com.ixdenia.jac.station.net.bean.order;

public class OrderListRequest {

    private String keyValue;
    /**
     * page_number, woStatus and woType are boxed Integers, so an unset filter reads null, and
     * unboxing a getter result into an int throws NullPointerException.
     */
    private Integer page_number;
    private String timeCloseEnd;
    private String timeCloseStart;
    /**
     * woStatus is an Integer here but a String in OrderListItemBean, so matching a request to a
     * row needs a conversion.
     */
    private Integer woStatus;
    private Integer woType;

    public String getKeyValue() {
        return keyValue;
    }

    public Integer getPage_number() {
        return page_number;
    }

    public String getTimeCloseEnd() {
        return timeCloseEnd;
    }

    public String getTimeCloseStart() {
        return timeCloseStart;
    }

    public Integer getWoStatus() {
        return woStatus;
    }

    public Integer getWoType() {
        return woType;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public void setPage_number(Integer page_number) {
        this.page_number = page_number;
    }

    public void setTimeCloseEnd(String timeCloseEnd) {
        this.timeCloseEnd = timeCloseEnd;
    }

    public void setTimeCloseStart(String timeCloseStart) {
        this.timeCloseStart = timeCloseStart;
    }

    public void setWoStatus(Integer woStatus) {
        this.woStatus = woStatus;
    }

    public void setWoType(Integer woType) {
        this.woType = woType;
    }
}
