/*
 * Holds one repair record: a boxed Long key and six strings for the work order, operator, two
 * types, a description and a status, with a no-arg constructor, a full constructor and plain
 * accessors. Nothing is validated or derived.
 */
package com.ixdenia.jac.station.net.bean;

public class Repair {
    /**
     * 主键
     */
    private Long primaryId;
    /**
     * 工单号
     */
    private String woCode;
    /**
     * 操作人ID
     */
    private String operateId;
    /**
     * 故障类型1
     */
    private String type1;
    /**
     * 故障类型2
     */
    private String type2;
    /**
     * 描述
     */
    private String description;
    /**
     * 状态
     */
    private String status;

    public Repair() {
    }

    /**
     * Six adjacent String parameters follow primaryId in the order woCode, operateId, type1,
     * type2, description, status, so swapping two arguments such as type1 and type2 still compiles
     * and stores them in the wrong fields.
     */
    public Repair(Long primaryId, String woCode, String operateId, String type1, String type2, String description, String status) {
        this.primaryId = primaryId;
        this.woCode = woCode;
        this.operateId = operateId;
        this.type1 = type1;
        this.type2 = type2;
        this.description = description;
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public String getOperateId() {
        return operateId;
    }

    public Long getPrimaryId() {
        return primaryId;
    }

    public String getStatus() {
        return status;
    }

    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setPrimaryId(Long primaryId) {
        this.primaryId = primaryId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
