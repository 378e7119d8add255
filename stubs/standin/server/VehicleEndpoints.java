package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Vehicles: nearby vehicles, in-station alarms, the car lookup by chassis number, diagnosis,
 * real-time condition and its export, on the stored "vehicles" table and two tables of their own:
 * "vehicleFaults" (one row per fault: chassisNumber, system phy|bms|mcu|vehicle|other, faultCode,
 * faultDesc, spn, fmi) and "vehicleConditions" (the remote readings of hybrid and electric
 * vehicles, one row per reading with its time "yyyy-MM-dd HH:mm:ss"). A vehicle's type comes from
 * its engineType: 纯电 is electric (2), 混动 hybrid (1), anything else fuel (0).
 */
final class VehicleEndpoints {

    private static final double EARTH_RADIUS_METRES = 6371000;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";
    /** The systems of the remote fault lists, in the order of CheckCarBean's lists. */
    private static final String[][] REMOTE_LISTS = {
            {"bms", "bmslist"}, {"mcu", "mculist"}, {"vehicle", "vehicleList"}, {"other", "otherList"}};
    private static final String[] EXTREMUM = {"maxSubSystemNum", "maxIndividualCode", "maxVoltage",
            "minSubSystemNum", "minIndividualCode", "minVoltage", "maxTempSubSystemNum", "maxTempProbeNum",
            "maxTempValue", "minTempSubSystemNum", "minTempProbeNum", "minTempValue"};
    private static final String[] VEHICLE_DATA = {"carStatus", "chargingStatus", "runningStatus", "speed",
            "mileage", "totalVoltage", "totalCurrent", "soc", "dc", "gears", "brake", "resistance", "accelerator"};
    /** Columns of the export: reading field and its heading. */
    private static final String[][] EXPORT_COLUMNS = {{"time", "采集时间"}, {"speed", "车速(km/h)"},
            {"mileage", "累计里程(km)"}, {"totalVoltage", "总电压(V)"}, {"totalCurrent", "总电流(A)"},
            {"soc", "SOC(%)"}, {"carStatus", "车辆状态"}, {"chargingStatus", "充电状态"},
            {"runningStatus", "运行模式"}, {"maxVoltage", "最高单体电压(V)"}, {"minVoltage", "最低单体电压(V)"},
            {"maxTempValue", "最高温度(℃)"}, {"minTempValue", "最低温度(℃)"}};

    private VehicleEndpoints() {
    }

    static void register(StationServer server) {
        server.secured("servicestation/nearbyCars", VehicleEndpoints::nearbyCars);
        server.secured("servicestation/stationStayWarnCars", VehicleEndpoints::stationStayWarnCars);
        server.secured("servicestation/orderCar", VehicleEndpoints::orderCar);
        server.secured("driver/carPhysicalExaminationDetail", VehicleEndpoints::physicalExamination);
        server.secured("servicestation/getChassisNumberRealTimeVehicleCondition", VehicleEndpoints::realTimeCondition);
        server.secured("servicestation/exportChassisNumberRealTimeVehicleCondition", VehicleEndpoints::exportCondition);
    }

    // ---------------------------------------------------------------- map screens

    /**
     * servicestation/nearbyCars: JSON {branchCode, range (km), page_number, page_size}; the
     * vehicles within range of the station, nearest first, one page of them.
     */
    static Reply nearbyCars(Call call) {
        JsonObject station = stationOf(call);
        double range = number(call.param("range"), Double.NaN) * 1000;
        if (station == null || Double.isNaN(range)) {
            return Reply.fail("请选择查询范围");
        }
        JsonArray all = vehiclesWithin(call, station, range);
        JsonObject data = page(call, all);
        data.addProperty("serviceLat", Store.text(station, "serviceStationLat"));
        data.addProperty("serviceLon", Store.text(station, "serviceStationLon"));
        data.addProperty("serviceStationName", Store.text(station, "serviceStationName"));
        return Reply.ok(data);
    }

