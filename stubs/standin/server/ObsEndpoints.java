package standin.server;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The object storage the app uploads photos to with the OBS client (stand-in
 * com.obs.services.ObsClient): "obs/putObject?bucketName=B&objectKey=K" with the object's bytes as
 * the body keeps them as the store's file "obs/B/K" (a new upload under the same bucket and key
 * replaces it) and answers {objectUrl, etag, bucketName, objectKey}; the server then serves the
 * object at objectUrl (files/obs/B/K) with the content type it was uploaded with.
 */
final class ObsEndpoints {

    private ObsEndpoints() {
    }

    static void register(StationServer server) {
        server.open("obs/putObject", ObsEndpoints::putObject);
    }

    /** obs/putObject: stores the body as the object and answers its URL. */
    static Reply putObject(Call call) {
        String bucketName = call.param("bucketName");
        String objectKey = call.param("objectKey");
        if (bucketName == null || bucketName.isEmpty()) return Reply.fail("400", "bucketName is missing");
        if (objectKey == null || objectKey.isEmpty()) return Reply.fail("400", "objectKey is missing");
        byte[] bytes = call.body == null ? new byte[0] : call.body;
        String contentType = call.contentType == null ? "application/octet-stream" : call.contentType;
        String path = call.store.putFile("obs/" + bucketName + "/" + objectKey, contentType, bytes);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("objectUrl", call.absoluteUrl(path));
        data.put("etag", md5(bytes));
        data.put("bucketName", bucketName);
        data.put("objectKey", objectKey);
        return Reply.ok(data);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
