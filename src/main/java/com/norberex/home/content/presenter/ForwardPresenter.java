/*
 * Sends forward requests for content and reads the share size limit. The limit comes from app
 * info, looked up first in the in-memory cache and then in shared preferences. Forward requests go
 * through an ApiService built by RetrofitManager. They run on the shared schedulers, bound to the
 * view lifecycle, and report their result back to the view, dismissing its loading state.
 */
package com.norberex.home.content.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.ForwardBean;

import app.core.base.cache.CacheManager;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import app.api.ApiService;
import forward.contract.ForwardView;

import org.jetbrains.annotations.NotNull;

public class ForwardPresenter extends BasePresenter<ForwardView> implements BasePresenter2 {

    /**
     * The memory cache wins when it holds app info. Otherwise the preferences copy is used, and
     * Integer.MAX_VALUE is returned when neither has it.
     */
    public int getShareSizeMax() {
        RespAppInfo respAppInfo = (RespAppInfo) CacheManager.getInstance().get("key_preferences_app_info");
        if (respAppInfo == null) {
            respAppInfo = SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class);
            if (respAppInfo != null) {
                return respAppInfo.getShare_size_max();
            }
        }
        // Reached with a null respAppInfo when neither the memory cache nor the preferences hold
        // app info, in which case no limit applies.
        return respAppInfo != null ? respAppInfo.getShare_size_max() : Integer.MAX_VALUE;
    }

    public void forward(String id, String text) {
        // An original post is both the origin (cid) and the parent (parent_cid) of the forward.
        forwardContent(id, id, text);
    }

    /**
     * Sends id, parentCid and text as given; forward() supplies the same id for both ids.
     */
    public void forwardContent(String id, String parentCid, String text) {
        RetrofitManager.getInstance().create(ApiService.class)
                .forwardFeed(id, parentCid, text)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ForwardBean>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<ForwardBean> response) {
                        // Loading is dismissed and the result is delivered together, and only when
                        // a view is attached and the data is non-null.
                        if (getView() != null && response.getData() != null) {
                            getView().dismissLoading();
                            getView().onForwardLoaded(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On a transport error the toast shows the throwable's message even when
                        // no view is attached.
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                        ToastUtils.showShort(t.getMessage());
                    }
                });
    }
}
