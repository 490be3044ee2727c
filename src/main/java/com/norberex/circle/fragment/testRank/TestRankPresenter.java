/*
 * Loads a test's ranking data for RankingListView and remembers the latest active-selection
 * object. The fragment reads that object when its change-active button is tapped.
 * requestRankingList issues the call, and a successful reply updates chooseAct before the view is
 * asked to draw.
 */
package com.norberex.circle.fragment.testRank;

import com.norberex.basebean.ChooseActBean;
import com.norberex.basebean.RankingListBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.circle.api.CircleApi;
import app.circle.contract.ranking.RankingListView;
import com.norberex.common.observer.BaseObserver;

public class TestRankPresenter extends BasePresenter<RankingListView> implements BasePresenter2 {

    /**
     * Replaced only by a non-null choose_act, so a reply without one keeps the previous value. It
     * is null until the first such reply.
     */
    public ChooseActBean chooseAct;

    public void requestRankingList(String testId) {
        RetrofitManager
                .getInstance()
                .create(CircleApi.class)
                .getRebuildPrizeUserList(testId)
                .compose(RxSchedulers.<BaseResponse<RankingListBean>>applySchedulers())
                .as(this.<BaseResponse<RankingListBean>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RankingListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<RankingListBean> bean) {
                        // A null reply or one without data is dropped without notifying the view.
                        if (bean != null && bean.getData() != null) {
                            if (bean.getData().getChoose_act() != null) {
                                setChooseAct(bean.getData().getChoose_act());
                            }
                            getView().showRankingList(bean.getData());
                        }
                    }
                });
    }

    public ChooseActBean getChooseAct() {
        return chooseAct;
    }

    public void setChooseAct(ChooseActBean chooseAct) {
        this.chooseAct = chooseAct;
    }
}
