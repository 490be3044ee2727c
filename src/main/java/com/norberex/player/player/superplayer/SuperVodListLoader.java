package com.norberex.player.player.superplayer;

import android.text.TextUtils;

import com.norberex.player.player.server.VideoDataMgr;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Makes a video model playable: one that already has its url is handed back at once, else its
 * file's url is asked from the video cloud. The listener hears on a background thread.
 */
public class SuperVodListLoader {

    private static final SuperVodListLoader INSTANCE = new SuperVodListLoader();

    public static SuperVodListLoader getInstance() {
        return INSTANCE;
    }

    public void getVodByFileId(final VideoModel model, final OnVodInfoLoadListener listener) {
        load(model)
                .subscribeOn(Schedulers.io())
                .subscribe(listener::onSuccess, e -> listener.onFail(errorCode(e)));
    }

    static Observable<VideoModel> load(VideoModel model) {
        return TextUtils.isEmpty(model.videoURL) ? VideoDataMgr.getInstance().getVideoInfo(model) : Observable.just(model);
    }

    static int errorCode(Throwable e) {
        return e instanceof VideoDataMgr.VodException ? ((VideoDataMgr.VodException) e).code : -1;
    }

    public interface OnVodInfoLoadListener {
        void onSuccess(VideoModel videoModel);

        void onFail(int errCode);
    }
}
