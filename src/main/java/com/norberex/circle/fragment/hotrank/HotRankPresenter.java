/*
 * Fetches one ten-row page of a topic's ranking through CircleApi.getPrizeUserList and passes it
 * to HotRankView.showHotRank.
 */
package com.norberex.circle.fragment.hotrank;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.circle.bean.HotRankDto;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.circle.api.CircleApi;
import app.circle.contract.hotrank.HotRankView;
import com.norberex.common.observer.BaseObserver;

public class HotRankPresenter extends BasePresenter<HotRankView> implements BasePresenter2 {
    /**
     * Latest page received; each successful response replaces it, and pages are not merged.
     */
    public HotRankDto hotRankDto;

    public void loadHotRank(String topicDetailId, int pageNum) {
        // No request is made while no view is attached.
        if (null == getView()) {
            return;
        }
        RetrofitManager.getInstance()
                .create(CircleApi.class)
                .getPrizeUserList(topicDetailId, pageNum, 10)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<HotRankDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<HotRankDto> hotRankDtoBaseResponse) {
                        // Null responses or null data are ignored; with no onError override here,
                        // failures go to BaseObserver's own handling and the view is not told.
                        if (hotRankDtoBaseResponse != null && hotRankDtoBaseResponse.getData() != null) {
                            hotRankDto = hotRankDtoBaseResponse.getData();
                            getView().showHotRank(hotRankDtoBaseResponse.getData());
                        }
                    }
                });
    }


}
