/*
 * Carries one path record as plain fields: the identifiers primaryId, accountId, woCode and
 * operateId, a type, timestamp and offlineFlag, and lon, lat, addr, size, path, name and url. All
 * of them are Strings except the Long primaryId. It is filled either by the 14-argument
 * constructor or by the no-argument constructor followed by setters, and the getters return the
 * values unchanged.
 */
package com.ixdenia.jac.station.net.bean;

/**
 * 描述：返回的路径对象
 */

public class UrlPath {

	private Long primaryId;
	private String accountId;
	private String woCode;
	private String operateId;
	private String type;
	/**
	 * timestamp and offlineFlag are kept as raw text. No parsing or format check happens here.
	 */
	private String timestamp;
	private String offlineFlag;
	/**
	 * lon and lat are Strings, not numbers. Any numeric conversion, and any failure on malformed
	 * text, happens in the caller.
	 */
	private String lon;
	private String lat;
	private String addr;
	private String size;
	private String path;
	private String name;
	private String url;

	/**
	 * Values are bound by position. Because every parameter after primaryId is a String, swapped
	 * arguments compile silently, so callers must keep this order.
	 */
	public UrlPath(Long primaryId, String accountId, String woCode, String operateId, String type, String timestamp, String offlineFlag, String lon, String lat,
			String addr, String size, String path, String name, String url) {
		this.primaryId = primaryId;
		this.accountId = accountId;
		this.woCode = woCode;
		this.operateId = operateId;
		this.type = type;
		this.timestamp = timestamp;
		this.offlineFlag = offlineFlag;
		this.lon = lon;
		this.lat = lat;
		this.addr = addr;
		this.size = size;
		this.path = path;
		this.name = name;
		this.url = url;
	}

	/**
	 * Every field stays null until the matching setter runs.
	 */
	public UrlPath() {

	}

	public String getAccountId() {
		return accountId;
	}

	public String getAddr() {
		return addr;
	}

	public String getLat() {
		return lat;
	}

	public String getLon() {
		return lon;
	}

	public String getName() {
		return name;
	}

	public String getOfflineFlag() {
		return offlineFlag;
	}

	public String getOperateId() {
		return operateId;
	}

	public String getPath() {
		return path;
	}

	public Long getPrimaryId() {
		return primaryId;
	}

	public String getSize() {
		return size;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public String getWoCode() {
		return woCode;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOfflineFlag(String offlineFlag) {
		this.offlineFlag = offlineFlag;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPrimaryId(Long primaryId) {
		this.primaryId = primaryId;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Stores the argument as given, null included, replacing any earlier value.
	 */
	public void setWoCode(String woCode) {
		this.woCode = woCode;
	}

}
