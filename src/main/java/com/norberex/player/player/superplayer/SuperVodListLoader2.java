package com.norberex.player.player.superplayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Like SuperVodListLoader, but the listener hears on the main thread, and the load can be
 * cancelled through the Disposable returned.
 */
public class SuperVodListLoader2 {

    private static final SuperVodListLoader2 INSTANCE = new SuperVodListLoader2();

    public static SuperVodListLoader2 getInstance() {
        return INSTANCE;
    }

    public Disposable getVodByFileId(final VideoModel model, final OnVodInfoLoadListener listener) {
        return SuperVodListLoader.load(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, e -> listener.onFail(SuperVodListLoader.errorCode(e)));
    }

    public interface OnVodInfoLoadListener {
        void onSuccess(VideoModel model);

        void onFail(int errCode);
    }
}
