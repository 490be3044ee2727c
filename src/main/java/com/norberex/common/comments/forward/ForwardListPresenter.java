/*
 * Loads the forward log for one content id, page by page, for a CommentListView. refresh resets to
 * page one and loadMore asks for the current page. Both go through requestComments, whose results
 * reach showComments on the main thread. pageNum advances only after a successful response with
 * data, so after a failed request the next loadMore asks for the same page again.
 */
package com.norberex.common.comments.forward;

import app.comment.api.CommentApi;
import app.mvp.base.BasePresenter2;
import com.norberex.basebean.RespCommentBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.observer.BaseObserver;
import moment.comment.view.CommentListView;

import java.util.HashMap;

public class ForwardListPresenter extends BasePresenter<CommentListView> implements BasePresenter2 {
    public int pageNum=1;
    public int pageSize=15;
    /**
     * Stays empty until setId is called, so requests sent before then carry an empty id.
     */
    public String id="";
    public void setId(String id) {
        this.id = id;
    }

    public HashMap<String, Object>buildParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("id",id);
        return map;
    }

    public void loadMore() {
        requestComments();

    }
    public void refresh(){
        pageNum=1;
        requestComments();
    }

    public void requestComments() {
        RetrofitManager.getInstance().create(CommentApi.class)
                .getForwardLogList(buildParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<RespCommentBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespCommentBean> respCommentBeanBaseResponse) {
                        if (getView() != null && respCommentBeanBaseResponse != null && respCommentBeanBaseResponse.getData() != null) {
                            getView().showComments(respCommentBeanBaseResponse.getData().getList());
                            // Example: refresh requests page 1, on success pageNum becomes 2, and
                            // the next loadMore requests page 2. A response without data, or one
                            // arriving with no view attached, leaves pageNum unchanged.
                            pageNum++;
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        // As in onSuccess, a failure after the view detaches is not shown.
                        if (getView() != null) {
                            getView().showError(baseResponse.getMsg(),String.valueOf(baseResponse.getStatus()));
                        }
                    }
                });
    }
}
