package standin.server;

/**
 * The envelope every endpoint answers (HTTP 200, JSON), as BaseResponse reads it:
 * {"resultCode":"200","message":"...","data":...}. Any other resultCode is an error whose
 * message the app shows; "509" sends the app back to the login screen.
 */
public final class Reply {

    public static final String OK = "200";
    public static final String ERROR = "500";
    public static final String NOT_LOGGED_IN = "509";

    public final String resultCode;
    public final String message;
    /** A Gson-serialisable value (JsonElement, Map, List, String...) or null. */
    public final Object data;

    public Reply(String resultCode, String message, Object data) {
        this.resultCode = resultCode;
        this.message = message;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(OK, "操作成功", data);
    }

    public static Reply ok(Object data, String message) {
        return new Reply(OK, message, data);
    }

    public static Reply fail(String resultCode, String message) {
        return new Reply(resultCode, message, null);
    }

    public static Reply fail(String message) {
        return new Reply(ERROR, message, null);
    }
}
