/*
 * Confirms a new mobile number through the repository. On success it stores the number locally and
 * passes the server's MobileBean to the MobileCallbackView.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.MobileBean;

import app.my.api.MyRepository;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import my.contract.MobileCallbackView;

public class NewPhonePresenter extends BasePresenter<MobileCallbackView> implements BasePresenter2 {

    public void bindPhone(final String mPhone) {
        MyRepository.getInstance().confirmMobile(mPhone)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<MobileBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MobileBean> mobile) {
                        // The number is written to SpUtils under user_mobile before the view is
                        // notified, so a view reading that key in its callback sees the new
                        // number; nothing is stored on error.
                        if (mobile != null) {
                            SpUtils.getInstance().put("user_mobile", mPhone);
                            getView().showMobileCallback(mobile.getData());
                        }
                    }
                });
    }
}
