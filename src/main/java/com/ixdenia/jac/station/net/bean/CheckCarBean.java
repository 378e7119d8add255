/*
 * Holds one vehicle check result as plain mutable data: a chassis number, a double date, a flag, a
 * type code, a list of fault-detail entries and a list of remote query records. Each record groups
 * battery voltage, extremum, motor and vehicle readings with four lists of code, description and
 * id entries. No method computes anything: each getter returns its stored field and each setter
 * replaces it, so the object is filled and read back one field at a time. Every nested type is a
 * static class that can be built on its own, and readings stay as strings that are never parsed or
 * checked here.
 */
package com.ixdenia.jac.station.net.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves every reference field null, date
 * at 0.0, excel false and vehicleType 0 until a setter runs.
 */
public class CheckCarBean {

    /**
     * Top-level list of fault-detail entries; it stays null, not empty, until
     * setCarPhyExaFaultDetailDtos is called.
     */
    private List<CarPhyExaFaultDetailDtosDTO> carPhyExaFaultDetailDtos;
    private String chassisNumber;
    /**
     * Kept as a double, so whole numbers are exact only up to 2^53 (9,007,199,254,740,992);
     * casting to long drops any fraction, so 1.5 becomes 1.
     */
    private double date;
    /**
     * Defaults to false, and its accessor follows the boolean convention of isExcel rather than
     * getExcel.
     */
    private boolean excel;
    /**
     * List of remote query records; each record may itself hold null members, so readers check
     * every level before use.
     */
    private List<QueryRemoteInfoSelectPojosDTO> queryRemoteInfoSelectPojos;
    /**
     * A primitive int that defaults to 0, so a bean whose type was never set cannot be told apart
     * from one set to 0.
     */
    private int vehicleType;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean; returns null if never set.
     */
    public List<CarPhyExaFaultDetailDtosDTO> getCarPhyExaFaultDetailDtos() {
        return carPhyExaFaultDetailDtos;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public double getDate() {
        return date;
    }

    public List<QueryRemoteInfoSelectPojosDTO> getQueryRemoteInfoSelectPojos() {
        return queryRemoteInfoSelectPojos;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    /**
     * Named with the is prefix because the field is a primitive boolean.
     */
    public boolean isExcel() {
        return excel;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here too; passing null clears it.
     */
    public void setCarPhyExaFaultDetailDtos(List<CarPhyExaFaultDetailDtosDTO> carPhyExaFaultDetailDtos) {
        this.carPhyExaFaultDetailDtos = carPhyExaFaultDetailDtos;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    /**
     * Any double is accepted, including negative values and NaN; nothing here checks the range.
     */
    public void setDate(double date) {
        this.date = date;
    }

    public void setExcel(boolean excel) {
        this.excel = excel;
    }

    public void setQueryRemoteInfoSelectPojos(List<QueryRemoteInfoSelectPojosDTO> queryRemoteInfoSelectPojos) {
        this.queryRemoteInfoSelectPojos = queryRemoteInfoSelectPojos;
    }

    /**
     * Stores the value unchanged; no set of allowed codes is enforced here.
     */
    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * One remote query record: three single objects for battery voltage, extremum and vehicle
     * data, one motor data object, and four entry lists. Any member is null when never set, and
     * being static the class needs no outer CheckCarBean instance to construct.
     */
    public static class QueryRemoteInfoSelectPojosDTO {

        private BatteryVoltageDataDTO batteryVoltageData;
        /**
         * bmslist, mculist, otherList and vehicleList each use their own class, though all four
         * classes hold the same faultCode, faultDesc and id strings, so a List of one type cannot
         * be assigned to a field of another and shared handling must be written per type.
         */
        private List<BmslistDTO> bmslist;
        private ExtremumDataDTO extremumData;
        private List<MculistDTO> mculist;
        private MotorDataDTO motorData;
        private List<OtherListDTO> otherList;
        private VehicleDataDTO vehicleData;
        private List<VehicleListDTO> vehicleList;

        public BatteryVoltageDataDTO getBatteryVoltageData() {
            return batteryVoltageData;
        }

        public List<BmslistDTO> getBmslist() {
            return bmslist;
        }

        public ExtremumDataDTO getExtremumData() {
            return extremumData;
        }

        public List<MculistDTO> getMculist() {
            return mculist;
        }

        public MotorDataDTO getMotorData() {
            return motorData;
        }

        public List<OtherListDTO> getOtherList() {
            return otherList;
        }

        public VehicleDataDTO getVehicleData() {
            return vehicleData;
        }

        public List<VehicleListDTO> getVehicleList() {
            return vehicleList;
        }

        public void setBatteryVoltageData(BatteryVoltageDataDTO batteryVoltageData) {
            this.batteryVoltageData = batteryVoltageData;
        }

        public void setBmslist(List<BmslistDTO> bmslist) {
            this.bmslist = bmslist;
        }

        public void setExtremumData(ExtremumDataDTO extremumData) {
            this.extremumData = extremumData;
        }

        public void setMculist(List<MculistDTO> mculist) {
            this.mculist = mculist;
        }

        public void setMotorData(MotorDataDTO motorData) {
            this.motorData = motorData;
        }

        public void setOtherList(List<OtherListDTO> otherList) {
            this.otherList = otherList;
        }

        public void setVehicleData(VehicleDataDTO vehicleData) {
            this.vehicleData = vehicleData;
        }

        public void setVehicleList(List<VehicleListDTO> vehicleList) {
            this.vehicleList = vehicleList;
        }

        /**
         * Pairs a subNum string with a list of sub-entries; nothing ties the two together, so
         * subNum may read "3" while the list holds 2 entries, and code that needs a count should
         * choose one source deliberately.
         */
        public static class BatteryVoltageDataDTO {

            private List<SubBatteryVoltageListDTO> subBatteryVoltageList;
            private String subNum;

            public List<SubBatteryVoltageListDTO> getSubBatteryVoltageList() {
                return subBatteryVoltageList;
            }

            public String getSubNum() {
                return subNum;
            }

            public void setSubBatteryVoltageList(List<SubBatteryVoltageListDTO> subBatteryVoltageList) {
                this.subBatteryVoltageList = subBatteryVoltageList;
            }

            public void setSubNum(String subNum) {
                this.subNum = subNum;
            }

            /**
             * One sub-entry of battery voltage data: six strings and one untyped voltageList. The
             * three current-related strings are separate fields and none is derived from another.
             */
            public static class SubBatteryVoltageListDTO {

                private String batteryNum;
                private String current;
                private String currentNo;
                private String currentNum;
                private String subId;
                private String voltage;
                /**
                 * Declared as Object, so its runtime type is whatever the filler stored; callers
                 * test it with instanceof before casting, since a cast to the wrong type throws
                 * ClassCastException.
                 */
                private Object voltageList;

                public String getBatteryNum() {
                    return batteryNum;
                }

                public String getCurrent() {
                    return current;
                }

                public String getCurrentNo() {
                    return currentNo;
                }

                public String getCurrentNum() {
                    return currentNum;
                }

                public String getSubId() {
                    return subId;
                }

                public String getVoltage() {
                    return voltage;
                }

                public Object getVoltageList() {
                    return voltageList;
                }

                public void setBatteryNum(String batteryNum) {
                    this.batteryNum = batteryNum;
                }

                public void setCurrent(String current) {
                    this.current = current;
                }

                public void setCurrentNo(String currentNo) {
                    this.currentNo = currentNo;
                }

                public void setCurrentNum(String currentNum) {
                    this.currentNum = currentNum;
                }

                public void setSubId(String subId) {
                    this.subId = subId;
                }

                public void setVoltage(String voltage) {
                    this.voltage = voltage;
                }

                public void setVoltageList(Object voltageList) {
                    this.voltageList = voltageList;
                }
            }
        }

        /**
         * Three plain strings; equals and hashCode are not overridden, so two entries with the
         * same faultCode and id still compare unequal, and duplicates in a list are kept as they
         * are.
         */
        public static class BmslistDTO {

            private String faultCode;
            private String faultDesc;
            private String id;

            public String getFaultCode() {
                return faultCode;
            }

            public String getFaultDesc() {
                return faultDesc;
            }

            public String getId() {
                return id;
            }

            public void setFaultCode(String faultCode) {
                this.faultCode = faultCode;
            }

            public void setFaultDesc(String faultDesc) {
                this.faultDesc = faultDesc;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Twelve strings mirrored in max and min pairs. Nothing checks that a min value is not
         * above its max, and comparing them as strings gives text order, where "9" sorts after
         * "10"; parse them first, noting that Integer.parseInt throws NumberFormatException on
         * null or non-numeric text.
         */
        public static class ExtremumDataDTO {

            private String maxIndividualCode;
            private String maxSubSystemNum;
            private String maxTempProbeNum;
            private String maxTempSubSystemNum;
            private String maxTempValue;
            private String maxVoltage;
            private String minIndividualCode;
            private String minSubSystemNum;
            private String minTempProbeNum;
            private String minTempSubSystemNum;
            private String minTempValue;
            private String minVoltage;

            public String getMaxIndividualCode() {
                return maxIndividualCode;
            }

            public String getMaxSubSystemNum() {
                return maxSubSystemNum;
            }

            public String getMaxTempProbeNum() {
                return maxTempProbeNum;
            }

            public String getMaxTempSubSystemNum() {
                return maxTempSubSystemNum;
            }

            public String getMaxTempValue() {
                return maxTempValue;
            }

            public String getMaxVoltage() {
                return maxVoltage;
            }

            public String getMinIndividualCode() {
                return minIndividualCode;
            }

            public String getMinSubSystemNum() {
                return minSubSystemNum;
            }

            public String getMinTempProbeNum() {
                return minTempProbeNum;
            }

            public String getMinTempSubSystemNum() {
                return minTempSubSystemNum;
            }

            public String getMinTempValue() {
                return minTempValue;
            }

            public String getMinVoltage() {
                return minVoltage;
            }

            public void setMaxIndividualCode(String maxIndividualCode) {
                this.maxIndividualCode = maxIndividualCode;
            }

            public void setMaxSubSystemNum(String maxSubSystemNum) {
                this.maxSubSystemNum = maxSubSystemNum;
            }

            public void setMaxTempProbeNum(String maxTempProbeNum) {
                this.maxTempProbeNum = maxTempProbeNum;
            }

            public void setMaxTempSubSystemNum(String maxTempSubSystemNum) {
                this.maxTempSubSystemNum = maxTempSubSystemNum;
            }

            public void setMaxTempValue(String maxTempValue) {
                this.maxTempValue = maxTempValue;
            }

            public void setMaxVoltage(String maxVoltage) {
                this.maxVoltage = maxVoltage;
            }

            public void setMinIndividualCode(String minIndividualCode) {
                this.minIndividualCode = minIndividualCode;
            }

            public void setMinSubSystemNum(String minSubSystemNum) {
                this.minSubSystemNum = minSubSystemNum;
            }

            public void setMinTempProbeNum(String minTempProbeNum) {
                this.minTempProbeNum = minTempProbeNum;
            }

            public void setMinTempSubSystemNum(String minTempSubSystemNum) {
                this.minTempSubSystemNum = minTempSubSystemNum;
            }

            public void setMinTempValue(String minTempValue) {
                this.minTempValue = minTempValue;
            }

            public void setMinVoltage(String minVoltage) {
                this.minVoltage = minVoltage;
            }
        }

        /**
         * Same three-field shape as BmslistDTO, yet a distinct type, so a List<BmslistDTO> cannot
         * be passed where a List<MculistDTO> is expected.
         */
        public static class MculistDTO {

            private String faultCode;
            private String faultDesc;
            private String id;

            public String getFaultCode() {
                return faultCode;
            }

            public String getFaultDesc() {
                return faultDesc;
            }

            public String getId() {
                return id;
            }

            public void setFaultCode(String faultCode) {
                this.faultCode = faultCode;
            }

            public void setFaultDesc(String faultDesc) {
                this.faultDesc = faultDesc;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * count is an int held apart from list: it defaults to 0 and is never derived from
         * list.size(), so count may read 2 while the list holds 3 entries, or the list may be null
         * while count is nonzero.
         */
        public static class MotorDataDTO {

            private int count;
            private List<ListDTO> list;

            public int getCount() {
                return count;
            }

            public List<ListDTO> getList() {
                return list;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setList(List<ListDTO> list) {
                this.list = list;
            }

            /**
             * One motor reading row of eight strings; seq is text, so sorting rows by it puts "10"
             * before "2" unless seq is parsed into a number first.
             */
            public static class ListDTO {

                private String controllerTemp;
                private String directCurrent;
                private String inputVoltage;
                private String motorTemp;
                private String rotation;
                private String seq;
                private String status;
                private String torque;

                public String getControllerTemp() {
                    return controllerTemp;
                }

                public String getDirectCurrent() {
                    return directCurrent;
                }

                public String getInputVoltage() {
                    return inputVoltage;
                }

                public String getMotorTemp() {
                    return motorTemp;
                }

                public String getRotation() {
                    return rotation;
                }

                public String getSeq() {
                    return seq;
                }

                public String getStatus() {
                    return status;
                }

                public String getTorque() {
                    return torque;
                }

                public void setControllerTemp(String controllerTemp) {
                    this.controllerTemp = controllerTemp;
                }

                public void setDirectCurrent(String directCurrent) {
                    this.directCurrent = directCurrent;
                }

                public void setInputVoltage(String inputVoltage) {
                    this.inputVoltage = inputVoltage;
                }

                public void setMotorTemp(String motorTemp) {
                    this.motorTemp = motorTemp;
                }

                public void setRotation(String rotation) {
                    this.rotation = rotation;
                }

                public void setSeq(String seq) {
                    this.seq = seq;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTorque(String torque) {
                    this.torque = torque;
                }
            }
        }

        /**
         * Same faultCode, faultDesc and id shape as the other entry lists in the record, with no
         * shared supertype.
         */
        public static class OtherListDTO {

            private String faultCode;
            private String faultDesc;
            private String id;

            public String getFaultCode() {
                return faultCode;
            }

            public String getFaultDesc() {
                return faultDesc;
            }

            public String getId() {
                return id;
            }

            public void setFaultCode(String faultCode) {
                this.faultCode = faultCode;
            }

            public void setFaultDesc(String faultDesc) {
                this.faultDesc = faultDesc;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Thirteen readings, all kept as strings; numeric use needs parsing, and
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on
         * empty or non-numeric text.
         */
        public static class VehicleDataDTO {

            private String accelerator;
            private String brake;
            private String carStatus;
            private String chargingStatus;
            private String dc;
            private String gears;
            private String mileage;
            private String resistance;
            private String runningStatus;
            private String soc;
            private String speed;
            private String totalCurrent;
            private String totalVoltage;

            public String getAccelerator() {
                return accelerator;
            }

            public String getBrake() {
                return brake;
            }

            public String getCarStatus() {
                return carStatus;
            }

            public String getChargingStatus() {
                return chargingStatus;
            }

            public String getDc() {
                return dc;
            }

            public String getGears() {
                return gears;
            }

            public String getMileage() {
                return mileage;
            }

            public String getResistance() {
                return resistance;
            }

            public String getRunningStatus() {
                return runningStatus;
            }

            public String getSoc() {
                return soc;
            }

            public String getSpeed() {
                return speed;
            }

            public String getTotalCurrent() {
                return totalCurrent;
            }

            public String getTotalVoltage() {
                return totalVoltage;
            }

            public void setAccelerator(String accelerator) {
                this.accelerator = accelerator;
            }

            public void setBrake(String brake) {
                this.brake = brake;
            }

            public void setCarStatus(String carStatus) {
                this.carStatus = carStatus;
            }

            public void setChargingStatus(String chargingStatus) {
                this.chargingStatus = chargingStatus;
            }

            public void setDc(String dc) {
                this.dc = dc;
            }

            public void setGears(String gears) {
                this.gears = gears;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public void setResistance(String resistance) {
                this.resistance = resistance;
            }

            public void setRunningStatus(String runningStatus) {
                this.runningStatus = runningStatus;
            }

            public void setSoc(String soc) {
                this.soc = soc;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public void setTotalCurrent(String totalCurrent) {
                this.totalCurrent = totalCurrent;
            }

            public void setTotalVoltage(String totalVoltage) {
                this.totalVoltage = totalVoltage;
            }
        }

        /**
         * Another three-string entry type with the same shape as BmslistDTO, MculistDTO and
         * OtherListDTO; it is its own class, unrelated to VehicleDataDTO.
         */
        public static class VehicleListDTO {

            private String faultCode;
            private String faultDesc;
            private String id;

            public String getFaultCode() {
                return faultCode;
            }

            public String getFaultDesc() {
                return faultDesc;
            }

            public String getId() {
                return id;
            }

            public void setFaultCode(String faultCode) {
                this.faultCode = faultCode;
            }

            public void setFaultDesc(String faultDesc) {
                this.faultDesc = faultDesc;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Entry of the top-level fault-detail list: the same faultCode, faultDesc and id strings as
     * the record lists plus fmi and spn. It is not a subtype of any of them, so code written for
     * those types cannot accept it.
     */
    public static class CarPhyExaFaultDetailDtosDTO {

        private String faultCode;
        private String faultDesc;
        /**
         * fmi and spn are stored apart from faultCode; nothing here derives one from the others or
         * checks that they agree.
         */
        private String fmi;
        private String id;
        private String spn;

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
}
