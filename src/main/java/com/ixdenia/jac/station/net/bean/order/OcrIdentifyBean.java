/*
 * Holds one recognition result as a plain mutable record: each of its thirteen String fields is
 * filled and read through its own setter and getter, and nothing checks, trims or converts any
 * value. Implementing Serializable lets the whole record pass through Java serialization. Because
 * no serialVersionUID is declared, Java derives one from the class shape, so adding or removing a
 * field makes earlier serialized copies unreadable. toString prints every field, which suits
 * logging.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.io.Serializable;

/**
 * 行驶证识别返回的数据
 */

public class OcrIdentifyBean implements Serializable{

    /**
     * Dates are kept as unparsed text like every other field, so callers must parse issue_date or
     * register_date themselves. A field that is never set stays null.
     */
    private String address;
    private String engine_no;
    private String issue_date;
    private String model;
    private String name;
    private String number;
    private String register_date;
    /**
     * use_character and natureOfUse are separate fields with no link between them, so setting one
     * leaves the other unchanged. The same holds for model against brandModel, and for name
     * against possessor.
     */
    private String use_character;
    private String vehicle_type;
    private String vin;
    private String possessor;
    private String natureOfUse;
    private String brandModel;

    public String getAddress() {
        return address;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public String getEngine_no() {
        return engine_no;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getNatureOfUse() {
        return natureOfUse;
    }

    public String getNumber() {
        return number;
    }

    public String getPossessor() {
        return possessor;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getUse_character() {
        return use_character;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getVin() {
        return vin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public void setEngine_no(String engine_no) {
        this.engine_no = engine_no;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNatureOfUse(String natureOfUse) {
        this.natureOfUse = natureOfUse;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPossessor(String possessor) {
        this.possessor = possessor;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside quotes. For example, name='null' reads the
        // same as a field holding the string "null". Every field appears in the output, so each
        // recognised value shows up wherever this string is logged.
        return "OcrIdentifyBean{" +
                "address='" + address + '\'' +
                ", engine_no='" + engine_no + '\'' +
                ", issue_date='" + issue_date + '\'' +
                ", model='" + model + '\'' +
                ", name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", register_date='" + register_date + '\'' +
                ", use_character='" + use_character + '\'' +
                ", vehicle_type='" + vehicle_type + '\'' +
                ", vin='" + vin + '\'' +
                ", possessor='" + possessor + '\'' +
                ", natureOfUse='" + natureOfUse + '\'' +
                ", brandModel='" + brandModel + '\'' +
                '}';
    }
}
