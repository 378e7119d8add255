/*
 * Holds one staff member's id and display name as a mutable pair; both stay null until a setter or
 * the parsed reply fills them.
 */
package com.ixdenia.jac.station.net.bean.order;

/**
 * One member of the station staff offered for assignment.
 */
public class StaffItemBean {

    private String userId;

    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
