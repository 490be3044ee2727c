/*
 * Loads a user's medal overview from MyApiService and shows it on the MedalIndexView. It also
 * caches the tab bar list so other code can read it through getTabBars.
 */
package com.norberex.my.presenter;

import androidx.annotation.NonNull;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.RespMedalIndex;
import com.norberex.my.bean.RespMedalTabBar;

import app.my.api.MyApiService;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import my.contract.MedalIndexView;

import java.util.List;

public class UserMedalPresenter extends BasePresenter<MedalIndexView> implements BasePresenter2 {
    /**
     * 勋章Tab
     */
    public List<RespMedalTabBar> tabBars;

    public void loadMedalIndex(String userId) {
        RetrofitManager.getInstance().create(MyApiService.class)
                .getMedalIndex(userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespMedalIndex>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespMedalIndex> response) {
                        if (response == null || response.getData() == null) {
                            return;
                        }

                        // The overview is shown before the tabs, and it is shown even when the tab
                        // bar list is null.
                        getView().showMedalIndex(response.getData());

                        if (response.getData().getTab_bar() != null) {
                            // The cached tabs are replaced only when the new response has a tab
                            // bar; a null tab bar keeps the previous list and skips showMedalTabs.
                            tabBars = response.getData().getTab_bar();
                            getView().showMedalTabs(response.getData().getTab_bar());
                        }
                    }
                });
    }

    /**
     * Returns null until a load with a non-null tab bar has succeeded, and afterwards the same
     * list the view received.
     */
    public List<RespMedalTabBar> getTabBars() {
        return tabBars;
    }
}
