package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory data of the stand-in server. Every top-level array of the seed file becomes a table
 * (a list of JSON objects) under the same name, so new kinds of data (vehicles, work orders,
 * coupons, messages, areas...) are added by adding an array to seed.json and reading it with
 * {@link #table(String)}. Tables in use now: "stations", "accounts", "appVersions", "vehicles",
 * "workOrders", "coupons".
 *
 * <p>All public methods lock this object; the server also holds that lock while a handler runs,
 * so a handler may read and change several tables as one step.
 */
public class Store {

    public static final String SEED = "/standin/server/seed.json";

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** token -> accountId */
    private final Map<String, String> tokens = new HashMap<>();
    /** Files served under /files/NAME (uploads, exports, app packages). */
    private final Map<String, StoredFile> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A store filled from the seed file on the class path. */
    public static Store fromSeed() {
        InputStream in = Store.class.getResourceAsStream(SEED);
        if (in == null) {
            throw new IllegalStateException(SEED + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    /** A store filled from the given seed object (each array member becomes a table). */
    public Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject().deepCopy());
            }
        }
        // The app packages the versions point at are files of this server.
        for (JsonObject v : table("appVersions")) {
            String url = text(v, "pictureUrl");
            if (url != null && url.startsWith("files/")) {
                putFile(url.substring("files/".length()), "application/vnd.android.package-archive",
                        ("stand-in package " + text(v, "outVersion")).getBytes(StandardCharsets.UTF_8));
            }
        }
        // The driving-licence pictures the seed holds (base64) are files of this server too.
        for (JsonObject l : table("drivingLicences")) {
            putFile(text(l, "picture"), text(l, "pictureType"), java.util.Base64.getDecoder().decode(text(l, "pictureData")));
        }
    }

    // ---------------------------------------------------------------- files

    /** A file the server keeps and serves. */
    public static final class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Keeps a file under the name; it is then served at files/NAME. Returns "files/NAME". */
    public synchronized String putFile(String name, String contentType, byte[] bytes) {
        files.put(name, new StoredFile(contentType, bytes));
        return "files/" + name;
    }

    /** The file kept under the name, or null. */
    public synchronized StoredFile file(String name) {
        return files.get(name);
    }

    // ---------------------------------------------------------------- generic tables

    /** The live rows of a table (created empty if absent). Change it only while holding the lock. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** First row of the table whose field equals value as text, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject row : table(table)) {
            if (value.equals(text(row, field))) return row;
        }
        return null;
    }

    /** Adds a row and returns it. */
    public synchronized JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** A field as text, or null when absent or JSON null. */
    public static String text(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---------------------------------------------------------------- accounts and sessions

    public synchronized JsonObject accountByUserName(String userName) {
        return find("accounts", "userName", userName);
    }

    public synchronized JsonObject accountById(String accountId) {
        return find("accounts", "accountId", accountId);
    }

    public synchronized JsonObject station(String serviceStationId) {
        return find("stations", "serviceStationId", serviceStationId);
    }

    /**
     * Whether the given password fits the account's stored one. The app sends the login password
     * as the screen passes it (LoginServiceImpl does not hash it) and hashes passwords with
     * Md5Utils (lower-case hex) when changing them, so both the plain text and its MD5 are
     * accepted. A changed password is stored as the MD5 the app sent; the plain text then fits
     * through its MD5.
     */
    public synchronized boolean passwordMatches(JsonObject account, String given) {
        String stored = text(account, "password");
        if (stored == null || given == null) return false;
        return stored.equals(given) || md5(stored).equalsIgnoreCase(given) || md5(given).equalsIgnoreCase(stored);
    }

    /** Issues a fresh random token for the account. */
    public synchronized String issueToken(JsonObject account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = hex(bytes);
        tokens.put(token, text(account, "accountId"));
        return token;
    }

    /** The account a token belongs to, or null when the token is missing or unknown. */
    public synchronized JsonObject accountForToken(String token) {
        if (token == null) return null;
        String accountId = tokens.get(token);
        return accountId == null ? null : accountById(accountId);
    }

    /** Drops a token; true if it was known. */
    public synchronized boolean dropToken(String token) {
        return token != null && tokens.remove(token) != null;
    }

    /**
     * The User object the app reads (net.bean.User field names): the account's station fields
     * merged with the account's own fields, without userName and password.
     */
    public synchronized JsonObject userOf(JsonObject account, String token) {
        JsonObject user = new JsonObject();
        JsonObject station = station(text(account, "serviceStationId"));
        if (station != null) {
            for (Map.Entry<String, JsonElement> e : station.entrySet()) {
                user.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (Map.Entry<String, JsonElement> e : account.entrySet()) {
            if (e.getKey().equals("password") || e.getKey().equals("userName")) continue;
            user.add(e.getKey(), e.getValue().deepCopy());
        }
        if (token != null) user.addProperty("token", token);
        return user;
    }

    // ---------------------------------------------------------------- app versions

    /**
     * Versions for the given actionCode and type, highest inVersion first (the app reads only
     * the first entry).
     */
    public synchronized JsonArray versions(String actionCode, String type) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject v : table("appVersions")) {
            if ((actionCode == null || actionCode.equals(text(v, "actionCode")))
                    && (type == null || type.equals(text(v, "type")))) {
                hits.add(v);
            }
        }
        hits.sort((a, b) -> Long.compare(number(text(b, "inVersion")), number(text(a, "inVersion"))));
        JsonArray out = new JsonArray();
        for (JsonObject v : hits) out.add(v.deepCopy());
        return out;
    }

    // ---------------------------------------------------------------- helpers

    /** The time now as the app's records hold it, "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Rows of the 1-based page of the given size (none past the end). */
    public static <T> List<T> page(List<T> rows, int pageNumber, int size) {
        int from = Math.max(0, (pageNumber - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** The text as an int, or the fallback when it is missing or no number. */
    public static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return Long.MIN_VALUE;
        }
    }

    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
