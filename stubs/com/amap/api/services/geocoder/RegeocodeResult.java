/*
 * Stand-in for the AMap search SDK (com.amap.api:search): the real GeocodeSearch asks AMap's own
 * servers, which can't be reached here. This one asks the project's stand-in server (found through
 * the system property station.server.url) for the address of the coordinates. Only the members the
 * app calls.
 */
package com.amap.api.services.geocoder;

/** The answer to a RegeocodeQuery. */
public class RegeocodeResult {

    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
