package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Messages and the account screens: message lists, the station picture, user edits and password. */
final class MessageEndpoints {

    /** Rows per page of servicestation/msgs (the app takes fewer as the last page). */
    static final int PAGE_SIZE = 20;

    private MessageEndpoints() {
    }

    static void register(StationServer server) {
        server.secured("servicestation/msgs", MessageEndpoints::messages);
        server.secured("servicestation/station/info", MessageEndpoints::stationInfo);
        server.secured("servicestation/station/info/setPic", MessageEndpoints::setStationPic);
        server.secured("servicestation/updateUserInfo", AccountEndpoints::updateUserInfo);
        server.secured("servicestation/updatePassword", AccountEndpoints::updatePassword);
    }

    /**
     * servicestation/msgs: JSON {appType, page_number (1-based), pushShowType}; the station's
     * messages of that type, newest first, a page of 20 → {total, page_total, list}.
     */
    static Reply messages(Call call) {
        String type = call.param("pushShowType");
        String station = OrderEndpoints.stationOf(call);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : call.store.table("messages")) {
            if (station != null && station.equals(Store.text(m, "stationId"))
                    && (type == null || type.equals(Store.text(m, "pushShowType")))) {
                hits.add(m);
            }
        }
        hits.sort((a, b) -> Long.compare(b.get("sendTime").getAsLong(), a.get("sendTime").getAsLong()));
        int page = Math.max(1, Integer.parseInt(call.param("page_number", "1")));
        JsonArray list = new JsonArray();
        for (JsonObject m : Store.page(hits, page, PAGE_SIZE)) {
            list.add(m.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", (long) hits.size());
        data.addProperty("page_total", (hits.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        data.add("list", list);
        return Reply.ok(data);
    }

    /** servicestation/station/info: the logged-in account's station, with its picture's URL ("" when none). */
    static Reply stationInfo(Call call) {
        JsonObject station = call.store.station(OrderEndpoints.stationOf(call));
        if (station == null) {
            return Reply.fail("服务站不存在");
        }
        JsonObject data = station.deepCopy();
        String picture = Store.text(station, "picture");
        data.addProperty("picture", picture == null ? "" : call.absoluteUrl(picture));
        return Reply.ok(data);
    }

    /** servicestation/station/info/setPic: form pic (the uploaded picture's URL) becomes the station's picture. */
    static Reply setStationPic(Call call) {
        String pic = call.param("pic");
        JsonObject station = call.store.station(OrderEndpoints.stationOf(call));
        if (pic == null || pic.isEmpty()) {
            return Reply.fail("请先上传服务站照片");
        }
        if (station == null) {
            return Reply.fail("服务站不存在");
        }
        station.addProperty("picture", pic);
        return Reply.ok(null, "修改成功");
    }
}
