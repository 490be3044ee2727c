/*
 * Confirms a mobile number through MyRepository.confirmMobile and, on a non-null response, stores
 * the number locally and shows the returned MobileBean.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.MobileBean;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyRepository;
import my.contract.MobileView;

public class BindPhonePresenter extends BasePresenter<MobileView> implements BasePresenter2 {
    public void bindPhone(final String phone) {
        MyRepository.getInstance()
                .confirmMobile(phone)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<MobileBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MobileBean> response) {
                        if (response != null){
                            // Saved under user_mobile before the view is told, so anything the
                            // view reads from SpUtils already sees the new number; the returned
                            // data may still be null.
                            SpUtils.getInstance().put("user_mobile",phone);
                            getView().showMobile(response.getData());
                        }
                    }
                });
    }
}
