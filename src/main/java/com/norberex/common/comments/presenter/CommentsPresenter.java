/*
 * Fetches comment pages and sends likes for a CommentActionView without keeping any paging state.
 * fetchCommentPage and fetchVoteCommentPage build their parameter maps from the caller's arguments
 * and report to the view through onCommentLoaded or showError. submitCommentAction reports
 * onLikeChanged with the caller's position. All three requests pass through
 * RxSchedulers.applySchedulers and bindLifecycle before subscribing.
 */
package com.norberex.common.comments.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.RespCommentBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.comment.api.CommentApi;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import moment.comment.callback.CommentActionView;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class CommentsPresenter extends BasePresenter<CommentActionView> implements BasePresenter2 {
    public int pageSize=15;

    /**
     * Stateless paging: the caller passes the page and keeps count; sortType is sent as "type".
     */
    public void fetchCommentPage(int contentId, int sortType, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum",page);
        map.put("id",contentId);
        map.put("type",sortType);
        map.put("pageSize",pageSize);
        ((ObservableSubscribeProxy)RetrofitManager.getInstance().create(CommentApi.class)
                .getCommentDetail(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<BaseResponse<RespCommentBean>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespCommentBean> respCommentBeanBaseResponse) {
                        if (getView() != null && respCommentBeanBaseResponse.getData() != null) {
                            getView().onCommentLoaded(respCommentBeanBaseResponse.getData());
                        }else if (getView() != null) {
                            // Reached when data is missing and the view is attached;
                            // response itself is assumed non-null.
                            getView().showError("","");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both errors and failures reach the view as showError with two empty
                        // strings, so the view gets no message or status from them.
                        getView().showError("","");
                    }
                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        getView().showError("","");
                    }
                });
    }

    public void submitCommentAction(String commentId, int status, int position) {
        ((ObservableSubscribeProxy)RetrofitManager.getInstance().create(CommentApi.class)
                .praiseComment(commentId, status)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse baseResponse) {
                        if (getView() != null && baseResponse.getData() != null) {
                            // The view receives only the list position, not the status that was
                            // sent.
                            getView().onLikeChanged(position);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        // A failure shows the server message as a toast, and the view is not
                        // notified.
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                });
    }

    public void fetchVoteCommentPage(int id, int page) {
        HashMap map = new HashMap<>();
        // Unlike fetchCommentPage, every value here is sent as a String and no "type" key is
        // included. Example: id 7 and page 3 send pageNum "3", id "7" and pageSize "15".
        map.put("pageNum", String.valueOf(page));
        map.put("id", String.valueOf(id));
        map.put("pageSize", String.valueOf(pageSize));
        ((ObservableSubscribeProxy)RetrofitManager.getInstance().create(CommentApi.class)
                .getCommentVoteDetail(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<BaseResponse<RespCommentBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespCommentBean> respCommentBeanBaseResponse) {
                        if (getView() != null && respCommentBeanBaseResponse != null && respCommentBeanBaseResponse.getData() != null) {
                            getView().onCommentLoaded(respCommentBeanBaseResponse.getData());
                        }else if (getView() != null) {
                            // Reached when the response or its data is null while a view is
                            // attached.
                            getView().showError("","");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError("","");

                    }
                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        getView().showError("","");
                    }
                });
    }
}
