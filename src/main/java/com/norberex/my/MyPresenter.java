/*
 * Loads three pieces of data for the profile screen: the user's home info, the activity list and
 * the tab banner. Each request is bound to the presenter's lifecycle and reports through a
 * BaseObserver. On success it stores the payload in a public field and then hands it to the
 * MineView. Home info is also cached in UserManager. The getters return these fields, which stay
 * null until their load has succeeded.
 */
package com.norberex.my;

import androidx.annotation.NonNull;

import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.BannerBean;
import com.norberex.my.bean.MineActiveData;
import com.norberex.my.bean.TabBannerBean;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.user.session.UserManager;
import my.view.MineView;
import app.my.api.MyApiService;
import app.my.api.MyRepository;

import java.util.List;

/**
 * 描述: Presenter
 **/
public class MyPresenter extends BasePresenter<MineView> implements BasePresenter2 {
    // 用户主页信息
    public RespUserHomeInfo userHomeInfo;

    // 页卡banner列表
    public List<BannerBean> bannerList;

    /**
     * Set only by loadTabBanner from the creation_nav part of the response, and null before that.
     */
    public TabBannerBean.CreationNavBean creationNav;

    public TabBannerBean.CreationNavBean getCreationNav() {
        return creationNav;
    }

    /**
     * Requests the home info for the given id. The result type is spelled out on bindLifecycle
     * because the call is the first link of the chain and has no context to infer it from.
     */
    public void loadUserHomeInfo(String id) {
        MyRepository.getInstance().getUserHomeInfo(id).as(this.<BaseResponse<RespUserHomeInfo>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespUserHomeInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespUserHomeInfo> response) {
                        // A response without data is ignored, so the field keeps its previous
                        // value and the view is not called.
                        if (response.getData() != null) {
                            // The field is assigned before the view is told, so a view that calls
                            // getUserHomeInfo inside showUserHomeInfo already sees the new value.
                            userHomeInfo = response.getData();
                            getView().showUserHomeInfo(response.getData());
                            // 用UserManager缓存一份用户信息
                            UserManager.getInstance().saveUserHomeInfo(response.getData());
                        }
                    }
                });
    }

    public RespUserHomeInfo getUserHomeInfo() {
        return userHomeInfo;
    }


    /**
     * Fetches the activity list on the schedulers from RxSchedulers. The list is passed straight
     * to the view and is not kept in a field.
     */
    public void loadActiveData() {
        RetrofitManager.getInstance().create(MyApiService.class).getActivities()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<MineActiveData>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MineActiveData>> listBaseResponse) {
                        // The response and its data are both null-checked, and either being null
                        // skips the view update.
                        if (listBaseResponse != null && listBaseResponse.getData() != null) {
                            getView().showActives(listBaseResponse.getData());
                        }
                    }
                });
    }


    /**
     * One request fills creationNav and bannerList and then shows the banner.
     */
    public void loadTabBanner() {
        RetrofitManager.getInstance().create(MyApiService.class).getTabNav()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<TabBannerBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TabBannerBean> listBaseResponse) {
                        if (listBaseResponse != null && listBaseResponse.getData() != null) {
                            // Both fields are written before showBanner, so the view can read
                            // getCreationNav while it renders.
                            creationNav = listBaseResponse.getData().getCreation_nav();
                            bannerList = listBaseResponse.getData().getBanner_list();
                            getView().showBanner(listBaseResponse.getData());
                        }
                    }
                });
    }

}
