// Stand-in for the camera/photo picker EasyPhotos 3.1.x (not served by any registry): only the members this app calls.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The "camera": writes a 640x480 solid-colour JPEG into the app's external pictures folder (or its
 * cache folder) and finishes with RESULT_OK and that picture under EasyPhotos.RESULT_PHOTOS, or
 * RESULT_CANCELED when the file can't be written. Declare it in the manifest.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_AUTHORITY = "keyOfFileProviderAuthority";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            dir = getCacheDir();
        }
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, name);
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF4A7A9C);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), file);
        } catch (RuntimeException noProvider) {
            uri = Uri.fromFile(file);
        }
        ArrayList<Photo> photos = new ArrayList<Photo>();
        photos.add(new Photo(name, uri, file.getAbsolutePath()));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        finish();
    }
}
