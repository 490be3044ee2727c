/*
 * Pages through a recommended video feed and acts on single works for a FeedView.
 * loadRecommendFeed and loadFailedRecommend share one success path: show the page, advance the
 * nextId cursor, then merge the page into feedList, which getFeeds returns. shieldContent and
 * deleteWorks call ShareApi. deleteWorks also sends the mode set through setDeleteMode, and when
 * that mode is 1 it closes the view after a successful delete.
 */
package com.norberex.home.flow.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.ShortVideoBean;
import com.norberex.home.flow.resp.RespFeedRecommend;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.module.common.share.api.ShareApi;
import app.common.util.ListUtils;
import app.api.AppApi;
import home.flow.mvp.FeedFlowView;
import home.flow.mvp.FeedView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RecommendVideoPresenter extends BasePresenter<FeedView> implements FeedFlowView {
    /**
     * Paging cursor sent with each feed request; 0 means no cursor has been received yet, which is
     * what isFirstPage tests.
     */
    public int nextId = 0;
    /**
     * Sent unchanged with deleteWorks; it stays 2 until setDeleteMode replaces it.
     */
    public int mode = 2;
    /**
     * Holds the accumulated feed pages; it stays null until the first non-empty page arrives, so
     * getFeeds can return null.
     */
    public ArrayList<RespFeedRecommend> feedList;

    @Override
    public void setDeleteMode(int type) {
        mode = type;
    }

    @Override
    public void shieldContent(int worksId) {

        //屏蔽内容
        RetrofitManager.getInstance().create(ShareApi.class).shieldContent(worksId)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(@NotNull BaseResponse baseResponse) {
                        // The toast shows the server message only when data is non-null; failures
                        // fall to BaseObserver's own onFail, since none is overridden here.
                        if (baseResponse.getData() != null) {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadRecommendFeed(int worksId) {

        // Requests 10 items, sending the given work id and the current nextId cursor.
        AppApi.getInstance().getRecommendFeed(worksId, nextId, 10)
                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ShortVideoBean>>() {

            @Override
            public void onSuccess(@NotNull BaseResponse<ShortVideoBean> baseResponse) {
                if (baseResponse.getData() != null) {
                    ArrayList<RespFeedRecommend> list = baseResponse.getData().getList();
                    if (ListUtils.isNotEmpty(list)) {
                        getView().showFeeds(list);
                        // setNextId must run before updateFeed, because updateFeed asks
                        // isFirstPage, which reads the new cursor. On a first load with nextid
                        // "20", nextId becomes 20, so the page is appended to a freshly created
                        // empty list instead of replacing it.
                        setNextId(baseResponse.getData().getNextid());
                        updateFeed(list);
                    } else {
                        // An empty or null list is reported as an error with an empty message and
                        // an empty code.
                        getView().showError("", "");
                    }
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                getView().showError(baseResponse.getMsg(), String.valueOf(baseResponse.getStatus()));
            }
        });

    }

    @Override
    public boolean isFirstPage() {
        return nextId == 0;
    }

    public final void updateFeed(ArrayList<RespFeedRecommend> list) {
        // The list is replaced outright only when the cursor is still 0 after setNextId, and then
        // feedList is the very list taken from the response.
        if (feedList == null)
            feedList = new ArrayList();
        if (isFirstPage()) {
            feedList = list;
        } else {
            feedList.addAll(list);

        }
    }

    public final void setNextId(String id) {
        // A null or empty id leaves the cursor unchanged; a non-numeric id makes Integer.parseInt
        // throw NumberFormatException inside the success callback.
        if (!TextUtils.isEmpty(id)) {
            nextId = Integer.parseInt(id);
        }
    }

    @Override
    public ArrayList<RespFeedRecommend> getFeeds() {
        return feedList;
    }


    @Override
    public void deleteWorks(int index, int worksId) {
        // worksId is sent as text alongside the current mode.
        RetrofitManager.getInstance().create(ShareApi.class).deleteWorks(String.valueOf(worksId), mode)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse baseResponse) {
                        ToastUtils.showShort("删除成功");
                        // Mode 1 closes the view after a successful delete; any other mode only
                        // shows the toast.
                        if (mode == 1) {
                            getView().exit();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        getView().showError(baseResponse.getMsg(), String.valueOf(baseResponse.getStatus()));
                    }
                });
    }

    /**
     * Passes eid straight to getFailedRecommend and handles the result the same way as
     * loadRecommendFeed, including the cursor and list update.
     */
    @Override
    public void loadFailedRecommend(int eid) {

        AppApi.getInstance().getFailedRecommend(eid)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ShortVideoBean>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<ShortVideoBean> baseResponse) {
                        if (baseResponse.getData() != null) {
                            ArrayList<RespFeedRecommend> list = baseResponse.getData().getList();
                            if (list != null && list.size() != 0) {
                                getView().showFeeds(list);
                                setNextId(baseResponse.getData().getNextid());
                                updateFeed(list);
                            } else {
                                getView().showError("", "");
                            }
                        }
                    }


                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        getView().showError(baseResponse.getMsg(), String.valueOf(baseResponse.getStatus()));
                    }
                });
    }


}
