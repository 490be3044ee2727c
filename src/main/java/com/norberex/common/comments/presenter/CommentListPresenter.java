/*
 * Pages comments and second-level replies for one target, choosing between general and equipment
 * endpoints by sourceType. Callers set sourceType, targetId, and optionally commentId and type.
 * They then call refreshComments or refreshReplies to start from page one, and loadComments or the
 * load methods to fetch the next page. Every load request is built by buildParams from the shared
 * pageNum, type and ids, and its result goes to the callback passed in. Like actions go through
 * dispatchCommentAction, which uses the same sourceType split.
 */
package com.norberex.common.comments.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.RespCommentBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.comment.api.CommentApi;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.observer.BaseObserver;
import moment.comment.callback.CommentActionCallback;
import moment.comment.callback.CommentReplyCallback;
import moment.comment.callback.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 二级评论分页器
 */
public class CommentListPresenter extends BasePresenter<Object> {
    /**
     * One counter for all four load methods. Each successful load with data increments it, and
     * each refresh method resets it to 1.
     */
    public int pageNum=1;
    public int pageSize=15;
    /**
     * Sent as "type" in every load request, and set through setType by the refresh methods.
     */
    public  int type=0;
    public int sourceType; //3是装备
    public int targetId;
    /**
     * -1 means no comment id, and buildParams then leaves comment_id out.
     */
    public int commentId = -1;
    public void setCommentId(int commentId){
        this.commentId=commentId;
    }

    public void setSourceType(int sourceType){
        this.sourceType = sourceType;
    }

    /**
     * commentId stays -1 and type stays 0 until they are set.
     */
    public CommentListPresenter( int sourceType,int targetId){
        this.sourceType = sourceType;
        this.targetId = targetId;
    }
    //执行二级评论分页
    public void loadReplies(CommentReplyCallback callback){
        RetrofitManager.getInstance().create(CommentApi.class)
                .getSecondComments(buildParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<CommentBean.ReplyBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<CommentBean.ReplyBean>> arrayListBaseResponse) {
                        // Unlike the other load methods, this one does not check for an attached
                        // view, so the callback fires even when no view is bound.
                        if (arrayListBaseResponse != null && arrayListBaseResponse.getData() != null) {
                            callback.onRepliesLoaded(arrayListBaseResponse.getData());
                            pageNum++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport errors and server failures both reach the callback only as a
                        // message string. pageNum is unchanged, so a retry asks for the same page.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        callback.onError(baseResponse.getMsg());
                    }
                });
    }

    public void loadEquipReplies(CommentReplyCallback callback){
        RetrofitManager.getInstance().create(CommentApi.class)
                .getEquipSecondComments(buildParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<CommentBean.ReplyBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<CommentBean.ReplyBean>> arrayListBaseResponse) {
                        // Delivers only while a view is attached. With no view the result is
                        // dropped and pageNum stays where it was.
                        if (getView() != null && arrayListBaseResponse != null && arrayListBaseResponse.getData() != null) {
                            callback.onRepliesLoaded(arrayListBaseResponse.getData());
                            pageNum++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        callback.onError(baseResponse.getMsg());
                    }
                });
    }

    public void loadCommentPage(CommentActionCallback callback){
        // Used for equipment targets. It sends the same parameters as requestComments, but to the
        // equipment comment endpoint.
        RetrofitManager.getInstance().create(CommentApi.class)
                .getEquipCommentDetail(buildParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<RespCommentBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespCommentBean> respCommentBeanBaseResponse) {
                        if (getView() != null && respCommentBeanBaseResponse != null && respCommentBeanBaseResponse.getData() != null) {
                            callback.onCommentLoaded(respCommentBeanBaseResponse.getData());
                            pageNum++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        callback.onError(baseResponse.getMsg());
                    }
                });
    }

    //构建参数
    public  HashMap<String, Object> buildParams() {
        // Example: sourceType 3, targetId 42, commentId -1, pageNum 2 and type 1 give pageNum 2,
        // type 1, pageSize 15 and equip_uid 42. With sourceType 0 the target goes under id
        // instead, and any other sourceType sends no target key at all.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("type", type);
        params.put("pageSize", pageSize);
        if (commentId != -1) params.put("comment_id", commentId);
        if(sourceType==0){
            params.put("id", targetId);
        }else if (sourceType==3){
            params.put("equip_uid", targetId);
        }

        return params;
    }
    public void loadComments(CommentActionCallback callback){
        // Any sourceType other than 3 goes to the general endpoint, including values that
        // buildParams does not map to a target key.
        if(sourceType==3){
            loadCommentPage(callback);
        }else {
            requestComments(callback);
        }
    }
    public void dispatchCommentAction(String commentId, int status, int position,
                                      ResultCallback callback){
        // Same split as loadComments: 3 picks the equipment like endpoint, and any other value
        // picks the general one.
        if (sourceType==3){
            submitEquipAction(commentId,status,position,callback);
        }else {
            submitAction(commentId,status,position,callback);
        }
    }

    public void refreshReplies(int pageType,CommentReplyCallback callback){
        // pageNum and type are reset before the load call runs buildParams, so the request is for
        // page 1 with the new type.
        pageNum=1;
        setType(pageType);
        if(sourceType==3){
            loadEquipReplies(callback);
        }else {
            loadReplies(callback);
        }

    }

    public void refreshComments(int pageType,CommentActionCallback callback){
        // Same reset as refreshReplies, followed by the comment endpoint that sourceType selects.
        pageNum=1;
        setType(pageType);
        if(sourceType==3){
            loadCommentPage(callback);
        }else {
            requestComments(callback);
        }


    }

    public void setType(int pageType){
        this.type = pageType;
    }

    public void requestComments(CommentActionCallback callback) {
        RetrofitManager.getInstance().create(CommentApi.class)
                .getCommentDetail(buildParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<RespCommentBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespCommentBean> respCommentBeanBaseResponse) {
                        if (getView() != null && respCommentBeanBaseResponse != null && respCommentBeanBaseResponse.getData() != null) {
                            callback.onCommentLoaded(respCommentBeanBaseResponse.getData());
                            pageNum++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        callback.onError(baseResponse.getMsg());
                    }
                });
    }

    public void submitEquipAction(String commentId, int status, int position, ResultCallback callback) {
        RetrofitManager.getInstance().create(CommentApi.class)
                .praiseEquipComment(commentId,status)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // callback.onResult gets back the caller's own position and status, and
                        // only when the response carries data. A failure shows the server message
                        // as a toast and does not call the callback.
                        if (baseResponse != null && baseResponse.getData() != null) {
                            callback.onResult(position,status);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                });

    }

    /**
     * Mirrors submitEquipAction, but against the general like endpoint.
     */
    public void submitAction(String commentId, int status, int position, ResultCallback callback) {
        RetrofitManager.getInstance().create(CommentApi.class)
                .praiseComment(commentId, status)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.getData() != null) {
                            callback.onResult(position,status);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                });

    }
}
