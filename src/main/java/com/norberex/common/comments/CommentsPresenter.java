/*
 * Fetches comment data for a CommentsContacts view through the Retrofit comments service: paged
 * detail comments in a given sort type, live-stream comments relative to a last comment id, paged
 * vote comments, and comment likes. Each request runs on the io scheduler, delivers on the main
 * thread and is bound to the view's lifecycle subject, so it ends at FragmentEvent.STOP. Results
 * go to the view's showList, showLiveCommentsList or showPraise, and failed list loads call
 * showError with empty strings. The presenter keeps no paging state, so callers pass the page
 * number each time.
 */
package com.norberex.common.comments;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.bean.LiveCommentBean;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentsPresenter extends BasePresenter<CommentsContacts.IView> implements CommentsContacts.IPresenter {

    /**
     * Fixed page size of 15 sent with detail and vote list requests.
     */
    private int pageSize = 15;

    @Override
    public void requestCommentsList(int id, int type, int pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("id", "" + id);
        map.put("type", "" + type);
        map.put("pageSize", "" + pageSize);
        RetrofitManager.getInstance().create(CommentsApiService.class).getDetailCommentList(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<ArrayList<CommentBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<CommentBean>> response) {
                        // A null response or data falls to showError, but only while the view is
                        // still attached.
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().showList(response.getData());
                        } else if (getView() != null) {
                            getView().showError("", "");
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().showError("", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError("", "");
                    }
                });
    }

    @Override
    public void requestLiveCommentsList(int id, int lastCommentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("lastCommentId", String.valueOf(lastCommentId));
        map.put("is_live", "1");
        RetrofitManager.getInstance().create(CommentsApiService.class).getLiveCommentList(map)
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.STOP))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<LiveCommentBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveCommentBean> response) {
                        // View calls are wrapped in try/catch, so an exception thrown while
                        // handling the result is logged instead of escaping the observer.
                        try {
                            if (getView() != null && response != null && response.getData() != null) {
                                String heat = response.getData().heat;
                                String shareNum = response.getData().shareNum;
                                List<CommentLiveBean> list = response.getData().list;
                                getView().showLiveCommentsList(heat, shareNum, list, lastCommentId);
                            } else {
                                getView().showError("", "");
                            }
                        } catch (Exception e) {
                            LogHelper.e("requestLiveCommentsList error", e);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // Failures also go through try/catch, so an exception in the base handler
                        // or in showError is only printed.
                        try {
                            super.onFail(response);
                            getView().showError("", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);
                            getView().showError("", "");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 评论点赞
     *
     * @param commentId
     * @param praiseStatus
     * @param position
     */
    @Override
    public void requestPraise(String commentId, int praiseStatus, int position) {
        RetrofitManager.getInstance().create(CommentsApiService.class).commentPraise(commentId, praiseStatus)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().showPraise(position);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.show(response.getMsg());
                    }
                });
    }


    @Override
    public void requestVoteComments(int id, int pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("id", "" + id);
        map.put("pageSize", "" + pageSize);
        RetrofitManager.getInstance().create(CommentsApiService.class).getVoteCommentList(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<ArrayList<CommentBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<CommentBean>> response) {
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().showList(response.getData());
                        } else if (getView() != null) {
                            getView().showError("", "");
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().showError("", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError("", "");
                    }
                });
    }
}
