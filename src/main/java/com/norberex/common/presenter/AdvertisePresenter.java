/*
 * Wraps the advertisement endpoints of AdvertiseApi: deleting, reporting, loading one
 * advertisement for a slot position and loading a list of advertisement sources. Each method
 * builds the API through RetrofitManager, applies RxSchedulers.applySchedulers() and ties the
 * subscription to the presenter's lifecycle owner. Results go to a callback the caller supplies,
 * not to a view. Callbacks may be null, and every success handler checks before calling them. Only
 * the source list forwards failures.
 */
package com.norberex.common.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.norberex.basebean.RespAdvertiseBean;
import com.norberex.basebean.RespAdvertiseSource;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.base.util.RxLifecycleUtils;
import com.norberex.common.observer.BaseObserver;
import app.shared.common.remote.api.AdvertiseApi;
import app.net.callback.AdvertiseCallback;
import app.net.callback.AdvertiseSourceCallback;
import app.net.callback.IntResultCallback;

import java.util.List;

public class AdvertisePresenter extends BasePresenter<Object> implements BasePresenter2 {

    /**
     * Delete and report both pass back the caller's own position, not data from the response, so
     * the caller can remove the matching row. This subscription ends when the lifecycle owner
     * reaches ON_STOP, so a response that arrives after that never reaches the callback.
     */
    public void deleteAdvertise(String type, String itemId, final int position, final IntResultCallback callback) {
        RetrofitManager.getInstance().create(AdvertiseApi.class)
                .delete(type, itemId, position)
                .compose(RxSchedulers.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner(), Lifecycle.Event.ON_STOP))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (callback != null) {
                            callback.onResult(position);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as deleteAdvertise, but it is bound through the base bindLifecycle()
     * helper instead of an explicit ON_STOP event.
     */
    public void reportAdvertise(String type, String itemId, final int position, final IntResultCallback callback) {
        RetrofitManager.getInstance().create(AdvertiseApi.class)
                .report(type, itemId, position)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (callback != null) {
                            callback.onResult(position);
                        }
                    }
                });
    }

    public void getAdvertise(int position, final AdvertiseCallback callback) {
        RetrofitManager.getInstance().create(AdvertiseApi.class)
                .getAdvertise(position)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespAdvertiseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespAdvertiseBean> response) {
                        // A success with no data is dropped without a call, so the callback only
                        // ever receives a non-null bean.
                        if (callback != null && response.getData() != null) {
                            callback.onAdvertise(response.getData());
                        }
                    }
                });
    }

    public void getAdvertiseSources(int type, int limit, final AdvertiseSourceCallback callback) {
        RetrofitManager.getInstance().create(AdvertiseApi.class)
                .getSources(type, limit)
                .compose(RxSchedulers.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner(), Lifecycle.Event.ON_STOP))
                .subscribe(new BaseObserver<BaseResponse<List<RespAdvertiseSource>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RespAdvertiseSource>> response) {
                        if (response.getData() != null && callback != null) {
                            callback.onResult(response.getData());
                        }
                    }

                    // The base failure handling runs first. Then the server message is passed on,
                    // so the caller can react to a failed source load.
                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        if (callback != null) {
                            callback.onFail(response.getMsg());
                        }
                    }
                });
    }
}
