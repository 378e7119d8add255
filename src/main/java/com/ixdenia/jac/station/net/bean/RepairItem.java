/*
 * Stores one record made of a Long primaryId and 21 String fields: accountId, woCode, operateId, a
 * description, two type values and fifteen path values. The class does nothing beyond storage. An
 * instance is filled either all at once by the 22-argument constructor, or created empty by the
 * no-argument constructor and then filled through setters. Every getter returns the stored
 * reference unchanged. Nothing is validated, converted or defaulted, so any field may be null and
 * readers must allow for that.
 */
package com.ixdenia.jac.station.net.bean;

public class RepairItem {

	/**
	 * primaryId is the only field that is not a String. As a boxed Long it can be null, and
	 * unboxing it to a primitive long while it is unset throws NullPointerException.
	 */
	private Long primaryId;
	private String accountId;
	private String woCode;
	private String operateId;
	private String description;
	private String type;
	private String type2;
	/**
	 * The fifteen path fields from here down to pathHy are independent slots. None is derived from
	 * another, and the class imposes no format on their text.
	 */
	private String pathCertificate;
	private String pathOther1;
	private String pathWholeCar;
	private String pathVin;
	private String pathFault1;
	private String pathFault2;
	private String pathFaultWhole;
	private String pathFaultIdentification;
	private String pathOther2;
	private String pathEntrust1;
	private String pathNew;
	private String pathEntrust2;
	private String pathParts1;
	private String pathParts2;
	private String pathHy;
	
	/**
	 * Arguments are assigned purely by position. Every parameter after the first is a String, so a
	 * call that swaps two of them still compiles; callers must follow this exact order.
	 */
	public RepairItem(Long primaryId, String accountId, String woCode, String operateId, String description, String type,
			String type2, String pathCertificate, String pathOther1, String pathWholeCar, String pathVin, String pathFault1,
			String pathFault2, String pathFaultWholeCar, String pathFaultIdentification, String pathOther2, String pathEntrust1,
			String pathNew, String pathEntrust2, String pathParts1, String pathParts2, String pathHy) {
		this.primaryId = primaryId;
		this.accountId = accountId;
		this.woCode = woCode;
		this.operateId = operateId;
		this.description = description;
		this.type = type;
		this.type2 = type2;
		this.pathCertificate = pathCertificate;
		this.pathOther1 = pathOther1;
		this.pathWholeCar = pathWholeCar;
		this.pathVin = pathVin;
		this.pathFault1 = pathFault1;
		this.pathFault2 = pathFault2;
		// The parameter pathFaultWholeCar is stored in the field pathFaultWhole. Afterwards it is
		// read through getPathFaultWhole and replaced through setPathFaultWhole.
		this.pathFaultWhole = pathFaultWholeCar;
		this.pathFaultIdentification = pathFaultIdentification;
		this.pathOther2 = pathOther2;
		this.pathEntrust1 = pathEntrust1;
		this.pathNew = pathNew;
		this.pathEntrust2 = pathEntrust2;
		this.pathParts1 = pathParts1;
		this.pathParts2 = pathParts2;
		this.pathHy = pathHy;
	}

	/**
	 * All 22 fields start as null. An object made this way holds only the values that later setter
	 * calls supply.
	 */
	public RepairItem() {
	}

	public String getAccountId() {
		return accountId;
	}

	public String getDescription() {
		return description;
	}

	public String getOperateId() {
		return operateId;
	}

	public String getPathCertificate() {
		return pathCertificate;
	}

	public String getPathEntrust1() {
		return pathEntrust1;
	}

	public String getPathEntrust2() {
		return pathEntrust2;
	}

	public String getPathFault1() {
		return pathFault1;
	}

	public String getPathFault2() {
		return pathFault2;
	}

	public String getPathFaultIdentification() {
		return pathFaultIdentification;
	}

	public String getPathFaultWhole() {
		return pathFaultWhole;
	}

	public String getPathHy() {
		return pathHy;
	}

	public String getPathNew() {
		return pathNew;
	}

	public String getPathOther1() {
		return pathOther1;
	}

	public String getPathOther2() {
		return pathOther2;
	}

	public String getPathParts1() {
		return pathParts1;
	}

	public String getPathParts2() {
		return pathParts2;
	}

	public String getPathVin() {
		return pathVin;
	}

	public String getPathWholeCar() {
		return pathWholeCar;
	}

	/**
	 * Returns the boxed value as stored, so the result is null whenever primaryId was never set.
	 */
	public Long getPrimaryId() {
		return primaryId;
	}

	public String getType() {
		return type;
	}

	public String getType2() {
		return type2;
	}

	public String getWoCode() {
		return woCode;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public void setPathCertificate(String pathCertificate) {
		this.pathCertificate = pathCertificate;
	}

	public void setPathEntrust1(String pathEntrust1) {
		this.pathEntrust1 = pathEntrust1;
	}

	public void setPathEntrust2(String pathEntrust2) {
		this.pathEntrust2 = pathEntrust2;
	}

	public void setPathFault1(String pathFault1) {
		this.pathFault1 = pathFault1;
	}

	public void setPathFault2(String pathFault2) {
		this.pathFault2 = pathFault2;
	}

	public void setPathFaultIdentification(String pathFaultIdentification) {
		this.pathFaultIdentification = pathFaultIdentification;
	}

	/**
	 * This is the only way to change pathFaultWhole after construction. The argument is stored
	 * without any check.
	 */
	public void setPathFaultWhole(String pathFaultWhole) {
		this.pathFaultWhole = pathFaultWhole;
	}

	public void setPathHy(String pathHy) {
		this.pathHy = pathHy;
	}

	public void setPathNew(String pathNew) {
		this.pathNew = pathNew;
	}

	public void setPathOther1(String pathOther1) {
		this.pathOther1 = pathOther1;
	}

	public void setPathOther2(String pathOther2) {
		this.pathOther2 = pathOther2;
	}

	public void setPathParts1(String pathParts1) {
		this.pathParts1 = pathParts1;
	}

	public void setPathParts2(String pathParts2) {
		this.pathParts2 = pathParts2;
	}

	public void setPathVin(String pathVin) {
		this.pathVin = pathVin;
	}

	public void setPathWholeCar(String pathWholeCar) {
		this.pathWholeCar = pathWholeCar;
	}

	public void setPrimaryId(Long primaryId) {
		this.primaryId = primaryId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setType2(String type2) {
		this.type2 = type2;
	}

	/**
	 * Like every setter in this class, it overwrites the field without checking. A later call
	 * replaces an earlier one, and passing null clears the value.
	 */
	public void setWoCode(String woCode) {
		this.woCode = woCode;
	}

}
