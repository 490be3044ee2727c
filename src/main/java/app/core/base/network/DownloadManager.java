/*
 * Starts a new thread for each download. The thread fetches the URL with the shared OkHttpClient
 * and streams the body into the cache directory under the given name. It calls onStart, then
 * onProgress any number of times, then onFinish or onFail. All callbacks run on that worker
 * thread, not the main thread. An exception thrown by onFinish is caught and also reported through
 * onFail.
 */
package app.core.base.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.context.AppContext;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the app's cache directory on a background thread, reporting start,
 * progress (percent), the saved path or the failure.
 */
public class DownloadManager {

    public interface DownloadCallback {
        void onStart();

        void onProgress(int progress);

        void onFinish(String path) throws Exception;

        void onFail(String error);
    }

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final OkHttpClient client = new OkHttpClient();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(final String url, final String fileName, final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
                // FileOutputStream truncates, so an existing file of that name is overwritten.
                File file = new File(AppContext.getAppContext().getCacheDir(), fileName);
                // Try-with-resources closes the response, and with it the body, on every path,
                // including the early failure return.
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        callback.onFail("HTTP " + response.code());
                        return;
                    }
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            // contentLength is -1 when the size is unknown, and then no progress
                            // is reported. With 4000 of 8000 bytes read, 4000*100/8000 gives 50;
                            // the long arithmetic keeps large files from overflowing.
                            if (total > 0) {
                                callback.onProgress((int) (done * 100 / total));
                            }
                        }
                    }
                    callback.onFinish(file.getAbsolutePath());
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null".
                    callback.onFail(String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }
}
