/*
 * Turns status code strings into fixed Chinese display labels, one static switch per kind of
 * status, with no shared state. Matching is exact and case-sensitive, and every method returns the
 * same label for INVALID (or -1) and the same other label for ERROR (or -2). An unlisted code
 * yields an empty string in the first four methods, and a null code throws NullPointerException,
 * as any switch on a null String does.
 */
package app.station.checkcar;

public class StatusTranslator {
    /**
     * 将状态转换为中文
     */
    public static String toStationStatus(String status) {
        switch (status) {
            case "WORKING":
                return "工作";
            case "BREAK":
                return "断开";
            case "INVALID":
                return "无效";
            case "ERROR":
                return "异常";
            default:
                return "";
        }
    }

    public static String toCarStartStatus(String status) {
        switch (status) {
            case "INVALID":
                return "无效";
            case "RUNNING":
                return "车辆启动状态";
            case "FLAME_OUT":
                return "车辆熄火状态";
            case "OTHER":
                return "车辆其他状态";
            case "ERROR":
                return "异常";
            default:
                return "";
        }
    }

    public static String toEngineMode(String status) {
        switch (status) {
            case "INVALID":
                return "无效";
            case "EV_MODE":
                return "纯电模式";
            case "HYBRID_MODE":
                return "混动模式";
            case "FUEL_MODE":
                return "燃油模式";
            case "ERROR":
                return "异常";
            default:
                return "";
        }
    }

    public static String toChargingStatus(String status) {
        switch (status) {
            case "INVALID":
                return "无效";
            case "NO_CHARGING":
                return "未充电";
            case "PARKING_CHARGING":
                return "停车充电";
            case "RUNNING_CHARGING":
                return "行驶充电";
            case "COMPLETE":
                return "充电完成";
            case "ERROR":
                return "异常";
            default:
                return "";
        }
    }

    /**
     * Only -1, -2 and 101 are codes; any other string is shown as a percentage, so 85 gives 85%,
     * while 101, above 100, maps to the valid label.
     */
    public static String toValidityText(String status) {
        switch (status) {
            case "-1":
                return "无效";
            case "-2":
                return "异常";
            case "101":
                return "有效";
            default:
                return status + "%";
        }
    }
}
