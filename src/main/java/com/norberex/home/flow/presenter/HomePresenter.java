/*
 * Loads the data for a home tab screen (tab list, default search hint, saved app info, stay-energy
 * value, chat count) and confirms invite codes, passing each result to a HomeTabView. Each network
 * call returns early when getView is null and is bound to the view lifecycle; only the tab load
 * reports a failure to the view.
 */
package com.norberex.home.flow.presenter;

import android.text.TextUtils;

import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.SearchDefault;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.bean.StayEnergyVo;
import com.norberex.home.flow.resp.RespChattingNum;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.home.flow.resp.RespWriteInvited;

import app.core.base.cache.CacheManager;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import app.core.common.util.InviteUtils;
import app.common.util.ListUtils;
import app.api.AppApi;
import home.flow.api.FlowContentApi;
import home.flow.mvp.HomeTabView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomePresenter extends BasePresenter<HomeTabView> {

    /**
     * A null tab list shows nothing; a failure passes the message and the numeric status as text
     * to showError.
     */
    public void loadTabs() {
        if (getView() == null) return;
        RetrofitManager.getInstance().create(FlowContentApi.class).fetchRecommendTabs()
                .compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<List<RespTabsBean>>>() {

            @Override
            public void onSuccess(BaseResponse<List<RespTabsBean>> response) {
                if (response.getData() != null) {
                    getView().showTabs(response.getData());
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                getView().showError(response.getMsg(), String.valueOf(response.getStatus()));
            }
        });
    }

    public void loadSearchDefault() {
        if (getView() == null) { return; }
        AppApi.getInstance().getSearchDefault().as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<SearchDefault>>() {
            @Override
            public void onSuccess(BaseResponse<SearchDefault> searchDefaultBaseResponse) {
                // The hint is shown and saved under search_content only when the first content
                // entry exists and has non-empty text, so an unusable reply keeps whatever hint
                // was shown before.
                if (getView() != null && searchDefaultBaseResponse != null && searchDefaultBaseResponse.getData() != null && ListUtils.isNotEmpty(searchDefaultBaseResponse.getData().getContent()) && searchDefaultBaseResponse.getData().getContent().get(0) != null && !TextUtils.isEmpty(searchDefaultBaseResponse.getData().getContent().get(0).getContent())) {
                    getView().showSearchDefault(searchDefaultBaseResponse.getData());
                    SpUtils.getInstance().put("search_content", searchDefaultBaseResponse.getData());
                }
            }
        });
    }

    public void loadAppInfo() {
        // Reads the in-memory cache first and falls back to the object stored in SpUtils; when
        // neither holds app info, the view is left unchanged.
        RespAppInfo appInfo = (RespAppInfo) CacheManager.getInstance().get("key_preferences_app_info");
        if (appInfo == null) {
            appInfo = SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class);
        }
        if (appInfo != null) {
            getView().showSelectedTab(appInfo.getIndex());
            getView().showAppInfo(appInfo.getRegister());
        }
    }

    public void loadStayEnergy() {
        if (getView() == null) { return; }
        RetrofitManager.getInstance().create(FlowContentApi.class).fetchStayEnergy().compose(RxSchedulers.applySchedulers()).as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<StayEnergyVo>>() {

                    @Override
                    public void onSuccess(BaseResponse<StayEnergyVo> stayEnergyVoBaseResponse) {
                        if (getView() != null && stayEnergyVoBaseResponse.getData() != null) {
                            // Only the stay_energy field of the response reaches the view.
                            getView().showStayEnergy(stayEnergyVoBaseResponse.getData().stay_energy);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                    }
                });
    }

    public void loadChattingNum() {
        if (getView() == null) { return; }
        AppApi.getInstance().getChattingNum().as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<RespChattingNum>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<RespChattingNum> response) {
                if (getView() != null && response.getData() != null) {
                    getView().showChattingNum(response.getData());
                }
            }
        });
    }

    public void sendWriteInvite(String inviteCode) {
        if (getView() == null) { return; }
        // Success shows the invite confirmation without reading the response data; there is no
        // failure handler here.
        AppApi.getInstance().confirmInvite(inviteCode).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<RespWriteInvited>>() {
            @Override
            public void onSuccess(BaseResponse<RespWriteInvited> response) {
                InviteUtils.showInviteSuccess();
            }
        });
    }
}
