// Stand-in for the Huawei OBS SDK's exception (com.huaweicloud:esdk-obs-android), thrown by the
// stand-in com.obs.services.ObsClient. Only the members this app calls.
package com.obs.services.exception;

/** A refused or failed OBS request; response code -1 means the server could not be reached. */
public class ObsException extends RuntimeException {

    private final int responseCode;
    private final String errorCode;
    private final String errorMessage;
    private final String errorRequestId;
    private final String errorHostId;

    public ObsException(String message, int responseCode, String errorCode, String errorMessage,
                        String errorRequestId, String errorHostId) {
        super(message);
        this.responseCode = responseCode;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorRequestId = errorRequestId;
        this.errorHostId = errorHostId;
    }

    /** The HTTP status of the reply, or -1 when there was none. */
    public int getResponseCode() {
        return responseCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorRequestId() {
        return errorRequestId;
    }

    public String getErrorHostId() {
        return errorHostId;
    }
}
