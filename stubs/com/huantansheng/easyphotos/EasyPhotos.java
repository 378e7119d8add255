// Stand-in for the camera/photo picker EasyPhotos 3.1.x (not served by any registry): only the members this app calls.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;

public class EasyPhotos {
    /** Extra of the result intent: ArrayList<Photo> of the pictures taken. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /** Starts building a camera request for the activity, which gets the result. */
    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity);
    }
}
