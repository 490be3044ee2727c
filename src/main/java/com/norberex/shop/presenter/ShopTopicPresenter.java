/*
 * Loads a shop topic's details and its pinned proclamations, and toggles the user's membership,
 * pushing each result to the view. Every request goes through the same chain: it is built from
 * ShopTopicService, runs on the io scheduler, delivers on the main thread, and is disposed when
 * the view's lifecycle subject emits STOP. Successful responses are also kept in the presenter, so
 * callers can read them back later through the getters: the topic info, its sub-column list, and
 * activity entries taken from the proclamations. getView() is called while each request is built,
 * so a view must be attached whenever a req method runs.
 */
package com.norberex.shop.presenter;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.SubColumnData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.api.ShopTopicService;
import com.norberex.shop.bean.resp.RespShopTopicInfo;
import com.norberex.shop.bean.resp.RespTopicProclamation;
import com.norberex.shop.contracts.ShopTopicContracts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShopTopicPresenter extends BasePresenter<ShopTopicContracts.IView> implements ShopTopicContracts.IPresenter {
    /**
     * Last topic info received by reqShopTopicInfo; it stays null until the first successful
     * response that carries data.
     */
    private RespShopTopicInfo data;
    private ArrayList<SubColumnData> subColumnList;
    /**
     * Activity entries that setActInfoList builds from proclamations with source type 2.
     */
    private final List<RespActInfo> actInfoList = new ArrayList<>();

    @Override
    public void reqGroupFollow(int type, String id) {
        RetrofitManager.getInstance().create(ShopTopicService.class).groupFollow(type, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Only a type of 0 shows the toast. The view then receives 1 for type 0
                        // and 0 for any other type, so type 0 gives followResult(1) and type 1
                        // gives followResult(0).
                        if (type == 0) {
                            ToastUtils.show("加入成功");
                        }
                        getView().followResult(type == 0 ? 1 : 0);
                    }
                });
    }

    @Override
    public void reqShopTopicInfo(String id) {
        RetrofitManager.getInstance().create(ShopTopicService.class).getGroupInfo(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<RespShopTopicInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<RespShopTopicInfo> baseResponse) {
                        // A null payload skips every view update and leaves the stored topic data
                        // unchanged.
                        if (baseResponse.getData() != null) {
                            setRespShopTopicInfo(baseResponse.getData());
                            getView().setTopicData(baseResponse.getData());
                            // Tabs are set up only when both the group and its sub-column list are
                            // present. The same list is then stored for getSubColumnList.
                            if (baseResponse.getData().getGroup() != null && baseResponse.getData().getGroup().getSubColumn() != null) {
                                getView().setTabColumn(baseResponse.getData().isExistedPrior(), baseResponse.getData().isExistedRank(), baseResponse.getData().getGroup().getSubColumn());
                                setSubColumnList(baseResponse.getData().getGroup().getSubColumn());
                            }

                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        // Keeps the base observer's failure handling, then lets the view show its
                        // load-failure state.
                        super.onFail(baseResponse);
                        getView().loadFail();
                    }
                });
    }

    @Override
    public void reqShopProclamation(String topicID) {
        RetrofitManager.getInstance().create(ShopTopicService.class).getTopTopic(topicID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<List<RespTopicProclamation>>>() {


                    @Override
                    public void onSuccess(BaseResponse<List<RespTopicProclamation>> listBaseResponse) {
                        // The full proclamation list goes to the view, while only entries with
                        // source type 2 are kept as activity info.
                        if (listBaseResponse != null && listBaseResponse.getData() != null) {
                            setActInfoList(listBaseResponse.getData());
                            getView().setProclamationData(listBaseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void setRespShopTopicInfo(RespShopTopicInfo data) {
        this.data = data;
    }

    @Override
    public RespShopTopicInfo getData() {
        return data;
    }


    public ArrayList<SubColumnData> getSubColumnList() {
        return subColumnList;
    }

    public void setSubColumnList(ArrayList<SubColumnData> subColumnList) {
        this.subColumnList = subColumnList;
    }

    public void setActInfoList(List<RespTopicProclamation> beanList) {
        // Each entry whose source type is 2 becomes a RespActInfo built from its activity id and
        // title, and is appended to actInfoList. Entries with any other source type are skipped.
        for (RespTopicProclamation respTopicProclamation : beanList) {
            if (respTopicProclamation.getSource_type() == 2) {
                RespActInfo respActInfo = new RespActInfo(respTopicProclamation.getActivityId(), respTopicProclamation.getTitle());
                actInfoList.add(respActInfo);
            }
        }
    }

    public List<RespActInfo> getActInfoList() {
        return actInfoList;
    }
}
