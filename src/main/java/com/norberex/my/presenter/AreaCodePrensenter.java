/*
 * Sends three phone-related requests through MyRepository. Each whole BaseResponse, not its data,
 * goes to its own ResponseView callback: loadAreaCodePage goes to changeUserPhone and
 * onPhoneChanged, loadAreaCodeSearch to getCaptcha and onCaptchaSent, and loadAreaCodeByKeyword to
 * verifyMobile and onMobileVerified. Arguments are passed on in the order received. The first and
 * third show the server's failure message as a short toast; the second has no failure handling of
 * its own.
 */
package com.norberex.my.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyRepository;
import my.contract.ResponseView;

public class AreaCodePrensenter extends BasePresenter<ResponseView> implements BasePresenter2 {

    public void loadAreaCodePage(String areaCode, int userId, int pageIndex, int pageSize) {
        MyRepository.getInstance()
                .changeUserPhone(areaCode,userId,pageIndex,pageSize)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null){
                            // The view gets the full response, so it is left to read status and
                            // data itself.
                            getView().onPhoneChanged(response);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // super runs first, then response.getMsg() is shown as a short toast; the
                        // view itself gets no call on failure.
                        ToastUtils.showShort(response.getMsg());
                    }
                });
    }

    /**
     * areaId is a String while areaCode is an int; both go to getCaptcha in this order, followed
     * by userId's neighbours unchanged.
     */
    public void loadAreaCodeSearch(String areaId,int userId,int areaCode,int pageIndex,int pageSize) {
        MyRepository.getInstance()
                .getCaptcha(areaId,userId,areaCode,pageIndex,pageSize)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null){
                            getView().onCaptchaSent(response);
                        }
                    }
                });
    }
    public void loadAreaCodeByKeyword(String phone, int pageIndex, int pageSize) {
        MyRepository.getInstance()
                .verifyMobile(phone,pageIndex,pageSize)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null){
                            getView().onMobileVerified(response);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.showShort(response.getMsg());
                    }
                });
    }
}
