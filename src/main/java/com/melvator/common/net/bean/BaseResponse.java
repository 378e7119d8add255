package com.melvator.common.net.bean;

/**
 * Envelope of every answer: resultCode "200" is success, "509" asks for a new login, any other
 * code carries a message to show; data is the payload.
 */
public class BaseResponse<T> {
    private String resultCode;
    private String message;
    private T data;

    public BaseResponse() {
    }

    public BaseResponse(String resultCode, String message) {
        this.resultCode = resultCode;
        this.message = message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
