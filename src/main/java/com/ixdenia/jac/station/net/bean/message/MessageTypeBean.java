/*
 * Holds one message with its title, its content, an integer messageType and a createTime.
 */
package com.ixdenia.jac.station.net.bean.message;

public class  MessageTypeBean {

    /**
     * A Long rather than a formatted string, unlike the time fields in the diagnosis beans;
     * unboxing it while null throws NullPointerException.
     */
    private Long createTime;
    private String messageContent;
    private String messageTitle;
    /**
     * An Integer, so it can be null; a switch on it unboxes the value and throws
     * NullPointerException when it is null.
     */
    private Integer messageType;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }
}
