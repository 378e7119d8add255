/*
 * Carries one operation step as plain mutable state: chart JSON, an operation code and a title,
 * each null until set, plus an expand flag. Getters hand back the stored values unchanged, and
 * setters overwrite them without any checks.
 */
package com.ixdenia.jac.station.net.bean.order;

public class OrderProcessBean {

    /**
     * 波形图json
     */
    private String detailJson;
    /**
     * 操作名称
     */
    private String operateCode;
    /**
     * 其他备注
     */
    private String title;
    /**
     * 是否展开详情
     */
    private boolean isExp = true;

    /**
     * 获取波形图json
     *
     * @return
     */
    public String getDetailJson() {
        return detailJson;
    }

    /**
     * 获取操作名称
     *
     * @return
     */
    public String getOperateCode() {
        return operateCode;
    }

    /**
     * 获取其他备注
     *
     * @return
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取是否展开
     *
     * @return
     */
    public boolean isExp() {
        // A new instance reads true here until setExp(false) is called, because the field
        // initializer sets it to true.
        return isExp;
    }

    /**
     * 设置波形图json
     *
     * @param detailJson
     */
    public void setDetailJson(String detailJson) {
        // Stores the text as given and does not parse it as JSON, so malformed text is kept.
        this.detailJson = detailJson;
    }

    /**
     * 设置是否展开
     *
     * @param isExp
     */
    public void setExp(boolean isExp) {
        this.isExp = isExp;
    }

    /**
     * 设置操作名称
     *
     * @param operateCode
     */
    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    /**
     * 设置其他备注
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
