/*
 * Stand-in for Tencent Cloud's VOD upload module (TXUGCPublish; the VOD service can't be had):
 * a publish keeps the video and the cover on the device, under the app's files directory in
 * vod/<video id>/, reports progress while copying, commits the upload to the video cloud (served at the
 * app's server address, vod/commitupload, which plays the video by its id from then on), and completes
 * with the new video id and the URLs of the video and cover in the service's form (the id is numeric,
 * as the service's are). A publish needs a signature, as the service does.
 */
package com.norberex.common.qcloud.video;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.basecore.retrofit.RetrofitManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

public class TXUGCPublish {
    private static final String URL = "https://vod2.myqcloud.com/";
    private final File root;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private volatile boolean cancelled;

    public TXUGCPublish(Context context, String customKey) {
        root = new File(context.getFilesDir(), "vod");
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Starts the publish on its own thread; 0 when started, else an error code. */
    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature)) {
            return 1013;
        }
        if (TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            return 1012;
        }
        cancelled = false;
        new Thread(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            String videoId = String.valueOf(System.currentTimeMillis());
            File dir = new File(root, videoId);
            try {
                File video = copy(new File(param.videoPath), dir);
                result.videoURL = URL + videoId + "/" + Uri.encode(video.getName());
                if (!TextUtils.isEmpty(param.coverPath) && new File(param.coverPath).isFile()) {
                    result.coverURL = URL + videoId + "/" + Uri.encode(copy(new File(param.coverPath), dir).getName());
                }
                commit(param.signature, videoId, result.videoURL, video.getName());
                result.retCode = 0;
                result.descMsg = "success";
                result.videoId = videoId;
            } catch (IOException e) {
                result.retCode = 1015;
                result.descMsg = cancelled ? "cancelled" : String.valueOf(e.getMessage());
            }
            if (listener != null) {
                listener.onPublishComplete(result);
            }
        }, "vod-publish").start();
        return 0;
    }

    private static void commit(String signature, String videoId, String url, String title) throws IOException {
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Request request = new Request.Builder().url(retrofit.baseUrl().resolve("vod/commitupload"))
                .post(new FormBody.Builder().add("signature", signature).add("fileid", videoId).add("url", url)
                        .add("title", title).build()).build();
        try (Response response = retrofit.callFactory().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (body.get("status").getAsInt() != 200) {
                throw new IOException(body.get("msg").getAsString());
            }
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    public void canclePublish() {
        cancelled = true;
    }

    private File copy(File source, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, source.getName());
        long total = source.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (cancelled) {
                    throw new IOException("cancelled");
                }
                out.write(buffer, 0, n);
                done += n;
                if (listener != null) {
                    listener.onPublishProgress(done, total);
                }
            }
        }
        return target;
    }
}
