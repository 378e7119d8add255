package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Repairs: repair records of an order ("repairRecords": woCode, operateId, type1, type2,
 * faultDescribe, photoNum, finishedStatus), their photos ("photos": one row per uploaded photo,
 * woCode, operateId, type, imgURL..., written by uploadPhoto, which the inspection's photos use
 * too), end of repair, and a vehicle's repair history ("repairHistory": chassisNum, repairTime,
 * serviceType, dealType, mileage, description; ending a repair adds the order's records to it).
 */
final class RepairEndpoints {

    /** The page size of the repair history (the client takes fewer rows as the last page). */
    static final int HISTORY_PAGE_SIZE = 20;

    /** Statuses of an order that is open and not yet in repair (closed ones: 120, 125, 145, 200, 210). */
    static final List<String> UNFINISHED = Arrays.asList("100", "110", "130", "140", "150", "160", "170", "180", "190", "220");

    /** The service types the app offers (RepairInfoActivity), by type1 code 2-8. */
    static final String[] TYPE_NAMES = {"", "", "定保", "保外保养", "售前索赔", "保内索赔", "配件三包", "保外维修", "首保"};

    private RepairEndpoints() {
    }

    static void register(StationServer server) {
        server.secured("servicestation/repairRecords", RepairEndpoints::repairRecords);
        server.secured("servicestation/repairRecordDetail", RepairEndpoints::repairRecordDetail);
        server.secured("servicestation/repairRecordSave", RepairEndpoints::repairRecordSave);
        server.secured("servicestation/uploadPhoto", RepairEndpoints::uploadPhoto);
        server.secured("servicestation/prepositionEndRepair", RepairEndpoints::unfinishedOrders);
        server.secured("servicestation/endRepair", RepairEndpoints::endRepair);
        server.secured("servicestation/repairHistory", RepairEndpoints::repairHistory);
    }

    /** The station's order of that code, or null. */
    private static JsonObject order(Call call, String woCode) {
        JsonObject order = call.store.find("workOrders", "woCode", woCode);
        String station = OrderEndpoints.stationOf(call);
        return order != null && station != null && station.equals(Store.text(order, "stationId")) ? order : null;
    }

