/*
 * Carries a list of NearVehicleBean entries together with the service station's name and its
 * serviceLat and serviceLon position values.
 */
package com.ixdenia.jac.station.net.bean.dranelia;

import java.util.List;

public class  DraneLiaResponse {


    private List<NearVehicleBean> list;
    /**
     * serviceLat and serviceLon are strings, so any map or distance calculation must parse them,
     * e.g. Double.parseDouble, and must check for null first when the position is missing.
     */
    private String serviceLat;
    private String serviceLon;

    private String serviceStationName;

    public List<NearVehicleBean> getList() {
        return list;
    }

    public void setList(List<NearVehicleBean> list) {
        this.list = list;
    }

    public String getServiceLat() {
        return serviceLat;
    }

    public void setServiceLat(String serviceLat) {
        this.serviceLat = serviceLat;
    }

    public String getServiceLon() {
        return serviceLon;
    }

    public void setServiceLon(String serviceLon) {
        this.serviceLon = serviceLon;
    }

    public String getServiceStationName() {
        return serviceStationName;
    }

    public void setServiceStationName(String serviceStationName) {
        this.serviceStationName = serviceStationName;
    }
}
