package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.Map;

/** One request as a handler sees it. */
public final class Call {

    public final String method;
    /** Path without leading or trailing '/', e.g. "servicestation/login". */
    public final String path;
    public final Headers headers;
    /** Query string, form fields and top-level fields of a JSON body, all as text. */
    public final Map<String, String> params;
    /** The JSON body when there is one (for nested fields), else null. */
    public final JsonObject json;
    /** The raw body and its content type (for uploads). */
    public final byte[] body;
    public final String contentType;
    /** The "token" header (or, failing that, a "token" parameter); null when absent. */
    public final String token;
    public final Store store;
    private final String baseUrl;
    /** The logged-in account (accounts row) for routes that need a login; null otherwise. */
    JsonObject account;

    Call(String method, String path, Headers headers, Map<String, String> params, JsonObject json,
         byte[] body, String contentType, String token, Store store, String baseUrl) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.json = json;
        this.body = body;
        this.contentType = contentType;
        this.token = token;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public JsonObject account() {
        return account;
    }

    /** A URL on this server for a path like "files/x.apk"; absolute URLs are returned unchanged. */
    public String absoluteUrl(String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.isEmpty() || pathOrUrl.contains("://")) return pathOrUrl;
        return baseUrl + (pathOrUrl.startsWith("/") ? pathOrUrl.substring(1) : pathOrUrl);
    }
}
