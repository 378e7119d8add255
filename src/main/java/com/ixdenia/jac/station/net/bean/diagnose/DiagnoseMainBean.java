/*
 * Holds one page of a vehicle diagnosis overview: car, faulty-car and fault counts, the paging
 * values page_total and total, and a list of per-car ListDTO rows. Every count is a String, so
 * callers must parse it before any arithmetic and must handle null when a value was never set.
 */
package com.ixdenia.jac.station.net.bean.diagnose;

import java.util.List;

public class  DiagnoseMainBean {


    private String carNumber;
    private String faultCarNumber;
    private String faultNumber;
    private List<ListDTO> list;
    /**
     * Kept as a String, so a caller that compares a page number with it must convert it first,
     * e.g. Integer.parseInt("3") gives 3; a null value would make that call throw.
     */
    private String page_total;
    private String total;

    public String getCarNumber() {
        return carNumber;
    }

    public String getFaultCarNumber() {
        return faultCarNumber;
    }

    public String getFaultNumber() {
        return faultNumber;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public String getPage_total() {
        return page_total;
    }

    public String getTotal() {
        return total;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setFaultCarNumber(String faultCarNumber) {
        this.faultCarNumber = faultCarNumber;
    }

    public void setFaultNumber(String faultNumber) {
        this.faultNumber = faultNumber;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setPage_total(String page_total) {
        this.page_total = page_total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One car row with carId, carNum, its own faultNumber, a hasNetwork string and lastPhyExaTime.
     * All of them are stored unparsed, so the hasNetwork value is compared as text, not as a
     * boolean.
     */
    public static class ListDTO {
        private String carId;
        private String carNum;
        private String faultNumber;
        private String hasNetwork;
        private String lastPhyExaTime;

        public String getCarId() {
            return carId;
        }

        public String getCarNum() {
            return carNum;
        }

        public String getFaultNumber() {
            return faultNumber;
        }

        public String getHasNetwork() {
            return hasNetwork;
        }

        public String getLastPhyExaTime() {
            return lastPhyExaTime;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public void setFaultNumber(String faultNumber) {
            this.faultNumber = faultNumber;
        }

        public void setHasNetwork(String hasNetwork) {
            this.hasNetwork = hasNetwork;
        }

        public void setLastPhyExaTime(String lastPhyExaTime) {
            this.lastPhyExaTime = lastPhyExaTime;
        }
    }

}
