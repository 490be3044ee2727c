/*
 * Lists blocked users page by page and sends unblock requests, forwarding each result to
 * BlackUserView.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.BlackUserBean;

import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyRepository;
import my.contract.BlackUserView;

import java.util.List;

public class MyBlackPresenter extends BasePresenter<BlackUserView> implements BasePresenter2 {

    public void loadBlackList(int pageIndex, int pageSize) {
        // pageIndex and pageSize are passed unchanged to getBlackList; the caller keeps track of
        // which page to ask for.
        MyRepository.getInstance()
                .getBlackList(pageIndex,pageSize)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<BlackUserBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BlackUserBean>> response) {
                        if (response != null){
                            // Only the response is null-checked, so showBlackUsers may receive
                            // null data.
                            getView().showBlackUsers(response.getData());
                        }
                    }
                });
    }

    public void cancelBlack(String id, int type) {
        MyRepository.getInstance()
                .blockUser(id,type)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null){
                            getView().onBlackUserResponse(response);
                        }
                    }
                });
    }
}
