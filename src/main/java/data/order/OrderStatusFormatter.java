/*
 * Turns a numeric work-order status code, held as a string, into the Chinese label shown to users.
 * Matching is exact string equality, and any unknown code yields an empty string.
 */
package data.order;

import d.s.a.util.StringUtils;

public class OrderStatusFormatter {

    /**
     * Many codes share a label. For example, "150" through "190", "260" and "270" all give the
     * same text. "120", "145", "200", "210", "280" and "290" give another, and "240" and "250"
     * share a third. "230" has its own label. An input like "999" or "0100" matches nothing and
     * falls through to "".
     */
    public static String getStatusText(String status){
        // Empty input short-circuits to "". Even without this check, the literal-first equals
        // calls below would return false for null rather than throw.
        if (StringUtils.isEmpty(status)){
            return "";
        }
        if ("100".equals(status)){
            return "待接受";
        } else if ("110".equals(status)){
            return "拒单申请审核中";
        } else if ("120".equals(status)){
            return "工单关闭";
        } else if ("125".equals(status)){
            return "取消预约";
        } else if ("130".equals(status)){
            return "待出发";
        } else if ("140".equals(status)){
            return "待接车";
        } else if ("145".equals(status)){
            return "工单关闭";
        } else if ("150".equals(status)){
            return "审核中";
        } else if ("160".equals(status)){
            return "审核中";
        } else if ("170".equals(status)){
            return "审核中";
        } else if ("180".equals(status)){
            return "审核中";
        } else if ("190".equals(status)){
            return "审核中";
        } else if ("200".equals(status)){
            return "工单关闭";
        } else if ("210".equals(status)){
            return "工单关闭";
        } else if ("220".equals(status)){
            return "检查中";
        } else if ("230".equals(status)) {
            return "维修中";
        } else if ("235".equals(status)) {
            return "待交车";
        } else if ("240".equals(status)) {
            return "待上报";
        } else if ("250".equals(status)) {
            return "待上报";
        } else if ("260".equals(status)) {
            return "审核中";
        } else if ("270".equals(status)) {
            return "审核中";
        } else if ("280".equals(status)) {
            return "工单关闭";
        } else if ("290".equals(status)) {
            return "工单关闭";
        } else if ("400".equals(status)) {
            return "已上报";
        } else {
            return "";
        }
    }
}
