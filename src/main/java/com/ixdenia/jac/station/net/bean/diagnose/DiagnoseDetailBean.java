/*
 * Holds a diagnosis detail result as two fault snapshots, againExa and lastExa, each pairing a
 * fault count string with a list of ListBean fault entries. ListBean is shared by both snapshot
 * types, so a change to its fields changes what both lists carry. Only lastExa also has a
 * lastPhyExaTime. All values are plain strings stored as given by the setters, with no parsing or
 * validation, and any field left unset stays null.
 */
package com.ixdenia.jac.station.net.bean.diagnose;

import java.util.List;

public class  DiagnoseDetailBean {


    private AgainExaDTO againExa;
    private LastExaDTO lastExa;

    public AgainExaDTO getAgainExa() {
        return againExa;
    }

    public LastExaDTO getLastExa() {
        return lastExa;
    }

    public void setAgainExa(AgainExaDTO againExa) {
        this.againExa = againExa;
    }

    public void setLastExa(LastExaDTO lastExa) {
        this.lastExa = lastExa;
    }

    /**
     * One fault entry. id, faultCode, spn and fmi are all strings, so leading zeros or non-numeric
     * codes pass through unchanged, e.g. "0012" stays "0012".
     */
    public static class ListBean {
        private String id;
        private String faultCode;
        /**
         * FaultDescription
         */
        private String faultDesc;
        /**
         * SPN
         */
        private String spn;
        /**
         * FMI
         */
        private String fmi;

        public String getFaultCode() {
            return faultCode;
        }

        public String getFaultDesc() {
            return faultDesc;
        }

        public String getFmi() {
            return fmi;
        }

        public String getId() {
            return id;
        }

        public String getSpn() {
            return spn;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public void setFaultDesc(String faultDesc) {
            this.faultDesc = faultDesc;
        }

        public void setFmi(String fmi) {
            this.fmi = fmi;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSpn(String spn) {
            this.spn = spn;
        }
    }

    /**
     * Snapshot that also keeps the time of the last check as a raw string. faultNumber is never
     * derived from list, so the two can disagree; for example, faultNumber "3" may sit beside a
     * list of two entries.
     */
    public static class LastExaDTO {


        private String faultNumber;
        private String lastPhyExaTime;
        private List<ListBean> list;

        public String getFaultNumber() {
            return faultNumber;
        }

        public String getLastPhyExaTime() {
            return lastPhyExaTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setFaultNumber(String faultNumber) {
            this.faultNumber = faultNumber;
        }

        public void setLastPhyExaTime(String lastPhyExaTime) {
            this.lastPhyExaTime = lastPhyExaTime;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * Same shape as LastExaDTO minus lastPhyExaTime. getList returns the stored reference as it
     * is, so a caller sees null when no list was set.
     */
    public static class AgainExaDTO {
        private String faultNumber;
        private List<ListBean> list;

        public String getFaultNumber() {
            return faultNumber;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setFaultNumber(String faultNumber) {
            this.faultNumber = faultNumber;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }



    }

}
