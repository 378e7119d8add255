/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

public class ExportFileBean {
}
