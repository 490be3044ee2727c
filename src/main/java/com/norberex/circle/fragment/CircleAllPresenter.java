/*
 * Sends this screen's network requests and hands the results back to the CircleView: category
 * loading, topic search, joining or leaving a group, and checking then creating a new topic. Each
 * request goes through RxSchedulers.applySchedulers, and all but loadCategories are bound to the
 * lifecycle with bindLifecycle. listType is set by the fragment before loading; a value of 1 lets
 * a search with no match get a creatable placeholder row at the top. Topic creation is a two-step
 * chain: checkAndCreateTopic calls createTopic only after the content check succeeds, and the
 * created topic is posted on EventBus.
 */
package com.norberex.circle.fragment;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.CategoryBean;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.TopicAllData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.circle.bean.resp.RespAddTopic;
import com.norberex.common.response.BaseResponse;

import app.util.holder.ValueHolder;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.circle.api.CircleApi;
import app.circle.api.TopicApi;
import app.circle.contract.CircleView;
import com.norberex.common.observer.BaseObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CircleAllPresenter extends BasePresenter<CircleView> implements BasePresenter2 {
    /**
     * Copied from the fragment's topicListFromType; 1 enables the create-topic placeholder in
     * searchTopics.
     */
    public int listType;

    public CircleAllPresenter(Context context) {
    }

    /*
     * 校验话题，校验通过后调用方法创建
     * */
    public void checkAndCreateTopic(String topic) {
        RetrofitManager.getInstance().create(TopicApi.class)
                .checkContent(topic)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse respBean) {
                        // Creation follows only a non-null success reply while a view is attached.
                        if (respBean != null && getView() != null) {
                            //校验通过，调用创建方法
                            createTopic(topic);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        // A failed check shows the server's message as a toast and creates
                        // nothing.
                        ToastUtils.showShort(errorResponse.getMsg());
                    }
                });

    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getListType() {
        return listType;
    }

    /**
     * The fragment passes type 1 when the item is already joined and 0 otherwise. index is passed
     * through unchanged, so that on success onJoinToggled can update that row.
     */
    public void joinTopic(int type, int gid, int index) {
        RetrofitManager.getInstance().create(CircleApi.class)
                .followGroup(type, gid)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        getView().onJoinToggled(index);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to BaseObserver's handling; the view is not called, so
                        // the item's join flag stays as it was.
                        super.onError(e);
                    }
                });
    }

    /*
     * 点击添加调用创建接口
     * */
    public void createTopic(String topic) {
        // Bound to the lifecycle, so a reply that arrives after the screen closes does not call
        // getView.
        RetrofitManager.getInstance().create(TopicApi.class)
                .addTopic(topic)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespAddTopic>>() {

                    @Override
                    public void onSuccess(BaseResponse<RespAddTopic> addTopicBaseResponse) {

                        if (addTopicBaseResponse != null && addTopicBaseResponse.getData() != null) {
                            // Resets the search UI first, then posts a CircleAllData holding only
                            // the new name and id. This is the same ValueHolder event the fragment
                            // posts when a listed topic is picked.
                            getView().showEmpty();
                            CircleAllData topic = new CircleAllData();
                            topic.setName(addTopicBaseResponse.getData().getName());
                            topic.setGid(addTopicBaseResponse.getData().getId());
                            EventBus.getDefault().post(new ValueHolder<>(topic));
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        super.onFail(errorResponse);
                        // After the base handling, the server's message is shown as a toast; no
                        // topic is posted.
                        ToastUtils.showShort(errorResponse.getMsg());
                    }
                });
    }

    public void loadCategories() {
        // This request is not lifecycle-bound, so both callbacks check getView for null
        // themselves. A missing or empty category list leaves the view untouched and shows no
        // error.
        RetrofitManager.getInstance().create(TopicApi.class)
                .getCategoryList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<CategoryBean>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() != null) {
                            // Passes both the message and the localized message of the failure to
                            // the view.
                            getView().showError(e.getMessage(), e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CategoryBean>> categoryBeanBaseResponse) {
                        if (getView() != null && categoryBeanBaseResponse != null && categoryBeanBaseResponse.getData() != null) {
                            if (categoryBeanBaseResponse.getData().size() > 0) {
                                getView().showCategories(categoryBeanBaseResponse.getData());
                            }
                        }
                    }
                });
    }


    public void searchTopics(String keyword, int page, int size) {
        // keyword, page and size go straight to the search API; the fragment always sends size 50.
        RetrofitManager.getInstance().create(TopicApi.class)
                .searchTopic(keyword, page, size)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<TopicAllData>>() {

                    @Override
                    public void onSuccess(BaseResponse<TopicAllData> topicBaseResponse) {
                        if (getView() != null && topicBaseResponse != null && topicBaseResponse.getData() != null) {
                            //无相匹配的话题时，在列表首位插入可创建的话题
                            if ((topicBaseResponse.getData().getIsMatch() != 1) && (getListType() == 1)) {
                                CircleAllData topic = new CircleAllData();
                                topic.setName(keyword);
                                topic.setTopic_type(-1);

                                // Inserts into the response's own list, whose items showTopicData
                                // then copies into the fragment's topics.
                                topicBaseResponse.getData().getList().add(0, topic);
                            }

                            getView().showTopicData(topicBaseResponse.getData());
                        }
                    }
                });
    }
}
