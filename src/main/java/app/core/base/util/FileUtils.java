package app.core.base.util;

import android.text.TextUtils;

import java.io.File;

/**
 * File checks.
 */
public class FileUtils {

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
