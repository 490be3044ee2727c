package com.norberex.preview.tool.image;

import android.graphics.BitmapFactory;

/**
 * Picture file checks.
 */
public class ImageUtil {

    /**
     * Whether the file at path is a GIF, told by its content, not its name.
     */
    public static boolean isGifImageWithMime(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return "image/gif".equals(options.outMimeType);
    }
}
