/*
 * Checked IOException for API failures, carrying a public errorCode string.
 */
package app.net;

import java.io.IOException;

public class ApiException extends IOException {
    public String errorCode;

    public String getErrorCode() {
        return errorCode;
    }
}
