/*
 * Each request goes through MyRepository, is bound to the presenter's lifecycle with
 * bindLifecycle, and reports back through getView() from the subscriber's callbacks. Of the three
 * requests, only checkCatting overrides onError, passing the error message to the view. addBlack
 * and getUserInfo leave failures to BaseObserver's default handling. getUserInfo also records in
 * the public kicked flag whether the loaded profile carries a kick description, so callers can
 * read it after a successful load.
 */
package com.norberex.my.presenter;

import android.text.TextUtils;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.contacts.OtherPersonContacts;
import com.norberex.basebean.RespUserHomeInfo;

import com.norberex.common.observer.BaseObserver;
import app.my.api.MyRepository;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.Map;

/**
 * Loads another user's profile, blocks or unblocks them and checks a chat can start, pushing
 * results to the profile screen.
 */
public class OtherPersonPresenter extends BasePresenter<OtherPersonContacts.IView> implements OtherPersonContacts.IPresenter {

    /**
     * Each successful profile load sets this to whether the returned kick description is
     * non-empty; until then it holds Java's default of false.
     */
    public boolean kicked;

    public void addBlack(String uid, final int status) {

        ObservableSubscribeProxy observer = MyRepository.getInstance().blockUser(uid, status).as(bindLifecycle());
        observer.subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse dataBeanBaseResponse) {
                if (dataBeanBaseResponse != null) {
                    // The view gets 1 when the requested status was 1 and 0 for any other value,
                    // e.g. a status of 2 reports 0.
                    getView().addBlackSuccess(status == 1 ? 1 : 0);
                }
            }
        });
    }

    public void checkCatting(String uid) {

        ObservableSubscribeProxy observer = MyRepository.getInstance().startChatting(uid).as(bindLifecycle());
        observer.subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse dataBeanBaseResponse) {
                if (dataBeanBaseResponse != null) {
                    // The whole response is handed over, so the view reads whatever fields it
                    // needs itself.
                    getView().startChat(dataBeanBaseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The super call runs first, so BaseObserver's own error handling still happens
                // before the view shows the message.
                getView().checkError(e.getMessage());
            }
        });
    }

    public void getUserInfo(Map<String, Object> params) {
        // aim_uid is only there for another user's page; without it the signed-in user is asked for.
        String uid = params.get("aim_uid") == null ? null : String.valueOf(params.get("aim_uid"));

        ObservableSubscribeProxy observer = MyRepository.getInstance().getUserHomeInfo(uid).as(bindLifecycle());
        observer.subscribe(new BaseObserver<BaseResponse<RespUserHomeInfo>>() {
            @Override
            public void onSuccess(BaseResponse<RespUserHomeInfo> dataBeanBaseResponse) {
                if (dataBeanBaseResponse != null && dataBeanBaseResponse.getData() != null) {
                    final String is_del = dataBeanBaseResponse.getData().getIs_del();
                    // This is set before the is_del check, so the flag is refreshed even when the
                    // account turns out to be deleted.
                    kicked = !TextUtils.isEmpty(dataBeanBaseResponse.getData().getKick_desc());
                    // Only an is_del of exactly "1" sends the view to accountLogout. Any other
                    // value, null included, shows the profile.
                    if (TextUtils.equals("1", is_del)) {
                        getView().accountLogout();
                    } else {
                        getView().getInfoSuccess(dataBeanBaseResponse.getData());
                    }
                }
            }
        });
    }
}
