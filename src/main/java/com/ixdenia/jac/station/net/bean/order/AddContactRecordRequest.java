/*
 * Carries talkRecords text and a talk value for the order named by woCode.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  AddContactRecordRequest {

    /**
     * A primitive int, so it reads 0 rather than null when never set, and an unset value cannot be
     * told apart from an explicit 0.
     */
    private int talk;
    private String talkRecords;
    private String woCode;

    public int getTalk() {
        return talk;
    }

    public void setTalk(int talk) {
        this.talk = talk;
    }

    public String getTalkRecords() {
        return talkRecords;
    }

    public void setTalkRecords(String talkRecords) {
        this.talkRecords = talkRecords;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
