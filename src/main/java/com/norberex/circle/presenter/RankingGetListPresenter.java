/*
 * Loads one page of a ranking list for a given id and hands it to the RankingGetListContacts view.
 * The request runs on the io scheduler, its result is delivered on the main thread, and it is
 * dropped once the fragment reaches STOP. A task list field is also exposed through getTaskList.
 */
package com.norberex.circle.presenter;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basebean.RankingListBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.circle.api.CircleService;
import com.norberex.basebean.ActiveTaskBean;
import com.norberex.circle.contract.RankingGetListContacts;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RankingGetListPresenter extends BasePresenter<RankingGetListContacts.IView> implements RankingGetListContacts.IPresenter {

    private ArrayList<ActiveTaskBean> taskList;

    /**
     * id, page and pageSize go to getPrizeUserList unchanged; the caller keeps track of which page
     * comes next.
     */
    @Override
    public void getRankList(int id, int page, int pageSize) {
        RetrofitManager.getInstance().create(CircleService.class).getPrizeUserList(id, page, pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<RankingListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<RankingListBean> response) {
                        // A null response or null data shows nothing, so the view keeps its
                        // previous list.
                        if (response != null && response.getData() != null) {
                            getView().showRankList(response.getData());
                        }
                    }
                });
    }


    public ArrayList<ActiveTaskBean> getTaskList() {
        return this.taskList;
    }
}
