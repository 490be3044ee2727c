package com.norberex.basecore.retrofit;

import com.norberex.base.net.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Switches a request to the io scheduler and its answer to the main thread.
 */
public class BaseTransformer {

    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return RxSchedulers.applySchedulers();
    }

    public static <T> Observable<T> switchSchedulers(Observable<T> observable) {
        return RxSchedulers.applySchedulers(observable);
    }
}
