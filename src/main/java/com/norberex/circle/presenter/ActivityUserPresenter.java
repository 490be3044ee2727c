/*
 * Fetches two lists for an activity and passes each result to the attached view. loadApplyList
 * requests all applicants in one call. loadApplyUsers requests one page of accepted users using
 * the pageNum and pageSize fields, so callers set the page with setPageNum before calling it. Both
 * requests are bound to the presenter's lifecycle through bindLifecycle, and both send a missing
 * or empty result to showApplyListEmpty.
 */
package com.norberex.circle.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.circle.bean.resp.RespAllApplyList;
import com.norberex.circle.bean.resp.RespApplyUser;
import com.norberex.common.response.BaseResponse;

import java.util.List;

import app.circle.api.CircleApi;
import app.circle.view.CircleApplyView;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;

/**
 * 活动的报名列表 (全部报名) 与报名成功的用户 (分页, 附带角色)
 */
public class ActivityUserPresenter extends BasePresenter<CircleApplyView> implements BasePresenter2 {

    /**
     * Starts at 1. Only loadApplyUsers reads it, and nothing here moves it forward, so paging is
     * left to the caller.
     */
    public int pageNum = 1;
    /**
     * Fixed page length, sent with each request for accepted users.
     */
    public int pageSize = 20;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void loadApplyList(int activityId) {
        RetrofitManager.getInstance().create(CircleApi.class)
                .getAllApplyList(activityId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespAllApplyList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespAllApplyList>> response) {
                        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                            getView().showApplyList(response.getData());
                        } else {
                            getView().showApplyListEmpty();
                        }
                    }
                });
    }

    public void loadApplyUsers(int activityId) {
        RetrofitManager.getInstance().create(CircleApi.class)
                .getApplySucList(activityId, pageNum, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespApplyUser>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespApplyUser> response) {
                        if (response == null || response.getData() == null) {
                            getView().showApplyListEmpty();
                            return;
                        }
                        // Roles reach the view only with the first page: pageNum 1 shows them,
                        // while pageNum 2 skips them even when they are present.
                        if (pageNum == 1 && response.getData().getRole() != null) {
                            getView().showRoles(response.getData().getRole());
                        }
                        if (response.getData().getList() != null && !response.getData().getList().isEmpty()) {
                            getView().showApplySucList(response.getData().getList());
                        } else {
                            getView().showApplyListEmpty();
                        }
                    }
                });
    }
}
