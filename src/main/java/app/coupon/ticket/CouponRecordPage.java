/*
 * Response model for a page of coupon write-off records: the records list and a total. Each item
 * holds VIN, submit time, info name and user phone as strings, read by CouponRecordAdapter and the
 * goods fragment.
 */
package app.coupon.ticket;

import java.util.List;

public class CouponRecordPage {

    public List<CouponRecordItem> records;
    public int total;

    public List<CouponRecordItem> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class CouponRecordItem{
        public String cumVin;
        public String submitTime;
        public String infoName;
        public String userPhone;

        public String getCumVin() {
            return cumVin;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public String getInfoName() {
            return infoName;
        }

        public String getUserPhone() {
            return userPhone;
        }
    }
}
