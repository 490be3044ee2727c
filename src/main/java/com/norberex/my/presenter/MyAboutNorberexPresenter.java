/*
 * Requests data through MyRepository.getVersionInfo and passes the returned EmailBean to
 * showEmail.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.EmailBean;

import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyRepository;
import my.contract.EmailView;

public class MyAboutNorberexPresenter extends BasePresenter<EmailView> implements BasePresenter2 {

    public void loadEmail() {
        MyRepository.getInstance()
                .getVersionInfo()
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<EmailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<EmailBean> response) {
                        // A null response or null data ends the call with no view update, and no
                        // failure handling is added here.
                        if (response != null && response.getData() != null) {
                            getView().showEmail(response.getData());
                        }
                    }
                });
    }
}
