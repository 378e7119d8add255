package com.ixdenia.jac.station.business.order.detail;

import android.content.Intent;

import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.VehicleScreens;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.order.detail.adapter.PhotoUrl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** All photos of one timeline row (more than four), opening the viewer at the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class AllPhotoActivityTest {

    @Test
    public void theGridOpensTheViewerAtTheTappedPhoto() {
        TestServer.start();
        ArrayList<PhotoUrl> photos = new ArrayList<>();
        for (int i = 1; i <= 6; i++) photos.add(new PhotoUrl("http://127.0.0.1/files/uploads/p" + i + ".jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllPhotoActivity.class).putExtra("lstBean", photos);
        AllPhotoActivity all = Robolectric.buildActivity(AllPhotoActivity.class, intent).setup().get();
        assertEquals(6, all.binding.rvPhoto.getAdapter().getItemCount());

        VehicleScreens.tapItem(all.binding.rvPhoto, 4);
        PhotoListActivity viewer = VehicleScreens.next(all, PhotoListActivity.class);
        assertEquals(4, viewer.position);
        assertEquals(6, viewer.photoList.size());
        assertEquals("http://127.0.0.1/files/uploads/p5.jpg", viewer.photoList.get(viewer.position).getUrl());
    }
}
