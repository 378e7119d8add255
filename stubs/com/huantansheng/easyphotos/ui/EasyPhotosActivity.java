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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The "camera": writes a picture into the app's external pictures folder (or its cache folder) and
 * finishes with RESULT_OK and that picture under EasyPhotos.RESULT_PHOTOS, or RESULT_CANCELED when
 * the file can't be written. The picture is what the system property station.camera.picture names
 * (a file path, or an http URL that is downloaded; a value that is neither, such as
 * files/licences/licence-30001.png, is a URL relative to station.server.url), its bytes unchanged,
 * so a run or test can photograph a given picture (a driving licence the stand-in server knows...);
 * without that setting it is a 640x480 solid-colour JPEG. Declare it in the manifest.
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
        String source = System.getProperty("station.camera.picture", "");
        String name = "IMG_" + System.currentTimeMillis() + extension(source);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (source.isEmpty()) {
                Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
                picture.eraseColor(0xFF4A7A9C);
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                boolean local = !source.contains("://") && new File(source).isFile();
                URL url = local ? null : new URL(new URL(System.getProperty("station.server.url", "http://test.example:15667/")), source);
                try (InputStream in = local ? new FileInputStream(source) : url.openStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), file);
        ArrayList<Photo> photos = new ArrayList<Photo>();
        photos.add(new Photo(name, uri, file.getAbsolutePath()));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        finish();
    }

    /** The file name extension of the picture source (".jpg" when it has none). */
    private static String extension(String source) {
        String name = source.substring(source.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 && name.length() - dot <= 5 ? name.substring(dot) : ".jpg";
    }
}
