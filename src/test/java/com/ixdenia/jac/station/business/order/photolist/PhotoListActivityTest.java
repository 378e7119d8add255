/*
 * Tests re-upload in the photo viewer's repair mode. The test stores a file and a matching photo
 * record for WO1005, then opens the viewer with that URL and picType 3. It taps the first item,
 * then that item's re-upload control, and takes a new photo. After the success toast, the stored
 * record's imgURL and the viewer's first PhotoUrl must both hold the same new URL. Destroying the
 * screen must unbind the service connection it bound.
 */
package com.ixdenia.jac.station.business.order.photolist;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.VehicleScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.order.detail.adapter.PhotoUrl;
import standin.server.Store;

import static com.ixdenia.jac.station.FieldSteps.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The photo viewer in repair mode (a repair item's photo): re-uploading one photo. */
@RunWith(RobolectricTestRunner.class)
public class PhotoListActivityTest {

    @Test
    public void aReUploadedPhotoReplacesTheStoredOne() {
        TestServer.loginAs("13800000002");
        // A repair item's photo of the whole car (type 3), uploaded before.
        Store store = TestServer.get().store();
        // Prefixing the server URL to the stored path gives the full URL shared by the photo
        // record and the viewer's list.
        String old = TestServer.get().url() + store.putFile("uploads/car.jpg", "image/jpeg", "jpeg".getBytes(StandardCharsets.UTF_8));
        JsonObject photo = new JsonObject();
        photo.addProperty("woCode", "WO1005");
        photo.addProperty("operateId", "1765800000");
        // Type 3 matches the picType extra passed to the viewer below, so the record and the
        // screen describe the same kind of photo.
        photo.addProperty("type", "3");
        photo.addProperty("imgURL", old);
        store.add("photos", photo);

        ArrayList<PhotoUrl> photos = new ArrayList<>();
        photos.add(new PhotoUrl(old));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoListActivity.class)
                .putExtra("lstBean", photos).putExtra("repair", "repairType").putExtra("picType", 3);
        ActivityController<PhotoListActivity> screen = Robolectric.buildActivity(PhotoListActivity.class, intent).setup();
        PhotoListActivity viewer = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The item itself is tapped before its re-upload control inside the holder at position 0
        // is clicked.
        VehicleScreens.tapItem(viewer.binding.rvImage, 0);
        viewer.binding.rvImage.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reUpload_pic).performClick();
        takePhoto(viewer);
        TestServer.await(() -> "重新上传成功".equals(TestServer.lastToast()));

        // Comparing both the record and the viewer's list shows that the server and the screen
        // agree on the new URL.
        String fresh = photo.get("imgURL").getAsString();
        assertNotEquals(old, fresh);
        assertEquals(fresh, viewer.photoList.get(0).getUrl());
        // Closing the viewer lets go of the location service.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(viewer.serviceConnection));
    }
}
