/*
 * Sends the circle list and join requests for AllCircleListFragment and passes each successful
 * result back to the view. Each call builds a CircleApi from RetrofitManager, applies
 * RxSchedulers.applySchedulers and binds the subscription to the presenter's lifecycle. Only
 * onSuccess reaches the view, and errors are left to BaseObserver.
 */
package com.norberex.circle.fragment.circleList;

import android.content.Context;

import com.norberex.basebean.TopicAllData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.circle.api.CircleApi;
import app.circle.contract.topic.TopicView;
import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;

public class AllCircleListPresenter extends BasePresenter<TopicView> implements BasePresenter2<TopicView> {

    public AllCircleListPresenter(Context context) {

    }

    /**
     * type, attrType, id, page and pageSize go to getTopicList in that order; the fragment passes
     * its lastId as id.
     */
    public void requestTopicList(int type, int attrType, int id, int page, int pageSize) {
        RetrofitManager.getInstance().create(CircleApi.class)
                .getTopicList(
                        type,
                        attrType,
                        id,
                        page,
                        pageSize
                )
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<TopicAllData>>() {
                    @Override
                    public void onSuccess(BaseResponse<TopicAllData> baseResponse) {
                        // Hands over the data as received; showTopicList calls getList on it, so
                        // a response with no data fails there.
                        getView().showTopicList(baseResponse.getData());
                    }
                });
    }

    /**
     * On success, onJoinToggled(position) flips the flag on the circle the fragment saved. On
     * failure nothing in the view changes, since onError only calls the base handler.
     */
    public void joinCircle(int type, int gid, int position) {
        RetrofitManager.getInstance().create(CircleApi.class)
                .followGroup(
                        type,
                        gid
                )
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        getView().onJoinToggled(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
