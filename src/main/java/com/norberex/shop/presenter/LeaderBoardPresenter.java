/*
 * Fetches the ranks of one topic by its id and passes the list to the TopicRankView; nothing is
 * kept between calls.
 */
package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespTopicRanks;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.TopicApi;
import app.shop.callback.TopicRankView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LeaderBoardPresenter extends BasePresenter<TopicRankView> implements BasePresenter2 {

    public void loadTopicRanks(String topicId) {
        // Only onSuccess is overridden, so a failure gets BaseObserver's default handling and the
        // view is not told.
        RetrofitManager.getInstance().create(TopicApi.class).getTopicRanks(topicId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespTopicRanks>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<List<RespTopicRanks>> topicRanksBaseResponse) {
                        // The view is updated only when it exists and the data is non-null; an
                        // empty list is still passed on.
                        if (null != getView() && null != topicRanksBaseResponse.getData()) {
                            getView().showTopicRanks(topicRanksBaseResponse.getData());
                        }
                    }
                });
    }
}
