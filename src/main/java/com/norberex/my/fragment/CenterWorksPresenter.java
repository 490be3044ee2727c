/*
 * Runs the two list requests for PendingWorksView and hands each successful, non-null payload to
 * the view, with each request bound to the lifecycle through bindLifecycle. loadPendingWorks asks
 * for a page of 10 pending items for a uid and records whether that page was empty in
 * lastPageEmpty, which the fragment reads through isLastPageEmpty. loadWorks passes the caller's
 * parameter map to MyRepository unchanged.
 */
package com.norberex.my.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.PendingWorksBean;
import com.norberex.my.bean.WorkInfoBean;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyRepository;
import app.my.api.MyApiService;
import app.my.work.view.PendingWorksView;

import java.util.List;
import java.util.Map;

public class CenterWorksPresenter extends BasePresenter<PendingWorksView> {
    /**
     * Starts false; afterwards it tells whether the latest pending response had a null or empty
     * list.
     */
    public boolean lastPageEmpty = false;

    public void loadPendingWorks(String uid, int page) {
        RetrofitManager.getInstance()
                .create(MyApiService.class)
                .getPendingList(uid, page, 10)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<PendingWorksBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<PendingWorksBean> response) {
                        // A null response or null data is ignored, so neither the view nor
                        // lastPageEmpty is updated.
                        if (response != null && response.getData() != null) {
                            getView().showPendingWork(response.getData());
                            // Set after showPendingWork returns, so during that call the flag
                            // still describes the previous pending response.
                            lastPageEmpty = (response.getData().getList() == null || response.getData().getList().size() == 0);
                        }

                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // A failed pending request is shown as a short toast with the response
                        // message.
                        ToastUtils.showShort(response.getMsg());
                    }
                });

    }

    public void loadWorks(Map<String, Object> params) {
        MyRepository.getInstance().getMyContentList(params)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<WorkInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<WorkInfoBean>> response) {
                        // There is no onFail override here, so a failed works request is handled
                        // only by BaseObserver.
                        if (response != null && response.getData() != null) {
                            getView().showWorks(response.getData());
                        }
                    }
                });
    }

    public boolean isLastPageEmpty() {
        return lastPageEmpty;
    }
}
