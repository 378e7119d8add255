package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

/**
 * Work orders in the field: rescue departure, car reception, inspection, licence OCR, reports,
 * photos, the rescue track. Each step moves the stored order ("workOrders") to its next status and
 * adds a timeline step ("process": {title, detailJson}) the detail shows:
 * rescueGo 130 -> 140, scanReceive 140 -> 220, v2/startRepair 220 -> 230, v2/workOrderReport
 * 240/250 -> 400, rescueCancel 140 -> 150 (under review), timesRescue 230 -> 130 (out again).
 * Uploads (uploadPhotoSimple) are files of the store ("uploads/NAME"), answered with their URL in
 * the message; OCR answers the "drivingLicences" row whose picture has the uploaded bytes; the track
 * points of an order are the rows of "trackPoints"; "terminals" holds a vehicle's real-name and
 * online state; amap/regeocode answers the address of a point (the GeocodeSearch stand-in asks it).
 */
final class FieldEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private FieldEndpoints() {
    }

    static void register(StationServer server) {
        server.secured("servicestation/rescueGo", FieldEndpoints::rescueGo);
        server.secured("servicestation/scanReceive", FieldEndpoints::scanReceive);
        server.secured("servicestation/getAuthenticationAndStatusAndDistance", FieldEndpoints::authenticationState);
        server.secured("servicestation/v2/startRepair", FieldEndpoints::startRepair);
        server.secured("servicestation/uploadPhotoSimple", FieldEndpoints::uploadPhotoSimple);
        server.secured("servicestation/hw/ocr/getOcrCarLicenseInfo", FieldEndpoints::ocrCarLicence);
        server.secured("servicestation/v2/workOrderReport", FieldEndpoints::report);
        server.secured("servicestation/rescueCancel", FieldEndpoints::rescueCancel);
        server.secured("servicestation/timesRescue", FieldEndpoints::timesRescue);
        server.secured("servicestation/reUploadPhoto", FieldEndpoints::reUploadPhoto);
        server.secured("kafka/uploadRescuePoint", FieldEndpoints::uploadRescuePoint);
        server.open("amap/regeocode", FieldEndpoints::regeocode);
    }

    /** The station's order of the call's woCode when it is in one of the statuses, or null. */
    private static JsonObject order(Call call, String... statuses) {
        JsonObject order = call.store.find("workOrders", "woCode", call.param("woCode"));
        String station = OrderEndpoints.stationOf(call);
        if (order == null || station == null || !station.equals(Store.text(order, "stationId"))) return null;
        return statuses.length == 0 || Arrays.asList(statuses).contains(Store.text(order, "woStatus")) ? order : null;
    }

    /** Why no order came back: unknown, or in another status. */
    private static Reply noOrder(Call call) {
        return order(call) == null ? Reply.fail("工单不存在") : Reply.fail("工单状态已变化，请刷新");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Copies the call's parameters of those names onto the order. */
    private static void keep(Call call, JsonObject order, String... names) {
        for (String name : names) {
            if (call.param(name) != null) order.addProperty(name, call.param(name));
        }
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    // ---------------------------------------------------------------- rescue

    /**
     * servicestation/rescueGo: {woCode, photoNum, operateId, name, phone, lat, lon, startAddress,
     * startMileage, num, deviceId}; the rescue team sets out (130 -> 140) and its track starts anew.
     */
    static Reply rescueGo(Call call) {
        JsonObject order = order(call, "130");
        if (order == null) return noOrder(call);
        if (!"2".equals(Store.text(order, "woType"))) return Reply.fail("非外出救援工单");
        for (String[] required : new String[][]{{"name", "请填写外出人员姓名"}, {"phone", "请填写外出人员手机"},
                {"num", "请填写外出人数"}, {"startMileage", "请填写当前车辆里程"}}) {
            if (blank(call.param(required[0]))) return Reply.fail(required[1]);
        }
        order.addProperty("woStatus", "140");
        order.addProperty("rescueName", call.param("name"));
        order.addProperty("rescuePhone", call.param("phone"));
        order.addProperty("rescueNum", call.param("num"));
        keep(call, order, "startMileage", "startAddress");
        order.addProperty("startLat", call.param("lat", ""));
        order.addProperty("startLon", call.param("lon", ""));
        String woCode = Store.text(order, "woCode");
        call.store.table("trackPoints").removeIf(p -> woCode.equals(Store.text(p, "woCode")));
        OrderEndpoints.addStep(order, "外出救援", "外出人员", call.param("name"), "联系电话", call.param("phone"),
                "外出人数", call.param("num"), "出发里程", call.param("startMileage"),
                "出发地点", call.param("startAddress", ""));
        return Reply.ok(null, "出发成功");
    }

    /**
     * servicestation/scanReceive: {woCode, operateId, chassisNum, shipperName, shipperTel, phoneLat,
     * phoneLon, rpMaxIndex}; the car is received (140 -> 220) when the chassis number (at least 8
     * characters) is the order's vehicle.
     */
    static Reply scanReceive(Call call) {
        JsonObject order = order(call, "140");
        if (order == null) return noOrder(call);
        String vin = call.param("chassisNum", "");
        if (vin.length() < 8) return Reply.fail("请输入8位底盘号");
        if (!OrderEndpoints.sameVehicle(Store.text(order, "chassisNum"), vin)) return Reply.fail("底盘号与工单车辆不一致");
        if (blank(call.param("shipperName")) || blank(call.param("shipperTel"))) return Reply.fail("请填写送修人姓名和电话");
        if (blank(call.param("phoneLat")) || blank(call.param("phoneLon"))) return Reply.fail("获取手机定位失败");
        order.addProperty("woStatus", "220");
        keep(call, order, "shipperName", "shipperTel", "phoneLat", "phoneLon", "rpMaxIndex");
        OrderEndpoints.addStep(order, "确认接车", "底盘号", vin.toUpperCase(Locale.ROOT), "送修人", call.param("shipperName"),
                "送修人电话", call.param("shipperTel"));
        return Reply.ok(null, "接车成功");
    }

    /** servicestation/rescueCancel: {woCode, deviceId, reason, lat, lon, rpMaxIndex}; the cancel goes to review (140 -> 150). */
    static Reply rescueCancel(Call call) {
        JsonObject order = order(call, "140");
        if (order == null) return noOrder(call);
        if (!"2".equals(Store.text(order, "woType"))) return Reply.fail("非外出救援工单");
        if (blank(call.param("reason"))) return Reply.fail("请填写取消原因");
        order.addProperty("woStatus", "150");
        order.addProperty("cancelReason", call.param("reason"));
        keep(call, order, "rpMaxIndex");
        OrderEndpoints.addStep(order, "申请取消救援", "取消原因", call.param("reason"));
        return Reply.ok(null, "申请取消救援成功");
    }

    /**
     * servicestation/timesRescue: {woCode, reasonCode (1 parts, 2 tools, 3 other), endMileage,
     * endAddress, appOutMileage, twiceOutCause (at least 5 characters)}; the team goes out a second
     * time (230 -> 130).
     */
    static Reply timesRescue(Call call) {
        JsonObject order = order(call, "230");
        if (order == null) return noOrder(call);
        if (!"2".equals(Store.text(order, "woType"))) return Reply.fail("非外出救援工单");
        String[] reasons = {"缺配件", "缺工具", "其它"};
        int reason = (int) number(call.param("reasonCode", ""));
        if (reason < 1 || reason > 3) return Reply.fail("请选择二次外出原因");
        if (Double.isNaN(number(call.param("endMileage", "")))) return Reply.fail("请输入第一次外出结束里程");
        if (call.param("twiceOutCause", "").trim().length() < 5) return Reply.fail("原因描述至少5个字");
        order.addProperty("woStatus", "130");
        keep(call, order, "endMileage", "endAddress", "appOutMileage", "twiceOutCause");
        OrderEndpoints.addStep(order, "二次外出申请", "二次外出原因", reasons[reason - 1], "原因描述", call.param("twiceOutCause"),
                "第一次外出结束里程", call.param("endMileage"), "外出里程(米)", call.param("appOutMileage", ""));
        return Reply.ok(null, "申请二次外出成功");
    }

    /**
     * kafka/uploadRescuePoint: {pointList:[{index, latitude, longitude, time, woCode}]}; keeps the
     * points per order (a point of the same index replaces the old one) and answers the order's
     * status and the time of its latest point.
     */
    static Reply uploadRescuePoint(Call call) {
        JsonElement list = call.json == null ? null : call.json.get("pointList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return Reply.fail("没有点位");
        JsonObject order = null;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject point = e.getAsJsonObject();
            order = call.store.find("workOrders", "woCode", Store.text(point, "woCode"));
            if (order == null) return Reply.fail("工单不存在");
            if (Double.isNaN(number(String.valueOf(Store.text(point, "latitude"))))
                    || Double.isNaN(number(String.valueOf(Store.text(point, "longitude"))))) {
                return Reply.fail("点位坐标无效");
            }
        }
        String latest = "";
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject point = e.getAsJsonObject().deepCopy();
            call.store.table("trackPoints").removeIf(p -> Store.text(point, "woCode").equals(Store.text(p, "woCode"))
                    && String.valueOf(Store.text(point, "index")).equals(Store.text(p, "index")));
            call.store.add("trackPoints", point);
            if (String.valueOf(Store.text(point, "time")).compareTo(latest) > 0) latest = Store.text(point, "time");
        }
        JsonObject data = new JsonObject();
        data.addProperty("woCode", Store.text(order, "woCode"));
        data.addProperty("woStatus", Store.text(order, "woStatus"));
        data.addProperty("maximumTime", latest);
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- inspection

    /**
     * servicestation/getAuthenticationAndStatusAndDistance: {lat, lon, vin, woCode}; the vehicle's
     * real-name state (0-3) and whether its terminal is online ("terminals"), and the distance in km
     * from the phone to the vehicle's last position (the vehicle's, else the order's).
     */
    static Reply authenticationState(Call call) {
        JsonObject order = order(call);
        if (order == null) return Reply.fail("工单不存在");
        String vin = call.param("vin", Store.text(order, "chassisNum"));
        JsonObject terminal = null;
        for (JsonObject t : call.store.table("terminals")) {
            if (OrderEndpoints.sameVehicle(Store.text(t, "chassisNum"), vin)) terminal = t;
        }
        JsonObject car = null;
        for (JsonObject v : call.store.table("vehicles")) {
            if (OrderEndpoints.sameVehicle(Store.text(v, "chassisNumber"), vin)) car = v;
        }
        JsonObject position = car != null && Store.text(car, "carLat") != null ? car : order;
        double lat = number(call.param("lat", "")), lon = number(call.param("lon", ""));
        double carLat = number(String.valueOf(Store.text(position, "carLat")));
        double carLon = number(String.valueOf(Store.text(position, "carLon")));
        JsonObject data = new JsonObject();
        data.addProperty("authentication", terminal == null ? 0 : terminal.get("authentication").getAsInt());
        data.addProperty("status", terminal == null ? 0 : terminal.get("online").getAsInt());
        boolean known = !Double.isNaN(lat + lon + carLat + carLon) && (lat != 0 || lon != 0);
        data.addProperty("distance", known ? String.format(Locale.ROOT, "%.2f", VehicleEndpoints.distance(lat, lon, carLat, carLon) / 1000) : "");
        return Reply.ok(data);
    }

    /**
     * servicestation/v2/startRepair: StartRepairRequest {woCode, mileage, assignTo, photoNum,
     * operateId, inspectResult, estimateTime (ms), estimateFee, authentication, distance, status,
     * the licence fields...}; the inspection is done and the repair starts (220 -> 230). A station
     * order (woType 1) needs the repair staff; every order needs the pre-check text (5 characters),
     * the mileage and the licence's plate number.
     */
    static Reply startRepair(Call call) {
        JsonObject order = order(call, "220");
        if (order == null) return noOrder(call);
        boolean station = "1".equals(Store.text(order, "woType"));
        String assignTo = call.param("assignTo");
        if (station) {
            JsonObject staff = call.store.accountById(assignTo);
            if (staff == null || !Store.text(order, "stationId").equals(Store.text(staff, "serviceStationId"))) {
                return Reply.fail("请选择指派人员");
            }
        }
        if (call.param("inspectResult", "").trim().length() < 5) return Reply.fail("预检信息至少输入5个字");
        if (blank(call.param("mileage"))) return Reply.fail("请填写行驶里程");
        if (blank(call.param("carNumber"))) return Reply.fail("请进入拍摄行驶证填写号码号牌");
        order.addProperty("woStatus", "230");
        if (station) order.addProperty("assignTo", assignTo);
        keep(call, order, "mileage", "inspectResult", "estimateFee", "authentication", "distance", "status");
        String estimate = "";
        if (!Double.isNaN(number(call.param("estimateTime", "")))) {
            estimate = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli((long) number(call.param("estimateTime"))),
                    java.time.ZoneId.systemDefault()).format(TIME).substring(0, 16);
            order.addProperty("estimateTime", call.param("estimateTime"));
        }
        JsonObject licence = new JsonObject();
        for (String f : new String[]{"carNumber", "vin", "vehicleType", "possessor", "address", "natureOfUse",
                "brandModel", "engineNumber", "registerTime", "certificateTime"}) {
            licence.addProperty(f, call.param(f, ""));
        }
        order.add("drivingLicence", licence);
        JsonArray photos = new JsonArray();
        for (JsonObject p : call.store.table("photos")) {
            if (Store.text(order, "woCode").equals(Store.text(p, "woCode"))
                    && String.valueOf(call.param("operateId")).equals(Store.text(p, "operateId"))) {
                photos.add(Store.text(p, "imgURL"));
            }
        }
        JsonObject staff = call.store.accountById(Store.text(order, "assignTo"));
        OrderEndpoints.addStep(order, "车辆检查", "预检信息", call.param("inspectResult"), "行驶里程", call.param("mileage"),
                "维修人员", staff == null ? "" : Store.text(staff, "accountName"), "车牌号", call.param("carNumber"),
                "预估完工时间", estimate, "预估费用", call.param("estimateFee", ""), "检查照片", photos);
        return Reply.ok(null, "检查车辆成功");
    }

    // ---------------------------------------------------------------- photos and report

    /**
     * servicestation/uploadPhotoSimple: multipart part "file"; keeps the file as "uploads/NAME" and
     * answers its URL in the message (where the app reads it) and as data.url.
     */
    static Reply uploadPhotoSimple(Call call) {
        Multipart.Part part = Multipart.part(call.contentType, call.body, "file");
        if (part == null || part.bytes.length == 0) return Reply.fail("请选择图片");
        String name = part.fileName == null ? "" : part.fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 5 ? name.substring(dot).toLowerCase(Locale.ROOT) : ".jpg";
        String type = part.contentType == null ? "image/jpeg" : part.contentType;
        String url = call.absoluteUrl(call.store.putFile("uploads/" + UUID.randomUUID() + ext, type, part.bytes));
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        return Reply.ok(data, url);
    }

    /** The stored file a URL of this server names, or null. */
    private static Store.StoredFile fileOf(Call call, String url) {
        if (url == null) return null;
        int at = url.indexOf("files/");
        return at < 0 ? null : call.store.file(url.substring(at + "files/".length()));
    }

    /**
     * servicestation/hw/ocr/getOcrCarLicenseInfo?imageUrl=: the fields of the driving licence the
     * picture at that URL (a file of this server) shows: the "drivingLicences" row whose picture has
     * the same bytes.
     */
    static Reply ocrCarLicence(Call call) {
        Store.StoredFile file = fileOf(call, call.param("imageUrl"));
        if (file == null) return Reply.fail("图片不存在");
        String digest = sha256(file.bytes);
        for (JsonObject l : call.store.table("drivingLicences")) {
            Store.StoredFile picture = call.store.file(Store.text(l, "picture"));
            if (picture != null && digest.equals(sha256(picture.bytes))) {
                JsonObject data = new JsonObject();
                for (String f : new String[]{"number", "vehicle_type", "name", "address", "use_character", "model",
                        "vin", "engine_no", "register_date", "issue_date"}) {
                    data.addProperty(f, Store.text(l, f));
                }
                return Reply.ok(data);
            }
        }
        return Reply.fail("未识别到行驶证信息，请手动填写");
    }

    /**
     * servicestation/v2/workOrderReport: {addr, deviceNo, operateId, offlineFlag, lat, lon, imgURL,
     * timestamp, size, woCode}; the order is reported (240/250 -> 400) with its photo, an upload of
     * this server.
     */
    static Reply report(Call call) {
        JsonObject order = order(call, "240", "250");
        if (order == null) return noOrder(call);
        if (fileOf(call, call.param("imgURL")) == null) return Reply.fail("请先拍摄上报照片");
        order.addProperty("woStatus", "400");
        order.addProperty("reportImgURL", call.param("imgURL"));
        order.addProperty("reportAddr", call.param("addr", ""));
        order.addProperty("reportLat", call.param("lat", ""));
        order.addProperty("reportLon", call.param("lon", ""));
        JsonArray photo = new JsonArray();
        photo.add(call.param("imgURL"));
        OrderEndpoints.addStep(order, "工单上报", "上报地点", call.param("addr", ""), "上报照片", photo);
        return Reply.ok(null, "上报成功");
    }

    /**
     * servicestation/reUploadPhoto: {addr, deviceNo, isOffline, lat, lon, newUrl, timestamp, url};
     * the photo at url (in "photos" and in the timelines) is replaced by newUrl, an upload of this
     * server.
     */
    static Reply reUploadPhoto(Call call) {
        String old = call.param("url");
        String fresh = call.param("newUrl");
        if (fileOf(call, fresh) == null) return Reply.fail("新照片不存在");
        int replaced = 0;
        for (JsonObject p : call.store.table("photos")) {
            if (old != null && (old.equals(Store.text(p, "imgURL")) || old.equals(call.absoluteUrl(Store.text(p, "imgURL"))))) {
                p.addProperty("imgURL", fresh);
                p.addProperty("timestamp", call.param("timestamp", ""));
                replaced++;
            }
        }
        for (JsonObject o : call.store.table("workOrders")) {
            if (old == null || !o.has("process")) continue;
            for (JsonElement s : o.getAsJsonArray("process")) {
                String detail = Store.text(s.getAsJsonObject(), "detailJson");
                if (detail != null && detail.contains("\"" + old + "\"")) {
                    s.getAsJsonObject().addProperty("detailJson", detail.replace("\"" + old + "\"", "\"" + fresh + "\""));
                    replaced++;
                }
            }
        }
        return replaced == 0 ? Reply.fail("原照片不存在") : Reply.ok(null, "重新上传成功");
    }

    // ---------------------------------------------------------------- map

    /**
     * amap/regeocode?lat=&lon=&radius=: the address of the nearest known place (a station, or an
     * order's vehicle position) within the radius in metres, else the coordinates as text.
     */
    static Reply regeocode(Call call) {
        double lat = number(call.param("lat", "")), lon = number(call.param("lon", ""));
        if (Double.isNaN(lat) || Double.isNaN(lon) || Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            return Reply.fail("400", "坐标无效");
        }
        double radius = number(call.param("radius", "200"));
        String best = null;
        double bestKm = Double.isNaN(radius) ? 0.2 : radius / 1000;
        for (String[] source : new String[][]{{"stations", "serviceStationLat", "serviceStationLon", "address"},
                {"workOrders", "carLat", "carLon", "carLocation"}}) {
            for (JsonObject row : call.store.table(source[0])) {
                double d = VehicleEndpoints.distance(lat, lon, number(String.valueOf(Store.text(row, source[1]))),
                        number(String.valueOf(Store.text(row, source[2])))) / 1000;
                if (d <= bestKm && !blank(Store.text(row, source[3]))) {
                    bestKm = d;
                    best = Store.text(row, source[3]);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("formatAddress", best != null ? best
                : String.format(Locale.ROOT, "北纬%.6f, 东经%.6f", lat, lon));
        return Reply.ok(data);
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads one part of a multipart/form-data body. */
    static final class Multipart {
        static final class Part {
            final String fileName;
            final String contentType;
            final byte[] bytes;

            Part(String fileName, String contentType, byte[] bytes) {
                this.fileName = fileName;
                this.contentType = contentType;
                this.bytes = bytes;
            }
        }

        /** The part of that form name, or null when the body is no multipart body or lacks it. */
        static Part part(String contentType, byte[] body, String name) {
            if (contentType == null || body == null) return null;
            int at = contentType.indexOf("boundary=");
            if (at < 0) return null;
            String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, delimiter, headersStart);
                if (headersEnd < 0 || next < 0) return null;
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                if (headers.contains("name=\"" + name + "\"")) {
                    String type = null;
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                    }
                    String fileName = null;
                    int f = headers.indexOf("filename=\"");
                    if (f >= 0) fileName = headers.substring(f + 10, headers.indexOf('"', f + 10));
                    return new Part(fileName, type, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
                }
                start = next;
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
