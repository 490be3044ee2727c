package com.norberex.player.player.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.player.player.superplayer.VideoModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * Asks the video cloud for the url and title of a video's file and fills them into its model; the
 * listener set here hears of each video so loaded, until it is set to null.
 */
public class VideoDataMgr {

    private static final VideoDataMgr INSTANCE = new VideoDataMgr();

    private GetVideoInfoListListener listener;

    public static VideoDataMgr getInstance() {
        return INSTANCE;
    }

    public void setGetVideoInfoListListener(GetVideoInfoListListener listener) {
        this.listener = listener;
    }

    /**
     * Emits the same model with videoURL and title filled, or fails with a VodException carrying
     * the cloud's status when it has no such file.
     */
    public Observable<VideoModel> getVideoInfo(final VideoModel model) {
        return RetrofitManager.getInstance().create(VodService.class)
                .getPlayInfo(model.appid, model.fileid, model.t, model.us, model.sign, model.exper)
                .map(response -> {
                    int status = response.has("status") ? response.get("status").getAsInt() : -1;
                    JsonElement data = response.get("data");
                    if (status != 200 || data == null || !data.isJsonObject()) {
                        throw new VodException(status);
                    }
                    JsonObject info = data.getAsJsonObject();
                    model.videoURL = info.has("url") ? info.get("url").getAsString() : null;
                    model.title = info.has("title") ? info.get("title").getAsString() : model.title;
                    GetVideoInfoListListener l = listener;
                    if (l != null) {
                        l.onGetVideoInfoList(Collections.singletonList(model));
                    }
                    return model;
                });
    }

    public interface GetVideoInfoListListener {
        void onGetVideoInfoList(List<VideoModel> videoModels);
    }

    /**
     * The cloud refused the file; code is its status.
     */
    public static class VodException extends IOException {

        public final int code;

        public VodException(int code) {
            super("play info refused: " + code);
            this.code = code;
        }
    }
}
