package app.station.client.core.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Turns a photo the picker returned into a File that can be uploaded: the picture file itself when
 * its path can be read, otherwise a copy of its content uri in the cache directory.
 */
public class PhotoFileHelper {

    /** The photo's file, or null when neither its path nor its uri can be read. */
    public static File convertToFile(Context context, Photo photo) {
        if (photo == null) {
            return null;
        }
        if (!TextUtils.isEmpty(photo.path)) {
            File file = new File(photo.path);
            if (file.isFile() && file.canRead()) {
                return file;
            }
        }
        Uri uri = photo.uri;
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            return file.isFile() && file.canRead() ? file : null;
        }
        String name = TextUtils.isEmpty(photo.name) ? "photo.jpg" : new File(photo.name).getName();
        File copy = new File(context.getCacheDir(), UUID.randomUUID() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("no content for " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy;
        } catch (IOException | SecurityException e) {
            copy.delete();
            return null;
        }
    }
}
