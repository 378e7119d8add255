package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Work orders: the home counts, the lists, the detail and the order actions on the stored
 * "workOrders" table. Besides its seeded fields an order row gathers what the actions add:
 * "process" (the timeline steps {title, detailJson}, oldest first), "contactRecords", the
 * reasons of refuse/modify/close applications, and "annex" ({type 0 picture | other file, url,
 * name}). Stations (the "stations" table) carry provinceCode/provinceName/cityCode/cityName for
 * the hand-over tree; "orderItems" rows {kind maintain|repair, itemName} are the item tags.
 */
final class OrderEndpoints {

    /** Status codes of a closed order (history). */
    static final String CLOSED = "240";
    /** Rows per page of every order list (the app takes a shorter page as the last one). */
    static final int PAGE_SIZE = 20;
    /** Statuses of an order still being worked on. */
    static final List<String> UNFINISHED = Arrays.asList("100", "130", "140", "220", "230", "235");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A 1x1 PNG, the content of seeded picture attachments. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private OrderEndpoints() {
    }

    static void register(StationServer server) {
        server.secured("servicestation/countByStatus", OrderEndpoints::countByStatus);
        server.secured("servicestation/firstConfirmed", OrderEndpoints::firstConfirmed);
        server.secured("servicestation/queryWoListByStatus", OrderEndpoints::listByStatus);
        server.secured("servicestation/queryOrderList", OrderEndpoints::grabList);
        server.secured("servicestation/scanWo", OrderEndpoints::listOfVehicle);
        server.secured("servicestation/scanOrder", OrderEndpoints::scanOrder);
        server.secured("servicestation/v2/woInfo", OrderEndpoints::detail);
        server.secured("servicestation/acceptOrder", OrderEndpoints::accept);
        server.secured("servicestation/refuseOrder", OrderEndpoints::refuse);
        server.secured("servicestation/staffList", OrderEndpoints::staffList);
        server.secured("servicestation/addRecord", OrderEndpoints::addRecord);
        server.secured("servicestation/handOverCar", OrderEndpoints::handOverCar);
        server.secured("servicestation/areaService", OrderEndpoints::areaService);
        server.secured("servicestation/handOverWorkOrder", OrderEndpoints::handOverOrder);
        server.secured("servicestation/applyModifyWo", OrderEndpoints::applyModify);
        server.secured("servicestation/applyCloseWo", OrderEndpoints::applyClose);
        server.secured("servicestation/orderItems", OrderEndpoints::orderItems);
        server.secured("servicestation/newWoSta", OrderEndpoints::newStationOrder);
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
        data.addProperty("stationStayWarnCnt", String.valueOf(VehicleEndpoints.stayWarnCount(call)));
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

    // ---------------------------------------------------------------- lists

    /**
     * servicestation/queryWoListByStatus: {woStatus, woType (0 = both), page_number, keyValue,
     * timeCloseStart, timeCloseEnd}; the station's orders that match, newest first.
     */
    static Reply listByStatus(Call call) {
        String status = call.param("woStatus", "0");
        String type = call.param("woType", "0");
        String key = call.param("keyValue");
        String from = call.param("timeCloseStart");
        String to = call.param("timeCloseEnd");
        return Reply.ok(page(call, o -> ("0".equals(status) || status.equals(Store.text(o, "woStatus")))
                && ("0".equals(type) || type.equals(Store.text(o, "woType")))
                && (key == null || contains(o, "woCode", key) || contains(o, "chassisNum", key) || contains(o, "carNumber", key))
                && (from == null || !text(o, "timeClose").isEmpty() && !day(Store.text(o, "timeClose")).isBefore(day(from)))
                && (to == null || !text(o, "timeClose").isEmpty() && !day(Store.text(o, "timeClose")).isAfter(day(to))),
                true, false));
    }

    /** servicestation/queryOrderList: {page_number}; the orders open for grabbing (no station yet). */
    static Reply grabList(Call call) {
        return Reply.ok(page(call, o -> "100".equals(Store.text(o, "woStatus")) && text(o, "stationId").isEmpty(), false, true));
    }

    /** servicestation/scanWo: form chassisNum (or its tail), page_number; the station's orders of that car. */
    static Reply listOfVehicle(Call call) {
        String vin = call.param("chassisNum");
        return Reply.ok(page(call, o -> sameVehicle(Store.text(o, "chassisNum"), vin), true, false));
    }

    /** servicestation/scanOrder: {chassisNum}; the station's open orders of that car, unpaged. */
    static Reply scanOrder(Call call) {
        String vin = call.param("chassisNum");
        String station = stationOf(call);
        JsonArray list = new JsonArray();
        for (JsonObject o : newestFirst(call)) {
            if (text(o, "stationId").equals(station) && sameVehicle(Store.text(o, "chassisNum"), vin)
                    && UNFINISHED.contains(Store.text(o, "woStatus"))) {
                list.add(row(o));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("numberType", list.size());
        return Reply.ok(data);
    }

    /**
     * One page of the matching orders (of the user's station when ownStation): {total, page_total,
     * list}. The grab list reads timeCreate as epoch milliseconds.
     */
    private static JsonObject page(Call call, Predicate<JsonObject> filter, boolean ownStation, boolean millis) {
        String station = stationOf(call);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : newestFirst(call)) {
            if ((!ownStation || text(o, "stationId").equals(station)) && filter.test(o)) hits.add(o);
        }
        int pageNumber = Math.max(1, Integer.parseInt(call.param("page_number", "1")));
        JsonArray list = new JsonArray();
        for (JsonObject hit : Store.page(hits, pageNumber, PAGE_SIZE)) {
            JsonObject item = row(hit);
            if (millis) {
                item.addProperty("timeCreate", String.valueOf(LocalDateTime.parse(text(item, "timeCreate"), TIME)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
            }
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", hits.size());
        data.addProperty("page_total", (hits.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        data.add("list", list);
        return data;
    }

    private static List<JsonObject> newestFirst(Call call) {
        List<JsonObject> rows = new ArrayList<>(call.store.table("workOrders"));
        rows.sort(Comparator.comparing((JsonObject o) -> text(o, "timeCreate")).reversed());
        return rows;
    }

    /** An order's list row: its fields without the gathered lists. */
    private static JsonObject row(JsonObject order) {
        JsonObject item = order.deepCopy();
        item.remove("process");
        item.remove("contactRecords");
        item.remove("annex");
        return item;
    }

    // ---------------------------------------------------------------- detail

    /**
     * servicestation/v2/woInfo: form woCode; {info, process, swtVOList}. info is the order's row with the
     * source (appoType), the station's name, the car's distance from the station and the vehicle's
     * data; process starts with the creation step.
     */
    static Reply detail(Call call) {
        JsonObject order = call.store.find("workOrders", "woCode", call.param("woCode"));
        if (order == null) {
            return Reply.fail("工单不存在");
        }
        JsonObject info = row(order);
        info.addProperty("appoType", Store.text(order, "appointmentType"));
        JsonObject station = call.store.station(Store.text(order, "stationId"));
        JsonObject own = call.store.station(stationOf(call));
        if (station != null) info.addProperty("appoStationName", Store.text(station, "serviceStationName"));
        if (own != null && !text(order, "carLat").isEmpty()) {
            info.addProperty("carDistance", String.format("%.1f", km(Double.parseDouble(Store.text(own, "serviceStationLat")),
                    Double.parseDouble(Store.text(own, "serviceStationLon")),
                    Double.parseDouble(Store.text(order, "carLat")), Double.parseDouble(Store.text(order, "carLon")))));
        }
        JsonObject vehicle = null;
        for (JsonObject v : call.store.table("vehicles")) {
            if (sameVehicle(Store.text(v, "chassisNumber"), Store.text(order, "chassisNum"))) vehicle = v;
        }
        if (vehicle != null) {
            for (String key : new String[]{"carSaleDate", "engineType", "engineModel", "seriseName"}) {
                info.addProperty(key, Store.text(vehicle, key));
            }
            info.addProperty("gonggao", Store.text(vehicle, "carModel"));
        }
        JsonArray annex = new JsonArray();
        if (order.has("annex")) {
            for (JsonElement e : order.getAsJsonArray("annex")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                String url = Store.text(a, "url");
                if (url.startsWith("files/") && call.store.file(url.substring(6)) == null) {
                    boolean picture = a.get("type").getAsInt() == 0;
                    call.store.putFile(url.substring(6), picture ? "image/png" : "application/octet-stream",
                            picture ? Base64.getDecoder().decode(PIXEL) : Store.text(a, "name").getBytes(StandardCharsets.UTF_8));
                }
                a.addProperty("url", call.absoluteUrl(url));
                annex.add(a);
            }
        }
        info.add("annex", annex);
        JsonArray process = new JsonArray();
        JsonObject created = new JsonObject();
        created.addProperty("建单时间", minutes(text(order, "timeCreate")));
        created.addProperty("故障描述", text(order, "faultDescription"));
        process.add(step("建单", created));
        if (order.has("process")) process.addAll(order.getAsJsonArray("process").deepCopy());
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("process", process);
        data.add("swtVOList", order.has("contactRecords") ? order.get("contactRecords").deepCopy() : new JsonArray());
        return Reply.ok(data);
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- actions

    /**
     * servicestation/acceptOrder: {woCode, assignTo}; takes an order waiting for acceptance (a grab
     * order becomes the station's): a rescue order then waits for departure (130) with its staff,
     * a station order waits for the car (140).
     */
    static Reply accept(Call call) {
        JsonObject order = call.store.find("workOrders", "woCode", call.param("woCode"));
        String station = stationOf(call);
        if (order == null || !"100".equals(Store.text(order, "woStatus"))
                || !(text(order, "stationId").isEmpty() || text(order, "stationId").equals(station))) {
            return Reply.fail("工单状态已变更，无法接单");
        }
        String assignTo = call.param("assignTo", Store.text(call.account(), "accountId"));
        order.addProperty("stationId", station);
        order.addProperty("assignTo", assignTo);
        order.addProperty("woStatus", "2".equals(Store.text(order, "woType")) ? "130" : "140");
        JsonObject staff = call.store.accountById(assignTo);
        addStep(order, "接单", "接单人", Store.text(call.account(), "accountName"),
                "指派人员", staff == null ? assignTo : Store.text(staff, "accountName"));
        return Reply.ok(null, "接单成功");
    }

    /** servicestation/refuseOrder: form woCode, refuseReason, deviceId, refuseType; applies to refuse (110). */
    static Reply refuse(Call call) {
        JsonObject order = ownOrder(call, "100");
        if (order == null) return Reply.fail("该工单不能拒单");
        order.addProperty("refuseType", call.param("refuseType"));
        order.addProperty("refuseReason", call.param("refuseReason"));
        order.addProperty("woStatus", "110");
        addStep(order, "申请拒单", "拒单原因", call.param("refuseReason"));
        return Reply.ok(null);
    }

    /** servicestation/staffList: the staff of the user's station [{userId, userName}]. */
    static Reply staffList(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject a : call.store.table("accounts")) {
            if (text(a, "serviceStationId").equals(stationOf(call))) {
                JsonObject staff = new JsonObject();
                staff.addProperty("userId", Store.text(a, "accountId"));
                staff.addProperty("userName", Store.text(a, "accountName"));
                list.add(staff);
            }
        }
        return Reply.ok(list);
    }

    /** servicestation/addRecord: {talk (1 contacted, 0 not), talkRecords, woCode}; keeps a contact record. */
    static Reply addRecord(Call call) {
        JsonObject order = ownOrder(call, null);
        if (order == null) return Reply.fail("工单不存在");
        JsonObject record = new JsonObject();
        record.addProperty("title", "联系记录");
        record.addProperty("woCode", Store.text(order, "woCode"));
        record.addProperty("talk", Integer.parseInt(call.param("talk", "0")));
        record.addProperty("talkRecords", call.param("talkRecords", ""));
        record.addProperty("accountName", Store.text(call.account(), "accountName"));
        record.addProperty("createTime", Store.now());
        if (!order.has("contactRecords")) order.add("contactRecords", new JsonArray());
        order.getAsJsonArray("contactRecords").add(record);
        addStep(order, "联系记录", "联系结果", record.get("talk").getAsInt() == 1 ? "已联系" : "未联系",
                "联系内容", Store.text(record, "talkRecords"));
        return Reply.ok(new JsonObject());
    }

    /** servicestation/handOverCar: {woCode}; the car waiting for hand-over (235) is handed over: to report (240). */
    static Reply handOverCar(Call call) {
        JsonObject order = ownOrder(call, "235");
        if (order == null) return Reply.fail("该工单不能交车");
        order.addProperty("woStatus", "240");
        addStep(order, "交车", "交车人", Store.text(call.account(), "accountName"));
        return Reply.ok(null);
    }

    /**
     * servicestation/areaService (GET): the stations by province and city [{code, name, cityVos:
     * [{cityCode, cityName, serviceVos: [{id, serviceCode, stationName}]}]}].
     */
    static Reply areaService(Call call) {
        Map<String, JsonObject> provinces = new TreeMap<>();
        for (JsonObject s : call.store.table("stations")) {
            JsonObject province = provinces.computeIfAbsent(text(s, "provinceCode"), code -> {
                JsonObject p = new JsonObject();
                p.addProperty("code", code);
                p.addProperty("name", Store.text(s, "provinceName"));
                p.add("cityVos", new JsonArray());
                return p;
            });
            JsonObject city = null;
            for (JsonElement c : province.getAsJsonArray("cityVos")) {
                if (text(c.getAsJsonObject(), "cityCode").equals(text(s, "cityCode"))) city = c.getAsJsonObject();
            }
            if (city == null) {
                city = new JsonObject();
                city.addProperty("cityCode", Store.text(s, "cityCode"));
                city.addProperty("cityName", Store.text(s, "cityName"));
                city.add("serviceVos", new JsonArray());
                province.getAsJsonArray("cityVos").add(city);
            }
            JsonObject service = new JsonObject();
            service.addProperty("id", Integer.parseInt(Store.text(s, "serviceStationId")));
            service.addProperty("serviceCode", Store.text(s, "serviceCode"));
            service.addProperty("stationName", Store.text(s, "serviceStationName"));
            city.getAsJsonArray("serviceVos").add(service);
        }
        JsonArray list = new JsonArray();
        provinces.values().forEach(list::add);
        return Reply.ok(list);
    }

    /** servicestation/handOverWorkOrder: {stationId, stationName, woCode, ...}; moves the order to that station. */
    static Reply handOverOrder(Call call) {
        JsonObject order = ownOrder(call, null);
        JsonObject target = call.store.station(call.param("stationId"));
        if (order == null || target == null || Store.text(target, "serviceStationId").equals(stationOf(call))) {
            return Reply.fail("请选择其他服务站");
        }
        order.addProperty("stationId", Store.text(target, "serviceStationId"));
        order.addProperty("assignTo", "");
        addStep(order, "移交工单", "移交服务站", Store.text(target, "serviceStationName"));
        return Reply.ok(null);
    }

    /** servicestation/applyModifyWo: form woCode, modifyReason, deviceId; the order is under review (150). */
    static Reply applyModify(Call call) {
        return apply(call, "150", "申请修改", "modifyReason", null);
    }

    /** servicestation/applyCloseWo: {woCode, closeReason, closeType, ...}; the order is under review (160). */
    static Reply applyClose(Call call) {
        return apply(call, "160", "申请关闭", "closeReason", "closeType");
    }

    private static Reply apply(Call call, String status, String title, String reasonField, String typeField) {
        JsonObject order = ownOrder(call, null);
        if (order == null || !UNFINISHED.contains(Store.text(order, "woStatus"))) return Reply.fail("该工单不能申请");
        order.addProperty(reasonField, call.param(reasonField));
        if (typeField != null) order.addProperty(typeField, call.param(typeField));
        order.addProperty("statusBeforeApply", Store.text(order, "woStatus"));
        order.addProperty("woStatus", status);
        addStep(order, title, "申请原因", call.param(reasonField));
        return Reply.ok(null);
    }

    /** servicestation/orderItems: the item tags {maintainList: [{itemName}], repairList: [{itemName}]}. */
    static Reply orderItems(Call call) {
        JsonObject data = new JsonObject();
        data.add("maintainList", new JsonArray());
        data.add("repairList", new JsonArray());
        for (JsonObject item : call.store.table("orderItems")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("itemName", Store.text(item, "itemName"));
            data.getAsJsonArray("maintain".equals(Store.text(item, "kind")) ? "maintainList" : "repairList").add(tag);
        }
        return Reply.ok(data);
    }

    /**
     * servicestation/newWoSta: {carId, appoUserName, appoUserPhone, mileage, appoArriveTime,
     * repairItem, maintainItem, userComment}; a station-created order of the car, waiting for it (140).
     */
    static Reply newStationOrder(Call call) {
        JsonObject vehicle = call.store.find("vehicles", "carId", call.param("carId"));
        if (vehicle == null) return Reply.fail("未找到该车辆");
        List<JsonObject> orders = call.store.table("workOrders");
        String now = Store.now();
        JsonObject o = new JsonObject();
        o.addProperty("woCode", "WO" + (5001 + orders.size()));
        o.addProperty("woType", "1");
        o.addProperty("woStatus", "140");
        o.addProperty("stationId", stationOf(call));
        o.addProperty("assignTo", "");
        o.addProperty("chassisNum", Store.text(vehicle, "chassisNumber"));
        o.addProperty("carNumber", Store.text(vehicle, "carNumber"));
        o.addProperty("carLat", Store.text(vehicle, "carLat"));
        o.addProperty("carLon", Store.text(vehicle, "carLon"));
        o.addProperty("carLocation", Store.text(call.store.station(stationOf(call)), "address"));
        for (String key : new String[]{"appoUserName", "appoUserPhone", "mileage", "appoArriveTime", "repairItem", "maintainItem", "userComment"}) {
            o.addProperty(key, call.param(key, ""));
        }
        o.addProperty("appointmentType", "3");
        o.addProperty("protocolMark", "0");
        o.addProperty("outOfInsurance", "0");
        o.addProperty("timeCreate", now);
        o.addProperty("workTime", now);
        o.addProperty("timeClose", "");
        o.addProperty("faultDescription", call.param("userComment", ""));
        o.addProperty("operatorName", Store.text(call.account(), "accountName"));
        o.addProperty("operatorId", Store.text(call.account(), "accountId"));
        orders.add(o);
        return Reply.ok(null, "新建工单成功");
    }

    // ---------------------------------------------------------------- helpers

    /** The user's station's order named by woCode, in the given status (any when null); null otherwise. */
    private static JsonObject ownOrder(Call call, String status) {
        JsonObject order = call.store.find("workOrders", "woCode", call.param("woCode"));
        return order != null && text(order, "stationId").equals(stationOf(call))
                && (status == null || status.equals(Store.text(order, "woStatus"))) ? order : null;
    }

    /**
     * Adds a timeline step {title, detailJson} of the given label/value pairs (a JsonElement value,
     * such as a photo list, is kept as it is), stamped now.
     */
    static void addStep(JsonObject order, String title, Object... pairs) {
        JsonObject detail = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) detail.add((String) pairs[i], (JsonElement) v);
            else detail.addProperty((String) pairs[i], v == null ? "" : String.valueOf(v));
        }
        detail.addProperty("操作时间", minutes(Store.now()));
        if (!order.has("process")) order.add("process", new JsonArray());
        order.getAsJsonArray("process").add(step(title, detail));
        order.addProperty("workTime", Store.now());
    }

    private static JsonObject step(String title, JsonObject detail) {
        JsonObject step = new JsonObject();
        step.addProperty("title", title);
        step.addProperty("detailJson", detail.toString());
        return step;
    }

    /** "yyyy-MM-dd HH:mm" of a stored time (the timeline adds the seconds back). */
    private static String minutes(String time) {
        return time.length() > 16 ? time.substring(0, 16) : time;
    }

    /** The day of "y-M-d" or "yyyy-MM-dd HH:mm:ss". */
    private static LocalDate day(String text) {
        String[] parts = text.substring(0, Math.min(10, text.length())).trim().split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /** A field as text, "" when absent. */
    private static String text(JsonObject row, String field) {
        String v = Store.text(row, field);
        return v == null ? "" : v;
    }

    private static boolean contains(JsonObject row, String field, String part) {
        return text(row, field).toUpperCase().contains(part.toUpperCase());
    }
}