    /**
     * servicestation/stationStayWarnCars: JSON {branchCode, page_number, page_size}; the vehicles
     * staying inside the station's radius, with the station's point, name and radius.
     */
    static Reply stationStayWarnCars(Call call) {
        JsonObject station = stationOf(call);
        if (station == null) {
            return Reply.fail("未找到服务站");
        }
        JsonObject data = page(call, staying(call, station));
        data.addProperty("stationLat", Store.text(station, "serviceStationLat"));
        data.addProperty("stationLon", Store.text(station, "serviceStationLon"));
        data.addProperty("stationName", Store.text(station, "serviceStationName"));
        data.addProperty("stationRadius", Store.text(station, "stationRadius"));
        return Reply.ok(data);
    }

    /** How many vehicles stay inside the station's radius (the home count). */
    static int stayWarnCount(Call call) {
        JsonObject station = stationOf(call);
        return station == null ? 0 : staying(call, station).size();
    }

    /** The vehicles inside the station's radius, nearest first. */
    private static JsonArray staying(Call call, JsonObject station) {
        return vehiclesWithin(call, station, number(Store.text(station, "stationRadius"), 0));
    }

    /** The station named by branchCode (its serviceCode), else the logged-in account's. */
    private static JsonObject stationOf(Call call) {
        JsonObject byCode = call.store.find("stations", "serviceCode", call.param("branchCode"));
        return byCode != null ? byCode : call.store.station(OrderEndpoints.stationOf(call));
    }

    /** Vehicles with a position within the metres of the station, nearest first. */
    private static JsonArray vehiclesWithin(Call call, JsonObject station, double metres) {
        double lat = number(Store.text(station, "serviceStationLat"), Double.NaN);
        double lon = number(Store.text(station, "serviceStationLon"), Double.NaN);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject v : call.store.table("vehicles")) {
            double d = distance(lat, lon, number(Store.text(v, "carLat"), Double.NaN), number(Store.text(v, "carLon"), Double.NaN));
            if (d <= metres) {
                JsonObject row = new JsonObject();
                for (String field : new String[] {"carId", "chassisNumber", "carNumber", "carModel", "carLat", "carLon"}) {
                    row.addProperty(field, Store.text(v, field));
                }
                row.addProperty("distance", d);
                hits.add(row);
            }
        }
        hits.sort(Comparator.comparingDouble(row -> row.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonObject row : hits) out.add(row);
        return out;
    }

