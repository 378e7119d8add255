/*
 * Carries a chassis number, an id and a recommended network id and name as four independent
 * strings with plain getters and setters; with no declared constructor, each starts null until its
 * setter runs.
 */
package com.ixdenia.jac.station.net.bean;

public class ConfirmExchangeRequest {

    private String chassisNumber;

    private String id;

    /**
     * The recommended network id and name are set separately, and nothing here keeps them
     * matching.
     */
    private String recommendNetworkId;

    private String recommendNetworkName;

    public String getChassisNumber() {
        return chassisNumber;
    }

    public String getId() {
        return id;
    }

    public String getRecommendNetworkId() {
        return recommendNetworkId;
    }

    public String getRecommendNetworkName() {
        return recommendNetworkName;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecommendNetworkId(String recommendNetworkId) {
        this.recommendNetworkId = recommendNetworkId;
    }

    public void setRecommendNetworkName(String recommendNetworkName) {
        this.recommendNetworkName = recommendNetworkName;
    }
}
