/*
 * Loads the tab list and an advertisement for the activity center and keeps the results in public
 * fields. loadTabs both caches the tabs and pushes them to the view, while loadAdvertise only
 * stores the advertisement's title and id for later reads through getTitle and getId. Both
 * requests are bound to the presenter's lifecycle, and responses that are null or empty leave the
 * previous values untouched.
 */
package com.norberex.review.presenter;

import com.norberex.basebean.RespAdvertiseBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.review.bean.ActiveCenterTabBean;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import review.api.ReviewApi;
import review.contract.ActiveMemberListView;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ActiveCenterPresenter extends BasePresenter<ActiveMemberListView> implements BasePresenter2 {

    /**
     * Set only by loadTabs, and only with a non-empty list.
     */
    public List<ActiveCenterTabBean> tabs;

    public String title;
    public String id;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    /**
     * An empty list is reported as null, so callers need only one check.
     */
    public List<ActiveCenterTabBean> getTabs() {
        if (tabs != null && tabs.size() != 0) {
            return tabs;
        }

        return null;
    }

    /**
     * On success only title and id are stored; nothing is pushed to the view, so callers read them
     * through getTitle and getId.
     */
    public void loadAdvertise(int positionId) {
        RetrofitManager.getInstance().create(ReviewApi.class).getAdvertiseList(positionId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespAdvertiseBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespAdvertiseBean> response) {
                        // A null response or data keeps whatever title and id were already stored,
                        // including one set through setTitle.
                        if (response != null && response.getData() != null) {
                            title = response.getData().getTitle();
                            id = response.getData().getId();
                        }
                    }
                });
    }

    public void loadTabs() {
        RetrofitManager.getInstance().create(ReviewApi.class).getActTitleList()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ActiveCenterTabBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ActiveCenterTabBean>> response) {
                        // A null or empty list neither replaces the cached tabs nor calls the
                        // view.
                        if (response != null && response.getData() != null && response.getData().size() != 0) {
                            tabs = response.getData();

                            getView().showActiveMemberList(response.getData());
                        }
                    }
                });
    }

    /**
     * A later successful loadAdvertise overwrites this value.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
