/*
 * Returns the store's version list for actionCode and type, with each pictureUrl that is present
 * passed through call.absoluteUrl.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** App versions (the update check). */
final class VersionEndpoints {

    private VersionEndpoints() {
    }

    /** driver/getAppVersion: form actionCode, type; highest inVersion first. */
    static Reply appVersions(Call call) {
        JsonArray list = call.store.versions(call.param("actionCode"), call.param("type"));
        for (JsonElement e : list) {
            JsonObject v = e.getAsJsonObject();
            String url = Store.text(v, "pictureUrl");
            if (url != null) v.addProperty("pictureUrl", call.absoluteUrl(url));
        }
        return Reply.ok(list);
    }
}
