/*
 * Backs a topic picker that pages through topic search results filtered by type and keyword, loads
 * the type categories, checks a proposed title with a content check, and creates new topics.
 * pageNum and topicType are mutable state read by searchTopics, so callers set the type and move
 * the page before each search. A created topic is not handed to the view but broadcast on the
 * default EventBus wrapped in a ValueHolder.
 */
package com.norberex.edit.presenter;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.circle.bean.resp.RespAddTopic;
import com.norberex.edit.bean.resp.RespGetTopicType;
import com.norberex.edit.bean.resp.RespSearchTopic;

import com.norberex.common.observer.BaseObserver;
import app.circle.api.TopicApi;
import app.util.holder.ValueHolder;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import edit.publish.api.PublishApi;
import edit.contract.TopicSelectView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddTopicPresenter extends BasePresenter<TopicSelectView> implements BasePresenter2 {
    /**
     * Starts at 1, and nextPage is the only method here that changes it; going back to the first
     * page means writing the public field.
     */
    public int pageNum  = 1;
    /**
     * Sent as -1 until setTopicType is called.
     */
    public int topicType = -1;

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void nextPage() {
        pageNum++;
    }

    public boolean isFirstPage() {
        return pageNum == 1;
    }

    /**
     * 新建话题
     * title	话题标题
     */
    public void addTopic(String title) {
        // Only the caller's title is sent; the id and title returned by the server are copied into
        // a search-result bean, so listeners receive the new topic in the same shape as a searched
        // one.
        RetrofitManager.getInstance()
                .create(PublishApi.class)
                .addTopic(title)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespAddTopic>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespAddTopic> addTopicBaseResponse) {
                        if (null != addTopicBaseResponse && null != addTopicBaseResponse.getData()) {
                            RespSearchTopic.SearchTopicBean topicBean = new RespSearchTopic.SearchTopicBean();
                            topicBean.setTitle(addTopicBaseResponse.getData().getTitle());
                            topicBean.setId(addTopicBaseResponse.getData().getId());
                            //通知添加话题成功
                            EventBus.getDefault().post(new ValueHolder<RespSearchTopic.SearchTopicBean>(topicBean));
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // The server message is shown after the base failure handling has run.
                        ToastUtils.showShort(response.getMsg());
                    }
                });
    }

    /**
     * 检测话题标题是否是敏感词
     */
    public void checkTopicTitle(String title){
        RetrofitManager.getInstance()
                .create(TopicApi.class)
                .checkContent(title)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Any non-null response counts as passing the check; on failure the view
                        // is never told, and only the server message is shown.
                        if (null != baseResponse&&null!=getView()) {
                            getView().checkContentSuccess();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse loginBaseResponse) {
                        ToastUtils.showShort(loginBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 搜索话题 allowCreate 为 true 且无匹配结果时，在列表首位插入新建话题项
     */
    public void searchTopics(final boolean allowCreate, final String keyword) {
        // Request fields are a fixed page size of 10 plus the current pageNum, topicType and the
        // keyword sent as title.
        Map<String, Object> map = new HashMap<>(4);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("topicType", topicType);
        map.put("title", keyword);
        RetrofitManager.getInstance()
                .create(PublishApi.class)
                .searchTopic(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespSearchTopic>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespSearchTopic> respSearchTopicBaseResponse) {
                        if (null != respSearchTopicBaseResponse && null != respSearchTopicBaseResponse.getData()) {
                            // An isMatch of 0 is read as no exact match: searching "cats" with
                            // allowCreate true and isMatch 0 inserts a row titled "cats" with the
                            // create-new-topic group label at index 0, ahead of any returned
                            // results. The response's own list is changed in place.
                            if (allowCreate&&0 == respSearchTopicBaseResponse.getData().getIsMatch()) {
                                RespSearchTopic.SearchTopicBean bean = new RespSearchTopic.SearchTopicBean();
                                //设置创建新话题视图
                                bean.setTitle(keyword);
                                bean.setGroupName("创建新话题");
                                respSearchTopicBaseResponse.getData().getList().add(0, bean);
                            }
                            // The topic type list on the left is hidden when creation is allowed
                            // and shown otherwise.
                            getView().setLeftVisibility(allowCreate ? View.GONE : View.VISIBLE);
                            // The list shown is the response's own list, including any inserted
                            // creation row.
                            getView().showSearchTopics(respSearchTopicBaseResponse.getData().getList());
                        }
                    }
                });
    }

    /**
     * 获取话题类型（分类）
     */
    public void loadTopicTypes() {
        // This request has no bindLifecycle step, so unlike the other calls in this class it is
        // not tied to the presenter lifecycle.
        RetrofitManager.getInstance()
                .create(PublishApi.class)
                .topicTypes()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<RespGetTopicType>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespGetTopicType>> listBaseResponse) {
                        // Both the response and its data must be present before the type list
                        // reaches the view.
                        if (null != listBaseResponse && null != listBaseResponse.getData()) {
                            getView().showTopicTypes(listBaseResponse.getData());
                        }
                    }
                });
    }
}
