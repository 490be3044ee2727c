/*
 * Confirms a scan login for the given login id through the repository, reporting completion to the
 * TaskView and messages as toasts.
 */
package com.norberex.my.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.my.api.MyRepository;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import my.contract.TaskView;

public class ScanResultPrensenter extends BasePresenter<TaskView> implements BasePresenter2 {
    public void confirmScanLogin(String loginId) {
        MyRepository.getInstance().sweep(loginId)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The view is told the task is done before the server's message is
                        // toasted; the response itself is not checked for null or data.
                        getView().onTaskDone();
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                });
    }
}
