/*
 * Logs in as a station account, opens the early-warning screen through its home tile and checks
 * what the map draws once the server answers. The station's own marker comes first, then the
 * vehicles inside its radius, and the station marker sits at the coordinates the server holds for
 * it.
 */
package com.ixdenia.jac.station.business.alarm;

import com.amap.api.maps.model.Marker;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.VehicleScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Home's 预警提醒 tile: the station and the vehicles staying inside its radius, on the map. */
@RunWith(RobolectricTestRunner.class)
public class InStationAlarmActivityTest {

    @Test
    public void vehiclesInsideTheStationRadiusAreOnTheMap() {
        TestServer.loginAs("13800000001");
        InStationAlarmActivity alarm = VehicleScreens.fromHomeTile(h -> h.binding.lnlEarlyWarning, InStationAlarmActivity.class);
        // Markers appear only after the request returns, so the wait has to come before reading
        // them.
        TestServer.await(() -> !alarm.map.getMapScreenMarkers().isEmpty());

        List<String> titles = new ArrayList<>();
        for (Marker m : alarm.map.getMapScreenMarkers()) {
            titles.add(m.getTitle());
        }
        assertEquals(List.of("示例服务站", "L1000005", "沪A10001"), titles);
        Marker station = alarm.map.getMapScreenMarkers().get(0);
        assertEquals(31.230416, station.getPosition().latitude, 1e-9);
        assertEquals(121.473701, station.getPosition().longitude, 1e-9);
    }
}
