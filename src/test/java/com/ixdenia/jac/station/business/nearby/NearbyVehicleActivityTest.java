/*
 * Checks the nearby-vehicles map, opened through the home tile. Once the presenter's vehicle list
 * is set, the markers are read back from the map. The titled markers are the vehicles, in marker
 * order. The one untitled marker is the station itself, at its seeded coordinates. Tapping a
 * vehicle marker fills the car card. The range tabs make the screen ask the server again, so the
 * test waits for the list size to change before it reads the wider set of titles.
 */
package com.ixdenia.jac.station.business.nearby;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.VehicleScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The home tile opens the map of the vehicles around the station; a marker tap shows the car's card. */
@RunWith(RobolectricTestRunner.class)
public class NearbyVehicleActivityTest {

    @Test
    public void vehiclesWithinFiveKilometresAndTheirCard() {
        TestServer.loginAs("13800000001");
        NearbyVehicleActivity nearby = VehicleScreens.fromHomeTile(h -> h.binding.lnlNearCar, NearbyVehicleActivity.class);
        TestServer.await(() -> nearby.presenter.vehicles != null);

        // Titles are compared in the map's marker order; the default range returns two vehicles.
        assertEquals(List.of("L1000005", "L1000001"), titles(nearby));
        Marker station = marker(nearby, null);
        assertEquals(31.230416, station.getPosition().latitude, 1e-9);
        assertEquals(121.473701, station.getPosition().longitude, 1e-9);
        nearby.onMarkerClick(marker(nearby, "L1000005"));
        assertEquals(View.VISIBLE, nearby.binding.rllCarInfo.getVisibility());
        assertEquals("L1000005", nearby.binding.tvCarNumber.getText().toString());
        assertEquals("帅铃i5", nearby.binding.tvCarType.getText().toString());
        // A second tap refills the same card for the other car.
        nearby.onMarkerClick(marker(nearby, "L1000001"));
        assertEquals("沪A10001", nearby.binding.tvCarNumber.getText().toString());
    }

    /** The range tabs ask the server again: it answers the vehicles within 10 and 50 km, the farther one never. */
    @Test
    public void rangeTabsFilterByDistance() {
        TestServer.loginAs("13800000001");
        NearbyVehicleActivity nearby = VehicleScreens.fromHomeTile(h -> h.binding.lnlNearCar, NearbyVehicleActivity.class);
        TestServer.await(() -> nearby.presenter.vehicles != null);

        VehicleScreens.tapItem(nearby.binding.recyclerview, 1);
        // The test waits for the size to leave its old value so that the list is not read before
        // the new answer lands.
        TestServer.await(() -> nearby.presenter.vehicles.size() != 2);
        assertEquals(List.of("L1000005", "L1000001", "L1000002"), titles(nearby));

        VehicleScreens.tapItem(nearby.binding.recyclerview, 2);
        TestServer.await(() -> nearby.presenter.vehicles.size() != 3);
        assertEquals(List.of("L1000005", "L1000001", "L1000002", "L1000003"), titles(nearby));
    }

    /**
     * Untitled markers are skipped, which leaves out the station marker.
     */
    private static List<String> titles(NearbyVehicleActivity nearby) {
        List<String> titles = new ArrayList<>();
        for (Marker m : nearby.map.getMapScreenMarkers()) {
            if (m.getTitle() != null) titles.add(m.getTitle());
        }
        return titles;
    }

    /**
     * A null title matches the untitled station marker. If no marker matches, the test fails.
     */
    private static Marker marker(NearbyVehicleActivity nearby, String title) {
        for (Marker m : nearby.map.getMapScreenMarkers()) {
            if (java.util.Objects.equals(title, m.getTitle())) return m;
        }
        throw new AssertionError("no marker " + title);
    }
}
