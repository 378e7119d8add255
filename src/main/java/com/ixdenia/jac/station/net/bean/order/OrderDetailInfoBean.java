/*
 * Holds one work order's detail as it arrives in the reply. Only getters exist and nothing in the
 * class sets a field, so each getter returns the reply's value, or null when the reply lacks it (0
 * for AnnexBean.type). Every field except annex is a String, so callers compare codes such as
 * woType or appoType as text and parse coordinates, distances, mileage and fees themselves.
 * AnnexBean nests the order's attachments and is read the same way.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

/**
 * The "info" part of a work-order detail, with the members OrderDetailActivity,
 * OrderDetailPresenter and AnnexAdapter read. Every value is text as the screens show it.
 */
public class OrderDetailInfoBean {
    /** 工单编号 */
    private String woCode;

    /** "1" 进站, "2" 外出救援 */
    private String woType;

    /** status code, formatted by OrderStatusFormatter */
    private String woStatus;

    /** "1" 400, "2" APP, "3" station, "4" factory order */
    private String appoType;

    private String assignTo;

    private String stationId;

    private String chassisNum;

    private String carNumber;

    private String appoUserName;

    private String appoUserPhone;

    private String appoStationName;

    private String gasOutValue;

    /** spelled as the getter callers use */
    private String workOderText;

    /**
     * Coordinates are text; Double.parseDouble throws on null or empty text, which is what these
     * hold when the reply has no position.
     */
    private String carLat;

    private String carLon;

    /** km */
    private String carDistance;

    private String carLocation;

    private String timeCreate;

    /**
     * Both items come as single strings, unlike the per-item lists of MaintenanceItem.
     */
    private String repairItem;

    private String maintainItem;

    private String operatorName;

    /** account and area account joined by '-' */
    private String operatorId;

    private String userComment;

    /** timestamp text, see DateUtil.formatTimestampString */
    private String estimateTime;

    /**
     * A fee kept as text, so any arithmetic on it needs parsing first, and a missing fee is null
     * rather than 0.
     */
    private String estimateFee;

    private String carSaleDate;

    /** km */
    private String mileage;

    private String engineType;

    private String engineModel;

    private String gonggao;

    /** spelled as the getter callers use */
    private String seriseName;

    private String serviceRegion;

    private String factoryWoTypeName;

    private String faultTypeName;

    private String faultDescription;

    private String advice;

    /** spelled as the getter callers use */
    private String deiviceMillage;

    /**
     * Null when the reply has no attachments key and empty when it sends none; a reader has to
     * treat both as no attachments.
     */
    private List<AnnexBean> annex;

    /**
     * Each getter returns the stored field directly, with no default value; getAnnex hands out the
     * bean's own list, so changing that list changes the bean.
     */
    public String getWoCode() {
        return woCode;
    }

    public String getWoType() {
        return woType;
    }

    public String getWoStatus() {
        return woStatus;
    }

    public String getAppoType() {
        return appoType;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public String getStationId() {
        return stationId;
    }

    public String getChassisNum() {
        return chassisNum;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getAppoUserName() {
        return appoUserName;
    }

    public String getAppoUserPhone() {
        return appoUserPhone;
    }

    public String getAppoStationName() {
        return appoStationName;
    }

    public String getGasOutValue() {
        return gasOutValue;
    }

    public String getWorkOderText() {
        return workOderText;
    }

    public String getCarLat() {
        return carLat;
    }

    public String getCarLon() {
        return carLon;
    }

    public String getCarDistance() {
        return carDistance;
    }

    public String getCarLocation() {
        return carLocation;
    }

    public String getTimeCreate() {
        return timeCreate;
    }

    public String getRepairItem() {
        return repairItem;
    }

    public String getMaintainItem() {
        return maintainItem;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getEstimateTime() {
        return estimateTime;
    }

    public String getEstimateFee() {
        return estimateFee;
    }

    public String getCarSaleDate() {
        return carSaleDate;
    }

    public String getMileage() {
        return mileage;
    }

    public String getEngineType() {
        return engineType;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public String getGonggao() {
        return gonggao;
    }

    public String getSeriseName() {
        return seriseName;
    }

    public String getServiceRegion() {
        return serviceRegion;
    }

    public String getFactoryWoTypeName() {
        return factoryWoTypeName;
    }

    public String getFaultTypeName() {
        return faultTypeName;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public String getAdvice() {
        return advice;
    }

    public String getDeiviceMillage() {
        return deiviceMillage;
    }

    public List<AnnexBean> getAnnex() {
        return annex;
    }

    /**
     * One attachment of the order: type 0 is a picture, any other type a file shown by name.
     */
    public static class AnnexBean {

        /**
         * An int, so an attachment whose reply lacks a type gets 0 and is handled as a picture.
         */
        private int type;

        private String url;

        private String name;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