    private static List<JsonObject> records(Call call, String woCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : call.store.table("repairRecords")) {
            if (woCode.equals(Store.text(r, "woCode"))) out.add(r);
        }
        out.sort((a, b) -> String.valueOf(Store.text(a, "operateId")).compareTo(String.valueOf(Store.text(b, "operateId"))));
        return out;
    }

    /** The order's item of that operateId, or null. */
    private static JsonObject record(Call call, String woCode, String operateId) {
        for (JsonObject r : records(call, woCode)) {
            if (Store.text(r, "operateId").equals(operateId)) return r;
        }
        return null;
    }

    /** Rows of one page (page_number 1-based) of the list. */
    private static JsonArray page(List<JsonObject> rows, int page, int size) {
        JsonArray out = new JsonArray();
        for (JsonObject row : Store.page(rows, page, size)) out.add(row.deepCopy());
        return out;
    }

    /** servicestation/repairRecords: form woCode, page_number, page_size; the order's submitted repair items. */
    static Reply repairRecords(Call call) {
        JsonObject order = order(call, call.param("woCode"));
        if (order == null) return Reply.fail("工单不存在");
        List<JsonObject> rows = records(call, Store.text(order, "woCode"));
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.addProperty("chassisNum", Store.text(order, "chassisNum"));
        data.add("list", page(rows, Store.number(call.param("page_number", "1"), 1), Store.number(call.param("page_size", "20"), 20)));
        return Reply.ok(data);
    }

    /** servicestation/repairRecordDetail: form woCode, operateId; the item with its photos grouped by type. */
    static Reply repairRecordDetail(Call call) {
        JsonObject order = order(call, call.param("woCode"));
        String operateId = call.param("operateId");
        JsonObject record = order == null ? null : record(call, Store.text(order, "woCode"), operateId);
        if (record == null) return Reply.fail("维修项不存在");
        Map<Integer, JsonArray> groups = new TreeMap<>();
        for (JsonObject p : call.store.table("photos")) {
            if (Store.text(record, "woCode").equals(Store.text(p, "woCode")) && operateId.equals(Store.text(p, "operateId"))) {
                JsonObject url = new JsonObject();
                url.addProperty("url", call.absoluteUrl(Store.text(p, "imgURL")));
                groups.computeIfAbsent(Store.number(Store.text(p, "type"), 0), k -> new JsonArray()).add(url);
            }
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"type1", "type2", "faultDescribe"}) data.addProperty(field, Store.text(record, field));
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("photoType", String.valueOf(g.getKey()));
            group.add("photoList", g.getValue());
            list.add(group);
        }
        data.add("list", list);
        return Reply.ok(data);
    }

    /** servicestation/repairRecordSave: JSON {woCode, photoNum, operateId, type1, type2, faultDescribe}; submits the item. */
    static Reply repairRecordSave(Call call) {
        JsonObject order = order(call, call.param("woCode"));
        if (order == null) return Reply.fail("工单不存在");
        if (!"230".equals(Store.text(order, "woStatus"))) return Reply.fail("工单不在维修中");
        String operateId = call.param("operateId");
        if (operateId == null || call.param("type1") == null) return Reply.fail("请选择服务类型");
        JsonObject record = record(call, Store.text(order, "woCode"), operateId);
        if (record == null) record = call.store.add("repairRecords", new JsonObject());
        for (String field : new String[]{"woCode", "operateId", "type1", "type2", "faultDescribe", "photoNum"}) {
            record.addProperty(field, call.param(field, ""));
        }
        record.addProperty("finishedStatus", "1");
        record.addProperty("timeCreate", Store.now());
        return Reply.ok(null, "提交成功");
    }

    /** servicestation/uploadPhoto: JSON {listCommand:[{woCode, operateId, type, size, imgURL, timestamp, offlineFlag, lat, lon, addr, deviceNo}]}. */
    static Reply uploadPhoto(Call call) {
        JsonElement list = call.json == null ? null : call.json.get("listCommand");
        // The inspection without its optional photo sends an empty list.
        if (list == null || !list.isJsonArray()) return Reply.fail("没有照片");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject photo = e.getAsJsonObject();
            if (order(call, Store.text(photo, "woCode")) == null) return Reply.fail("工单不存在");
            if (Store.text(photo, "imgURL") == null) return Reply.fail("照片地址为空");
        }
        List<JsonObject> photos = call.store.table("photos");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject photo = e.getAsJsonObject().deepCopy();
            photos.removeIf(p -> Store.text(photo, "imgURL").equals(Store.text(p, "imgURL"))
                    && String.valueOf(Store.text(photo, "operateId")).equals(Store.text(p, "operateId")));
            photos.add(photo);
        }
        return Reply.ok(null, "上传成功");
    }

    /** servicestation/prepositionEndRepair: JSON {chassisNum}; the vehicle's other open orders not yet in repair. */
    static Reply unfinishedOrders(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject o : call.store.table("workOrders")) {
            if (UNFINISHED.contains(Store.text(o, "woStatus")) && OrderEndpoints.sameVehicle(Store.text(o, "chassisNum"), call.param("chassisNum"))) {
                JsonObject station = call.store.station(Store.text(o, "stationId"));
                JsonObject bean = new JsonObject();
                bean.addProperty("woCode", Store.text(o, "woCode"));
                bean.addProperty("appoType", Store.number(Store.text(o, "appointmentType"), 0));
                bean.addProperty("stationName", station == null ? "" : Store.text(station, "serviceStationName"));
                out.add(bean);
            }
        }
        return Reply.ok(out);
    }

    /**
     * servicestation/endRepair: JSON {woCode, endAddress, endMileage, appOutMileage}. A station order
     * (woType 1) then waits for the hand-over (235), an outing order for its report (250); the
     * order's repair items join the vehicle's history.
     */
    static Reply endRepair(Call call) {
        JsonObject order = order(call, call.param("woCode"));
        if (order == null) return Reply.fail("工单不存在");
        if (!"230".equals(Store.text(order, "woStatus"))) return Reply.fail("工单不在维修中");
        String time = Store.now();
        order.addProperty("woStatus", "1".equals(Store.text(order, "woType")) ? "235" : "250");
        order.addProperty("workTime", time);
        for (String field : new String[]{"endAddress", "endMileage", "appOutMileage"}) order.addProperty(field, call.param(field, ""));
        String mileage = Store.number(call.param("endMileage", "0"), 0) > 0 ? call.param("endMileage") : Store.text(order, "mileage");
        for (JsonObject r : records(call, Store.text(order, "woCode"))) {
            int type = Store.number(Store.text(r, "type1"), 0);
            JsonObject h = new JsonObject();
            h.addProperty("chassisNum", Store.text(order, "chassisNum"));
            h.addProperty("repairTime", time);
            h.addProperty("serviceType", type >= 4 && type <= 7 ? "维修" : "保养");
            h.addProperty("dealType", type >= 2 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "");
            h.addProperty("mileage", mileage);
            h.addProperty("description", Store.text(r, "faultDescribe"));
            call.store.add("repairHistory", h);
        }
        return Reply.ok(null, "结束维修成功");
    }

    /** servicestation/repairHistory: form chassisNum, page_number; the vehicle's past repairs, newest first, 20 a page. */
    static Reply repairHistory(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : call.store.table("repairHistory")) {
            if (OrderEndpoints.sameVehicle(Store.text(h, "chassisNum"), call.param("chassisNum"))) rows.add(h);
        }
        rows.sort((a, b) -> String.valueOf(Store.text(b, "repairTime")).compareTo(String.valueOf(Store.text(a, "repairTime"))));
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.addProperty("page_total", (rows.size() + HISTORY_PAGE_SIZE - 1) / HISTORY_PAGE_SIZE);
        data.add("list", page(rows, Store.number(call.param("page_number", "1"), 1), HISTORY_PAGE_SIZE));
        return Reply.ok(data);
    }
}
