package standin.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

/** Work orders: the home counts and the lookups on the stored "workOrders" table. */
final class OrderEndpoints {

    /** Status codes of a closed order (history). */
    static final String CLOSED = "240";

    private OrderEndpoints() {
    }

    static void register(StationServer server) {
        server.secured("servicestation/countByStatus", OrderEndpoints::countByStatus);
        server.secured("servicestation/firstConfirmed", OrderEndpoints::firstConfirmed);
    }

    /** The logged-in account's station id. */
    static String stationOf(Call call) {
        return Store.text(call.account(), "serviceStationId");
    }

    /**
     * servicestation/countByStatus: per status and type the number of the station's orders, as the
     * home badges read them; grabAnOrder counts the orders no station holds yet.
     */
    static Reply countByStatus(Call call) {
        String station = stationOf(call);
        Map<String, Integer> counts = new TreeMap<>();
        int grab = 0;
        for (JsonObject o : call.store.table("workOrders")) {
            String orderStation = Store.text(o, "stationId");
            if ("100".equals(Store.text(o, "woStatus")) && (orderStation == null || orderStation.isEmpty())) {
                grab++;
            } else if (station != null && station.equals(orderStation)) {
                counts.merge(Store.text(o, "woType") + "/" + Store.text(o, "woStatus"), 1, Integer::sum);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("acceptCnt", String.valueOf(counts.getOrDefault("1/100", 0) + counts.getOrDefault("2/100", 0)));
        data.addProperty("grabAnOrder", String.valueOf(grab));
        data.addProperty("stationReceiveCnt", count(counts, "1/140"));
        data.addProperty("stationInspectCnt", count(counts, "1/220"));
        data.addProperty("stationRepairCnt", count(counts, "1/230"));
        data.addProperty("inStationEvaluateCnt", count(counts, "1/250"));
        data.addProperty("rescueLeaveCnt", count(counts, "2/130"));
        data.addProperty("rescueReceiveCnt", count(counts, "2/140"));
        data.addProperty("rescueInspectCnt", count(counts, "2/220"));
        data.addProperty("rescueRepairCnt", count(counts, "2/230"));
        data.addProperty("outStationEvaluateCnt", count(counts, "2/250"));
        data.addProperty("stationStayWarnCnt", "0");
        return Reply.ok(data);
    }

    private static String count(Map<String, Integer> counts, String key) {
        return String.valueOf(counts.getOrDefault(key, 0));
    }

    /** True when the chassis number given (full VIN or its tail) names the stored one. */
    static boolean sameVehicle(String stored, String given) {
        if (stored == null || given == null || given.isEmpty()) return false;
        String a = stored.toUpperCase();
        String b = given.toUpperCase();
        return a.endsWith(b) || b.endsWith(a);
    }

    /** servicestation/firstConfirmed: form carVin; the station's open order of that vehicle, if any. */
    static Reply firstConfirmed(Call call) {
        String vin = call.param("carVin");
        String station = stationOf(call);
        JsonObject data = new JsonObject();
        for (JsonObject o : call.store.table("workOrders")) {
            if (station != null && station.equals(Store.text(o, "stationId"))
                    && !CLOSED.equals(Store.text(o, "woStatus"))
                    && sameVehicle(Store.text(o, "chassisNum"), vin)) {
                data.addProperty("woCode", Store.text(o, "woCode"));
                break;
            }
        }
        return Reply.ok(data);
    }
}
