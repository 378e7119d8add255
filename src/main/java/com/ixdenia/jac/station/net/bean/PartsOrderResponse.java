/*
 * Holds one parts order as nine strings plus a list of maintenance entries, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes the nine strings and then the list;
 * readFromParcel, reached through CREATOR and the Parcel constructor, reads them back in the same
 * order. MaintenanceListDTO follows the same pattern for its two strings, and the outer list
 * depends on it being Parcelable.
 */
package com.ixdenia.jac.station.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PartsOrderResponse implements Parcelable {

    private String id;           //预约编号主键ID

    private String goodsTypeName;           //商品类型名称

    private String userAccount;           //司机账号

    private String content;           //预约内容

    private String effectiveEndTime;           //失效时间

    private String createDate;           //创建时间

    private String claimPrice;           //要求的价格区间

    /**
     * figureNumber and surplusNumber are strings with no link between them; nothing checks that
     * surplusNumber is not above figureNumber, so parse both before comparing.
     */
    private String figureNumber;           //名额

    private String surplusNumber;           //剩余名额

    private List<MaintenanceListDTO> maintenanceList;

    /**
     * Android locates this field by its name when unparceling, so it stays public, static, final
     * and named CREATOR.
     */
    public static final Creator<PartsOrderResponse> CREATOR = new Creator<PartsOrderResponse>() {
        public PartsOrderResponse createFromParcel(Parcel source) {
            return new PartsOrderResponse(source);
        }

        public PartsOrderResponse[] newArray(int size) {
            return new PartsOrderResponse[size];
        }
    };

    /**
     * Leaves every field null, including maintenanceList.
     */
    public PartsOrderResponse() {
    }

    public PartsOrderResponse(Parcel source) {
        readFromParcel(source);
    }

    /**
     * The read order must match writeToParcel exactly: if a new string were written after
     * surplusNumber but read before it, every later value would shift by one and the list read
     * would start at the wrong position.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        goodsTypeName = source.readString();
        userAccount = source.readString();
        content = source.readString();
        effectiveEndTime = source.readString();
        createDate = source.readString();
        claimPrice = source.readString();
        figureNumber = source.readString();
        surplusNumber = source.readString();
        // A fresh list replaces any earlier one before readList fills it, so calling this again on
        // an existing object does not append to old entries.
        maintenanceList = new ArrayList<MaintenanceListDTO>();
        // The class loader lets Parcel resolve MaintenanceListDTO's CREATOR for each element that
        // writeList stored.
        source.readList(maintenanceList, MaintenanceListDTO.class.getClassLoader());
    }

    public String getClaimPrice() {
        return claimPrice;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public String getFigureNumber() {
        return figureNumber;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getId() {
        return id;
    }

    public List<MaintenanceListDTO> getMaintenanceList() {
        return maintenanceList;
    }

    public String getSurplusNumber() {
        return surplusNumber;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setClaimPrice(String claimPrice) {
        this.claimPrice = claimPrice;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public void setFigureNumber(String figureNumber) {
        this.figureNumber = figureNumber;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaintenanceList(List<MaintenanceListDTO> maintenanceList) {
        this.maintenanceList = maintenanceList;
    }

    public void setSurplusNumber(String surplusNumber) {
        this.surplusNumber = surplusNumber;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(goodsTypeName);
        dest.writeString(userAccount);
        dest.writeString(content);
        dest.writeString(effectiveEndTime);
        dest.writeString(createDate);
        dest.writeString(claimPrice);
        dest.writeString(figureNumber);
        dest.writeString(surplusNumber);
        // writeList stores each element through writeValue, which accepts MaintenanceListDTO
        // because it implements Parcelable.
        dest.writeList(maintenanceList);
    }

    public static class MaintenanceListDTO implements Parcelable {

        /**
         * 保养项
         */
        private String maintenanceText;
        /**
         * 保养项数量
         */
        private String maintenanceNum;

        public static final Creator<MaintenanceListDTO> CREATOR = new Creator<MaintenanceListDTO>() {
            public MaintenanceListDTO createFromParcel(Parcel source) {
                return new MaintenanceListDTO(source);
            }

            public MaintenanceListDTO[] newArray(int size) {
                return new MaintenanceListDTO[size];
            }
        };

        public MaintenanceListDTO() {
        }

        public MaintenanceListDTO(Parcel source) {
            readFromParcel(source);
        }

        /**
         * Reads maintenanceText and then maintenanceNum, the same order writeToParcel writes them.
         */
        public void readFromParcel(Parcel source) {
            maintenanceText = source.readString();
            maintenanceNum = source.readString();
        }

        public String getMaintenanceNum() {
            return maintenanceNum;
        }

        public String getMaintenanceText() {
            return maintenanceText;
        }

        public void setMaintenanceNum(String maintenanceNum) {
            this.maintenanceNum = maintenanceNum;
        }

        public void setMaintenanceText(String maintenanceText) {
            this.maintenanceText = maintenanceText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(maintenanceText);
            dest.writeString(maintenanceNum);
        }
    }

}
