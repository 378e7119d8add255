package com.ixdenia.jac.station.net.bean.coupon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One station of the queried city. Parcelable because the chosen stations travel between
 * SendCouponActivity and ConvertStationActivity as an ArrayList extra "data". hasSelect is the
 * screen's selection mark; it is parcelled with the rest.
 */
public class QueryStationResponse implements Parcelable {

    private String id;

    private String name;

    private String address;

    private boolean hasSelect;

    public static final Creator<QueryStationResponse> CREATOR = new Creator<QueryStationResponse>() {
        @Override
        public QueryStationResponse createFromParcel(Parcel source) {
            return new QueryStationResponse(source);
        }

        @Override
        public QueryStationResponse[] newArray(int size) {
            return new QueryStationResponse[size];
        }
    };

    public QueryStationResponse() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected QueryStationResponse(Parcel source) {
        id = source.readString();
        name = source.readString();
        address = source.readString();
        hasSelect = source.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeByte((byte) (hasSelect ? 1 : 0));
    }
}
