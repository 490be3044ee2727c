/*
 * Loads one user's fan list page by page and changes the follow tag of a fan. loadFans reads the
 * page and page size from the view, so the view must be attached when it is called. A non-empty
 * page goes to showFollows, while an empty page or a failure ends with onFollowDone.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.MyFollowBean;

import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import app.common.util.ListUtils;
import app.my.api.MyRepository;
import my.contract.MyFollowView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyFansPresenter extends BasePresenter<MyFollowView> implements BasePresenter2 {

    public void loadFans(String uid) {
        MyRepository.getInstance()
                .getFansList(getView().getPage(), getView().getPageSize(), uid)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<MyFollowBean>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<List<MyFollowBean>> response) {
                        // Null and empty lists both count as empty; the response itself is not
                        // null-checked.
                        if (ListUtils.isNotEmpty(response.getData())) {
                            getView().showFollows(response.getData());
                        } else {
                            getView().onFollowDone();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // super runs first, then the view gets the same done callback as for an
                        // empty page.
                        getView().onFollowDone();
                    }
                });

    }

    public void removeFan(int uid, int tag, int type) {
        // uid, tag and type go to setFollowTag unchanged; the whole response is passed to
        // onFollowResponse.
        MyRepository.getInstance().setFollowTag(uid, tag, type)
                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    getView().onFollowResponse(response);
                }
            }
        });
    }
}
