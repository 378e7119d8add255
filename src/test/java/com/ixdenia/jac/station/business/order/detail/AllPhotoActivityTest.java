/*
 * WO1009's timeline has a row with more than four photos, so that row shows "查看全部". Tapping it
 * opens AllPhotoActivity with all six photos. Tapping the fifth photo (index 4) opens
 * PhotoListActivity at position 4 with the same six-photo list.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.os.Looper;

import com.ixdenia.jac.station.OrderSteps;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.VehicleScreens;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** All photos of one timeline row (more than four), opening the viewer at the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class AllPhotoActivityTest {

    @Test
    public void theGridOpensTheViewerAtTheTappedPhoto() {
        TestServer.loginAs("13800000001");
        OrderDetailActivity detail = OrderDetailActivityTest.open("WO1009", 0);
        // Lets the timeline RecyclerView bind its rows, so the "查看全部" text can be found.
        shadowOf(Looper.getMainLooper()).idle();
        OrderSteps.find(detail.binding.processRecyclerView, "查看全部").performClick();
        AllPhotoActivity all = VehicleScreens.next(detail, AllPhotoActivity.class);
        // All six photos show in the grid, not just the first four.
        assertEquals(6, all.binding.rvPhoto.getAdapter().getItemCount());

        VehicleScreens.tapItem(all.binding.rvPhoto, 4);
        PhotoListActivity viewer = VehicleScreens.next(all, PhotoListActivity.class);
        assertEquals(4, viewer.position);
        assertEquals(6, viewer.photoList.size());
        // Comparing URLs proves the viewer's index points at the photo tapped in the grid, not
        // merely at a list of the same size.
        assertEquals(all.beans.get(4).getUrl(), viewer.photoList.get(viewer.position).getUrl());
    }
}
