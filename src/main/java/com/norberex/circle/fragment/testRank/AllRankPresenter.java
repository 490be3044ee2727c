/*
 * Fetches one page of a test's prize users for the ranking view. It keeps the join and lose prize
 * descriptions from the reply in public fields for later reads. A successful reply hands its list
 * to the view, and a failed one shows the server message and the empty state.
 */
package com.norberex.circle.fragment.testRank;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.circle.bean.HotRankDto;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.circle.api.CircleApi;
import app.circle.contract.ranking.RankingView;
import com.norberex.common.observer.BaseObserver;

public class AllRankPresenter extends BasePresenter<RankingView> implements BasePresenter2 {
    public String joinPriseDesc;
    public String losePriseDesc;

    /**
     * Requests page `page` with a fixed page size of 20. Nothing is sent when no view is attached.
     */
    public void loadPrizeUsers(String id, int page) {
        if (getView() == null) {
            return;
        }

        RetrofitManager
                .getInstance()
                .create(CircleApi.class)
                .getPrizeUserList(id, page, 20)
                .compose(RxSchedulers.<BaseResponse<HotRankDto>>applySchedulers())
                .as(this.<BaseResponse<HotRankDto>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<HotRankDto>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<HotRankDto> response) {
                        // The descriptions are updated whenever data is present, even when the
                        // list itself is null and the view is left unchanged.
                        if (response.getData() != null) {
                            joinPriseDesc = response.getData().getJoin_prise_desc();
                            losePriseDesc = response.getData().getLose_prise_desc();
                            if (response.getData().getList() != null) {
                                getView().showRankingUsers(response.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // The base handling runs first, then the reply's message is shown and the
                        // view switches to its empty state.
                        super.onFail(response);
                        ToastUtils.showShort(response.getMsg());
                        getView().showRankingEmpty();
                    }
                });
    }

}
