// Stand-in for the Huawei OBS SDK's client (com.huaweicloud:esdk-obs-android): the real client
// talks only to Huawei's object storage servers, which can't be had here. This one stores the
// object in the project's stand-in server (standin.server.ObsEndpoints), found through the same
// setting the app's Retrofit uses (system property station.server.url, see app.net.ApiFactory),
// and answers the URL the server then serves the object under. Only the members this app calls.
package com.obs.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obs.services.exception.ObsException;
import com.obs.services.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ObsClient implements Closeable {

    private final String serverUrl;

    /**
     * The keys and the endpoint are those of a Huawei account; the stand-in server checks no
     * credentials and is reached through station.server.url whatever endpoint is given.
     */
    public ObsClient(String accessKey, String secretKey, String endPoint) {
        String url = System.getProperty("station.server.url", "http://test.example:15667/");
        serverUrl = url.endsWith("/") ? url : url + "/";
    }

    /**
     * Uploads everything the stream holds as the object objectKey of the bucket bucketName and
     * closes the stream. Throws ObsException when the server refuses it, or with response code -1
     * when the server can't be reached.
     */
    public PutObjectResult putObject(String bucketName, String objectKey, InputStream input) throws ObsException {
        HttpURLConnection connection = null;
        try {
            byte[] bytes;
            try {
                bytes = readAll(input);
            } finally {
                input.close();
            }
            URL url = new URL(serverUrl + "obs/putObject?bucketName=" + encode(bucketName)
                    + "&objectKey=" + encode(objectKey));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            String type = URLConnection.guessContentTypeFromName(objectKey);
            connection.setRequestProperty("Content-Type", type == null ? "application/octet-stream" : type);
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int status = connection.getResponseCode();
            String requestId = connection.getHeaderField("x-obs-request-id");
            if (status != HttpURLConnection.HTTP_OK) {
                throw new ObsException("HTTP " + status, status, String.valueOf(status),
                        connection.getResponseMessage(), requestId, url.getHost());
            }
            String text;
            try (InputStream in = connection.getInputStream()) {
                text = new String(readAll(in), StandardCharsets.UTF_8);
            }
            JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
            String resultCode = string(envelope.get("resultCode"));
            String message = string(envelope.get("message"));
            JsonElement data = envelope.get("data");
            if (!"200".equals(resultCode) || data == null || !data.isJsonObject()) {
                // The stand-in server answers HTTP 200 and puts the status of a refusal in resultCode.
                throw new ObsException(message, statusOf(resultCode, status), resultCode, message, requestId, url.getHost());
            }
            return new PutObjectResult(string(data.getAsJsonObject().get("objectUrl")));
        } catch (IOException e) {
            throw new ObsException(e.toString(), -1, null, e.toString(), null, null);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** Nothing stays open between calls: each putObject makes and drops its own connection. */
    @Override
    public void close() throws IOException {
    }

    private static String encode(String s) throws IOException {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }

    private static int statusOf(String resultCode, int fallback) {
        try {
            return Integer.parseInt(resultCode);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
