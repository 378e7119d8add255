package com.ixdenia.jac.station.net.bean.message;

/**
 * One message of a message list. sendTime is a timestamp (DateUtil.formatFriendlyTime(long)
 * takes 10 digits as seconds, anything else as milliseconds).
 */
public class MessageListBean {

    private String title;

    private String content;

    private long sendTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getSendTime() {
        return sendTime;
    }
}
