/*
 * Loads one user's follow list page by page and changes follow tags. loadFollows reads paging from
 * the view at call time. A non-empty page goes to showFollowList, and an empty page or a failure
 * goes to onFollowListDone. unfollowUser sends setFollowTag and then calls onFollowListChanged
 * without passing the response.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.MyFollowBean;

import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import app.common.util.ListUtils;
import app.my.api.MyRepository;
import my.contract.FollowListView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyFollowPresenter extends BasePresenter<FollowListView> implements BasePresenter2 {

    public void loadFollows(String uid) {
        // getPage and getPageSize are read when the request is built, so the view must already
        // hold the page it wants.
        MyRepository.getInstance()
                .getFollowList(getView().getPage(), getView().getPageSize(), uid)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<MyFollowBean>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<List<MyFollowBean>> response) {
                        if (ListUtils.isNotEmpty(response.getData())) {
                            getView().showFollowList(response.getData());
                        } else {
                            getView().onFollowListDone();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // A failed page ends the same way as an empty one.
                        getView().onFollowListDone();
                    }
                });

    }

    public void unfollowUser(int uid, int tag, int type) {
        MyRepository.getInstance().setFollowTag(uid, tag, type)
                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The response is neither checked nor passed on; the view only learns that the
                // list changed.
                getView().onFollowListChanged();
            }
        });
    }
}
