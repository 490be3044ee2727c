package app.lib.base.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.context.AppContext;

/**
 * Saves a bitmap (a video frame used as cover) as a JPEG in the app's cache.
 */
public class BitmapUtils {

    /**
     * The saved file's path, named after the media file; null when it can't be written.
     */
    public static String saveBitmap(Bitmap bitmap, String fileName) {
        String name = fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName;
        File file = new File(AppContext.getAppContext().getCacheDir(), name + "_cover.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }
}
