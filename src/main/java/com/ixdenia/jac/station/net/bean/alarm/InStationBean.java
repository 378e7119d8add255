package com.ixdenia.jac.station.net.bean.alarm;

/**
 * One row of the in-station warning list. No code reads a field of it, so it declares none.
 */
public class InStationBean {
}
