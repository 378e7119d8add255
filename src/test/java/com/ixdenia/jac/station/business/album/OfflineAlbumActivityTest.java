/*
 * Seeds the local photo store with uploaded repair photos for two accounts, then opens the offline
 * album from the home tile. It checks that only the logged-in account's photos are listed and that
 * a tapped row opens the viewer at that photo. A second test logs in with another role and expects
 * a toast and no started screen.
 */
package com.ixdenia.jac.station.business.album;

import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.VehicleScreens;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.net.bean.UrlPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.fragments.HomeFragment;
import data.order.UrlPathRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tile "离线相册": the repair photos this account uploaded, kept on the phone. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAlbumActivityTest {

    /** A photo the repair item screen kept after uploading it. */
    private static void kept(String accountId, String url, String timestamp) {
        UrlPath path = new UrlPath();
        path.setAccountId(accountId);
        path.setWoCode("WO1005");
        path.setOperateId("1765800000");
        path.setType("3");
        path.setTimestamp(timestamp);
        path.setUrl(url);
        // Written straight into the local repository, so the album reads it without a server call;
        // between calls only account, url and timestamp vary.
        new UrlPathRepository().insertUrlPath(path);
    }

    @Test
    public void theRepairStaffsKeptPhotosOpenInTheViewer() {
        TestServer.loginAs("13800000002");
        kept("20002", "http://127.0.0.1/files/obs/a.jpg", "1765800001");
        kept("20002", "http://127.0.0.1/files/obs/b.jpg", "1765800002");
        // Kept under account 20001, so the album for account 20002 must leave it out, which gives
        // the count of 2 below.
        kept("20001", "http://127.0.0.1/files/obs/c.jpg", "1765800003");
        OfflineAlbumActivity album = VehicleScreens.fromHomeTile(h -> h.binding.lnlTrain, OfflineAlbumActivity.class);
        assertEquals(2, album.binding.photoList.getAdapter().getItemCount());

        VehicleScreens.tapItem(album.binding.photoList, 1);
        PhotoListActivity viewer = VehicleScreens.next(album, PhotoListActivity.class);
        // The viewer's current position points at the tapped photo: row 1 resolves to b.jpg, the
        // second photo kept for this account.
        assertEquals("http://127.0.0.1/files/obs/b.jpg", viewer.photoList.get(viewer.position).getUrl());
    }

    @Test
    public void otherRolesHaveNoAlbum() {
        TestServer.loginAs("13800000001");
        kept("20001", "http://127.0.0.1/files/obs/c.jpg", "1765800003");
        HomeFragment home = VehicleScreens.home();
        home.binding.lnlTrain.performClick();
        assertEquals("当前账号无离线相册", TestServer.lastToast());
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
    }
}
