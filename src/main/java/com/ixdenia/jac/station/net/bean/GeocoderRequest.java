/*
 * Bundles method, project and url strings that are set only by the constructor; no accessors are
 * declared.
 */
package com.ixdenia.jac.station.net.bean;

public class GeocoderRequest {

    /**
     * 请求方式
     */
    private String method;
    /**
     * 项目名称
     */
    private String project;
    /**
     * 详细地址
     */
    private String url;
    
    public GeocoderRequest(String method, String project, String url) {
    	this.method = method;
    	this.project = project;
    	this.url = url;
    }
}
