/*
 * Request for one page of messages. appType is set to 3 on construction, while page_number and
 * pushShowType stay null until set.
 */
package com.ixdenia.jac.station.net.bean.message;

public class  MessageListRequest {


    private Integer appType=3;
    /**
     * Has no default, so a request built without setPage_number carries null here rather than a
     * first page.
     */
    private Integer page_number;
    private Integer pushShowType;

    public Integer getAppType() {
        return appType;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public Integer getPage_number() {
        return page_number;
    }

    public void setPage_number(Integer page_number) {
        this.page_number = page_number;
    }

    public Integer getPushShowType() {
        return pushShowType;
    }

    public void setPushShowType(Integer pushShowType) {
        this.pushShowType = pushShowType;
    }
}
