/*
 * Stores a Long primaryId and twenty String fields describing an account, its service station, and
 * a set of flag, code and range values. The class has no behaviour beyond storage. Instances come
 * either from the 21-argument constructor, which assigns every field by position, or from the
 * no-argument constructor followed by setters. Getters return exactly what was stored, so each
 * field, token included, is null until set. No flag or coordinate is converted from its text form.
 */
package com.ixdenia.jac.station.net.bean;

/**
 * 描述：登录返回信息体
 */

public class User {

	private Long primaryId;
	private String serviceStationName;
	private String serviceCode;
	private String serviceStationPhone;
	private String accountId;
	private String accountName;
	private String phone;
	private String address;
	private String roleCode;
	/**
	 * token is held as a plain String. Only the constructor and setToken assign it.
	 */
	private String token;
	/**
	 * stationEnable, lockAccount, stationWoCreatable and offlineWoEnable are Strings, not
	 * booleans. The class never interprets them, so any comparison against expected values happens
	 * in calling code.
	 */
	private String stationEnable;
	private String serviceStationId;
	private String picture;
	/**
	 * The station coordinates and stationRadius are also text. Reading them as numbers, and
	 * handling null or malformed values, is up to the caller.
	 */
	private String serviceStationLon;
	private String serviceStationLat;
	private String lockAccount;
	private String stationRadius;
	private String areaCode;
	private String stationWoCreatable;
	private String offlineWoEnable;
	/**
	 * secondaryCreateWoRange is stored as text with no range or format check.
	 */
	private String secondaryCreateWoRange;

	/**
	 * All twenty-one arguments are assigned by position. Every parameter after the first is a
	 * String, so two swapped values compile without error and end up in the wrong fields; callers
	 * must match this order exactly.
	 */
	public User(Long primaryId, String serviceStationName, String serviceCode, String serviceStationPhone, String accountId, String accountName, String phone,
			String address, String roleCode, String token, String stationEnable, String serviceStationId, String picture, String serviceStationLon, String serviceStationLat,
			String lockAccount, String stationRadius, String areaCode, String stationWoCreatable, String offlineWoEnable, String secondaryCreateWoRange) {

		this.primaryId = primaryId;
		this.serviceStationName = serviceStationName;
		this.serviceCode = serviceCode;
		this.serviceStationPhone = serviceStationPhone;
		this.accountId = accountId;
		this.accountName = accountName;
		this.phone = phone;
		this.address = address;
		this.roleCode = roleCode;
		this.token = token;
		this.stationEnable = stationEnable;
		this.serviceStationId = serviceStationId;
		this.picture = picture;
		this.serviceStationLon = serviceStationLon;
		this.serviceStationLat = serviceStationLat;
		this.lockAccount = lockAccount;
		this.stationRadius = stationRadius;
		this.areaCode = areaCode;
		this.stationWoCreatable = stationWoCreatable;
		this.offlineWoEnable = offlineWoEnable;
		this.secondaryCreateWoRange = secondaryCreateWoRange;
	}

	/**
	 * Leaves all 21 fields null. The object holds only what the setters called afterwards provide.
	 */
	public User() {
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAddress() {
		return address;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getLockAccount() {
		return lockAccount;
	}

	public String getOfflineWoEnable() {
		return offlineWoEnable;
	}

	public String getPhone() {
		return phone;
	}

	public String getPicture() {
		return picture;
	}

	/**
	 * Returns the boxed Long as stored. It is null if never set, and unboxing it then throws
	 * NullPointerException.
	 */
	public Long getPrimaryId() {
		return primaryId;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public String getSecondaryCreateWoRange() {
		return secondaryCreateWoRange;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getServiceStationId() {
		return serviceStationId;
	}

	public String getServiceStationLat() {
		return serviceStationLat;
	}

	public String getServiceStationLon() {
		return serviceStationLon;
	}

	public String getServiceStationName() {
		return serviceStationName;
	}

	public String getServiceStationPhone() {
		return serviceStationPhone;
	}

	public String getStationEnable() {
		return stationEnable;
	}

	public String getStationRadius() {
		return stationRadius;
	}

	public String getStationWoCreatable() {
		return stationWoCreatable;
	}

	/**
	 * Returns the same token reference held in the field, with no copy or check.
	 */
	public String getToken() {
		return token;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setLockAccount(String lockAccount) {
		this.lockAccount = lockAccount;
	}

	public void setOfflineWoEnable(String offlineWoEnable) {
		this.offlineWoEnable = offlineWoEnable;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public void setPrimaryId(Long primaryId) {
		this.primaryId = primaryId;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public void setSecondaryCreateWoRange(String secondaryCreateWoRange) {
		this.secondaryCreateWoRange = secondaryCreateWoRange;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public void setServiceStationId(String serviceStationId) {
		this.serviceStationId = serviceStationId;
	}

	public void setServiceStationLat(String serviceStationLat) {
		this.serviceStationLat = serviceStationLat;
	}

	public void setServiceStationLon(String serviceStationLon) {
		this.serviceStationLon = serviceStationLon;
	}

	public void setServiceStationName(String serviceStationName) {
		this.serviceStationName = serviceStationName;
	}

	public void setServiceStationPhone(String serviceStationPhone) {
		this.serviceStationPhone = serviceStationPhone;
	}

	public void setStationEnable(String stationEnable) {
		this.stationEnable = stationEnable;
	}

	public void setStationRadius(String stationRadius) {
		this.stationRadius = stationRadius;
	}

	public void setStationWoCreatable(String stationWoCreatable) {
		this.stationWoCreatable = stationWoCreatable;
	}

	/**
	 * Replaces the stored token without any check. Passing null clears it, and later calls
	 * overwrite earlier ones.
	 */
	public void setToken(String token) {
		this.token = token;
	}

}
