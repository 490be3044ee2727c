/*
 * Fetches a picture through Glide as a file on an io thread, copies it into Pictures/app name/
 * under a timestamp name, and on the main thread toasts the folder, or the failure text for any
 * error on the way. Storage depends on the Android version: a MediaStore entry on Q and above, a
 * direct file write plus a media scan below.
 */
package com.norberex.preview.tool.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.norberex.preview.ImagePreview;
import com.norberex.preview.tool.ui.PreViewToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves a picture from its url into the phone's Pictures, in the preview's folder, and says where.
 */
public class DownloadPictureUtil {

    public static void downloadPicture(final Context context, final String url) {
        // The application context keeps the work and the toast from holding the caller's activity.
        final Context app = context.getApplicationContext();
        // submit().get() blocks until the download ends, which is why the work runs on
        // Schedulers.io.
        Observable.fromCallable(() -> save(app, Glide.with(app).asFile().load(url).submit().get()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(folder -> PreViewToastUtil.getInstance()._short(app, "成功保存到 " + folder),
                        e -> PreViewToastUtil.getInstance()._short(app, "保存失败"));
    }

    /**
     * Copies the downloaded file into Pictures/folder under a new name; returns that folder.
     */
    static String save(Context context, File file) throws IOException {
        // The extension and mime type follow the content: only a GIF keeps .gif, every other
        // picture is saved as .jpg with image/jpeg.
        boolean gif = ImageUtil.isGifImageWithMime(file.getPath());
        String name = System.currentTimeMillis() + (gif ? ".gif" : ".jpg");
        // The same relative folder serves as RELATIVE_PATH and as the path under the external
        // storage root.
        String folder = Environment.DIRECTORY_PICTURES + "/" + ImagePreview.getInstance().getFolderName() + "/";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, gif ? "image/gif" : "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A refused insert is turned into an IOException so the failure toast shows.
            if (uri == null) {
                throw new IOException("no media store entry");
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                copy(file, out);
            }
        } else {
            File dir = new File(Environment.getExternalStorageDirectory(), folder);
            // Fails only when the folder is still missing after mkdirs.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            File target = new File(dir, name);
            try (OutputStream out = new FileOutputStream(target)) {
                copy(file, out);
            }
            // Lets the gallery see the new file; no scan callback is needed.
            MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
        }
        // Returns the relative folder, not the full file path, which is what the toast shows.
        return folder;
    }

    private static void copy(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the file, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
