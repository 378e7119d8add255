/*
 * Holds the five values of a password login request. Each field is written only through its
 * setter, and the class has no getters, so nothing in this code reads the values back.
 */
package com.ixdenia.jac.station.net.bean;

/**
 * Body of the password login.
 */
public class LoginRequest {

    private String userName;

    private String password;

    private String deviceId;

    private String deviceType;

    private String sendMessageKey;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSendMessageKey(String sendMessageKey) {
        this.sendMessageKey = sendMessageKey;
    }
}
