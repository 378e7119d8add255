package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the app's endpoints from an in-memory {@link Store} seeded from seed.json. Every host
 * the app calls (the base URL and the hosts named in url_name headers) is meant to point here;
 * routing uses the path only.
 *
 * <p>In-process: {@code StationServer s = StationServer.start(0); ... s.url() ... s.stop();}
 * <br>Alone: {@code java -cp <classes>:<gson.jar>:<dir holding standin/server/seed.json>
 * standin.server.StationServer [port]} (default port 8080), runs until killed.
 */
public final class StationServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private volatile Store store;
    private HttpServer http;
    private ExecutorService executor;

    private static final class Route {
        final boolean needsLogin;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    private StationServer(Store store) {
        this.store = store;
        // Endpoints: path (as the app sends it, leading '/' optional) -> handler.
        open("servicestation/login", AccountEndpoints::login);
        secured("servicestation/getUserInfo", AccountEndpoints::userInfo);
        secured("servicestation/logout", AccountEndpoints::logout);
        open("driver/getAppVersion", VersionEndpoints::appVersions);
        ObsEndpoints.register(this);
        // Each area's endpoints.
        OrderEndpoints.register(this);

        FieldEndpoints.register(this);

        RepairEndpoints.register(this);

        CouponEndpoints.register(this);

        VehicleEndpoints.register(this);

        MessageEndpoints.register(this);
    }

    /** Adds an endpoint that needs no login. */
    public StationServer open(String path, Handler handler) {
        routes.put(normalize(path), new Route(false, handler));
        return this;
    }

    /** Adds an endpoint that needs a known token ("509" otherwise). */
    public StationServer secured(String path, Handler handler) {
        routes.put(normalize(path), new Route(true, handler));
        return this;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with a store fresh from seed.json. */
    public static StationServer start(int port) {
        return start(port, Store.fromSeed());
    }

    public static StationServer start(int port, Store store) {
        StationServer server = new StationServer(store);
        try {
            server.http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::exchange);
        server.http.start();
        return server;
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** Drops all changes: the data is fresh from seed.json again (tokens too). */
    public void reset() {
        store = Store.fromSeed();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StationServer server = start(port);
        System.err.println("standin server at " + server.url());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = normalize(ex.getRequestURI().getPath());
        try {
            Route route = routes.get(path);
            if (route == null && path.startsWith("files/")) {
                Store.StoredFile file = store.file(path.substring("files/".length()));
                if (file != null) {
                    System.err.println("standin " + method + " /" + path + " -> file");
                    send(ex, 200, file.contentType, file.bytes);
                    return;
                }
            }
            if (route == null) {
                System.err.println("standin " + method + " /" + path + " -> HTTP 404");
                send(ex, 404, "text/plain; charset=utf-8", ("no endpoint /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = parse(ex, method, path);
            Reply reply;
            synchronized (store) {
                if (route.needsLogin && (call.account = store.accountForToken(call.token)) == null) {
                    reply = Reply.fail(Reply.NOT_LOGGED_IN, "登录已失效，请重新登录");
                } else {
                    reply = route.handler.handle(call);
                }
            }
            respond(ex, method, path, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            respond(ex, method, path, Reply.fail(Reply.ERROR, "服务器错误：" + e));
        } finally {
            ex.close();
        }
    }

    private void respond(HttpExchange ex, String method, String path, Reply reply) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("resultCode", reply.resultCode);
        envelope.put("message", reply.message);
        envelope.put("data", reply.data);
        System.err.println("standin " + method + " /" + path + " -> " + reply.resultCode);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query string, form body and JSON body (top-level fields) into one parameter map. */
    private Call parse(HttpExchange ex, String method, String path) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        JsonObject json = null;
        if (lower.contains("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (body.length > 0 && (lower.contains("json") || lower.isEmpty() || lower.startsWith("text/"))) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonNull()) continue;
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) token = params.get("token");
        if (token != null && token.isEmpty()) token = null;
        return new Call(method, path, ex.getRequestHeaders(), params, json, body, type, token, store, url());
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String normalize(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }
}
