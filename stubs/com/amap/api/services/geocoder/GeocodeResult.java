/*
 * Stand-in for the AMap search SDK (com.amap.api:search): the real GeocodeSearch asks AMap's own
 * servers, which can't be reached here. This one asks the project's stand-in server (found through
 * the system property station.server.url) for the address of the coordinates. Only the members the
 * app calls.
 */
package com.amap.api.services.geocoder;

/**
 * The answer to an address-to-point search. The app only names this type in its listener; this
 * stand-in never searches by address, so it never delivers one.
 */
public class GeocodeResult {
}
