package app.core.common.file.zip;

/**
 * Progress of an unzip run by ZipUtils.
 */
public interface UnzipCallback {
    void onStart();

    void onProgress(int progress);

    void onUnzipFinish(boolean success);
}
