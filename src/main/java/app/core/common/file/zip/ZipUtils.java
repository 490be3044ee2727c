package app.core.common.file.zip;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.context.AppContext;

/**
 * The directories the downloaded packages are unpacked into (the H5 page templates, the level
 * icons), and the unpacking, which replaces what the directory held.
 */
public class ZipUtils {
    public static final String h5Dir = new File(AppContext.getAppContext().getFilesDir(), "h5").getAbsolutePath() + File.separator;
    public static final String levelDir = new File(AppContext.getAppContext().getFilesDir(), "level").getAbsolutePath() + File.separator;

    public static void unzip(String zipPath, UnzipCallback callback) {
        unzip(zipPath, h5Dir, callback);
    }

    public static void unzip(String zipPath, String dir, UnzipCallback callback) {
        callback.onStart();
        boolean success;
        try {
            FileUtils.deleteAllInDir(dir);
            List<File> files = com.blankj.utilcode.util.ZipUtils.unzipFile(zipPath, dir);
            success = files != null && !files.isEmpty();
        } catch (IOException e) {
            success = false;
        }
        callback.onProgress(100);
        callback.onUnzipFinish(success);
    }
}
