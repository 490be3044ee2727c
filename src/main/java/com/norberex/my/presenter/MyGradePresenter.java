/*
 * Requests the user's level info from the repository singleton, bound to the presenter's
 * lifecycle, and hands the response data to the LevelView.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.LevelInfo;

import app.my.api.MyRepository;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import my.contract.LevelView;

public class MyGradePresenter extends BasePresenter<LevelView> implements BasePresenter2 {
    public void loadLevelInfo() {
        MyRepository.getInstance().getLevelInfo()
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<LevelInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<LevelInfo> levelResponse) {
                        // Only a null response is skipped; getData() may still be null and is
                        // passed to showLevel unchanged, so the view must accept null.
                        if (levelResponse != null) {
                            getView().showLevel(levelResponse.getData());
                        }
                    }
                });
    }
}