    /** Great-circle distance in metres; NaN when a coordinate is missing. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** {list: rows of page page_number (1-based) of size page_size (default 10), total}. */
    private static JsonObject page(Call call, JsonArray all) {
        int size = (int) number(call.param("page_size"), 10);
        int pageNumber = (int) number(call.param("page_number"), 1);
        JsonArray list = new JsonArray();
        for (int i = (pageNumber - 1) * size; i >= 0 && i < all.size() && i < pageNumber * size; i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", String.valueOf(all.size()));
        return data;
    }

    // ---------------------------------------------------------------- lookup and diagnosis

    /** The vehicle whose chassis number is the given one or ends with it; null when none. */
    private static JsonObject vehicleByChassis(Call call, String chassisNumber) {
        for (JsonObject v : call.store.table("vehicles")) {
            if (OrderEndpoints.sameVehicle(Store.text(v, "chassisNumber"), chassisNumber)) return v;
        }
        return null;
    }

    /**
     * servicestation/orderCar: form chassisNum (the full chassis number or its tail); the car
     * {carId, carNumber, mileage} and the station's open order of it, if any {onlineWo, orderStatus}.
     */
    static Reply orderCar(Call call) {
        JsonObject vehicle = vehicleByChassis(call, call.param("chassisNum"));
        if (vehicle == null) {
            return Reply.fail("未找到该底盘号的车辆");
        }
        JsonObject data = new JsonObject();
        data.addProperty("carId", Store.text(vehicle, "carId"));
        data.addProperty("carNumber", Store.text(vehicle, "carNumber"));
        data.addProperty("mileage", Store.text(vehicle, "mileage"));
        String station = OrderEndpoints.stationOf(call);
        for (JsonObject o : call.store.table("workOrders")) {
            if (station != null && station.equals(Store.text(o, "stationId"))
                    && !OrderEndpoints.CLOSED.equals(Store.text(o, "woStatus"))
                    && OrderEndpoints.sameVehicle(Store.text(vehicle, "chassisNumber"), Store.text(o, "chassisNum"))) {
                data.addProperty("onlineWo", Store.text(o, "woCode"));
                data.addProperty("orderStatus", Store.text(o, "woStatus"));
                break;
            }
        }
        return Reply.ok(data);
    }

    /**
     * driver/carPhysicalExaminationDetail: form carId, type; runs an examination of the car: againExa
     * holds its physical-exam faults now, lastExa the examination before (kept on the vehicle row).
     */
    static Reply physicalExamination(Call call) {
        JsonObject vehicle = call.store.find("vehicles", "carId", call.param("carId"));
        if (vehicle == null) {
            return Reply.fail("未找到该车辆");
        }
        JsonArray faults = faults(call, Store.text(vehicle, "chassisNumber"), "phy");
        JsonObject again = new JsonObject();
        again.addProperty("faultNumber", String.valueOf(faults.size()));
        again.add("list", faults);
        JsonObject data = new JsonObject();
        data.add("againExa", again);
        JsonElement last = vehicle.get("lastExa");
        data.add("lastExa", last == null ? null : last.deepCopy());
        JsonObject kept = again.deepCopy();
        kept.addProperty("lastPhyExaTime", format(TIME, new Date()));
        vehicle.add("lastExa", kept);
        return Reply.ok(data);
    }

    /** The vehicle's faults of one system as {id, faultCode, faultDesc, spn, fmi}. */
    private static JsonArray faults(Call call, String chassisNumber, String system) {
        JsonArray out = new JsonArray();
        for (JsonObject f : call.store.table("vehicleFaults")) {
            if (system.equals(Store.text(f, "system")) && chassisNumber.equals(Store.text(f, "chassisNumber"))) {
                JsonObject row = new JsonObject();
                for (String field : new String[] {"id", "faultCode", "faultDesc", "spn", "fmi"}) {
                    row.addProperty(field, Store.text(f, field));
                }
                out.add(row);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- condition and export

    /** 0 fuel, 1 hybrid, 2 electric, from the engine type. */
    static int vehicleType(JsonObject vehicle) {
        String engine = Store.text(vehicle, "engineType");
        return "纯电".equals(engine) ? 2 : "混动".equals(engine) ? 1 : 0;
    }

    /** The vehicle's latest remote reading (of equal times the one stored last), or null when it has none. */
    private static JsonObject latestReading(Call call, String chassisNumber) {
        JsonObject latest = null;
        for (JsonObject r : call.store.table("vehicleConditions")) {
            if (chassisNumber.equals(Store.text(r, "chassisNumber"))
                    && (latest == null || Store.text(r, "time").compareTo(Store.text(latest, "time")) >= 0)) {
                latest = r;
            }
        }
        return latest;
    }

    /**
     * servicestation/getChassisNumberRealTimeVehicleCondition: query chassisNumber; the vehicle's
     * condition as CheckCarBean. A hybrid or electric vehicle reports its latest reading now: it is
     * kept as a new reading of this moment (so the export of today holds it) and answered with its
     * fault lists, battery and motor data; a fuel vehicle has its physical-exam faults only.
     */
    static Reply realTimeCondition(Call call) {
        JsonObject vehicle = vehicleByChassis(call, call.param("chassisNumber"));
        if (vehicle == null) {
            return Reply.fail("未查询到该底盘号的车辆");
        }
        String chassisNumber = Store.text(vehicle, "chassisNumber");
        int type = vehicleType(vehicle);
        Date now = new Date();
        JsonObject data = new JsonObject();
        data.addProperty("chassisNumber", chassisNumber);
        data.addProperty("date", now.getTime() / 1000);
        data.addProperty("vehicleType", type);
        data.add("carPhyExaFaultDetailDtos", faults(call, chassisNumber, "phy"));
        JsonArray remote = new JsonArray();
        JsonObject latest = type == 0 ? null : latestReading(call, chassisNumber);
        if (latest != null) {
            JsonObject reading = latest.deepCopy();
            reading.addProperty("time", format(TIME, now));
            reading.addProperty("mileage", Store.text(vehicle, "mileage"));
            call.store.table("vehicleConditions").add(reading);
            remote.add(remoteInfo(call, chassisNumber, reading));
        }
        data.addProperty("excel", latest != null);
        data.add("queryRemoteInfoSelectPojos", remote);
        return Reply.ok(data);
    }

    /** One queryRemoteInfoSelectPojos entry from a reading and the vehicle's remote faults. */
    private static JsonObject remoteInfo(Call call, String chassisNumber, JsonObject reading) {
        JsonObject info = new JsonObject();
        JsonObject extremum = new JsonObject();
        for (String field : EXTREMUM) extremum.addProperty(field, textOr(reading, field, "--"));
        info.add("extremumData", extremum);
        JsonObject vehicleData = new JsonObject();
        for (String field : VEHICLE_DATA) vehicleData.addProperty(field, textOr(reading, field, "INVALID"));
        info.add("vehicleData", vehicleData);
        for (String[] list : REMOTE_LISTS) info.add(list[1], faults(call, chassisNumber, list[0]));
        JsonArray batteries = array(reading, "subBatteries");
        JsonObject battery = new JsonObject();
        battery.addProperty("subNum", String.valueOf(batteries.size()));
        battery.add("subBatteryVoltageList", batteries);
        info.add("batteryVoltageData", battery);
        JsonArray motors = array(reading, "motors");
        JsonObject motor = new JsonObject();
        motor.addProperty("count", motors.size());
        motor.add("list", motors);
        info.add("motorData", motor);
        return info;
    }

    /**
     * servicestation/exportChassisNumberRealTimeVehicleCondition: JSON {chassisNumber, startTime,
     * endTime} (days "yyyy-MM-dd", both included); writes the vehicle's readings of those days as
     * an xlsx file and answers {url}.
     */
    static Reply exportCondition(Call call) {
        JsonObject vehicle = vehicleByChassis(call, call.param("chassisNumber"));
        if (vehicle == null) {
            return Reply.fail("未查询到该底盘号的车辆");
        }
        if (vehicleType(vehicle) == 0) {
            return Reply.fail("燃油车暂无可导出的车况数据");
        }
        Date start = parse(DAY, call.param("startTime"));
        Date end = parse(DAY, call.param("endTime"));
        if (start == null || end == null || start.after(end)) {
            return Reply.fail("导出时间有误");
        }
        String from = format(DAY, start);
        String to = format(DAY, end);
        String chassisNumber = Store.text(vehicle, "chassisNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store.table("vehicleConditions")) {
            String day = Store.text(r, "time");
            day = day == null || day.length() < 10 ? "" : day.substring(0, 10);
            if (chassisNumber.equals(Store.text(r, "chassisNumber")) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                rows.add(r);
            }
        }
        rows.sort((a, b) -> Store.text(a, "time").compareTo(Store.text(b, "time")));
        List<String[]> sheet = new ArrayList<>();
        sheet.add(new String[] {"底盘号", chassisNumber, "导出时间", from + " 至 " + to});
        String[] heading = new String[EXPORT_COLUMNS.length];
        for (int i = 0; i < heading.length; i++) heading[i] = EXPORT_COLUMNS[i][1];
        sheet.add(heading);
        for (JsonObject r : rows) {
            String[] line = new String[EXPORT_COLUMNS.length];
            for (int i = 0; i < line.length; i++) line[i] = textOr(r, EXPORT_COLUMNS[i][0], "");
            sheet.add(line);
        }
        String name = "exports/" + chassisNumber + "_" + from.replace("-", "") + "_" + to.replace("-", "")
                + "_" + System.currentTimeMillis() + ".xlsx";
        String path = call.store.putFile(name, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", CouponEndpoints.xlsx("车况", sheet));
        JsonObject data = new JsonObject();
        data.addProperty("url", call.absoluteUrl(path));
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- helpers

    private static String textOr(JsonObject row, String field, String fallback) {
        String v = Store.text(row, field);
        return v == null ? fallback : v;
    }

    private static JsonArray array(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static double number(String s, double fallback) {
        try {
            return s == null ? fallback : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String text) {
        if (text == null || text.isEmpty()) return null;
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setLenient(false);
        try {
            return f.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
