/*
 * Fetches one page of author guide entries from the repository and passes the list to the
 * TeachingView.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.TeachingBean;

import app.my.api.MyRepository;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import my.contract.TeachingView;

import java.util.List;

public class TeachPresenter extends BasePresenter<TeachingView> implements BasePresenter2 {
    public void loadTeachings(int pageNo, int pageSize) {
        MyRepository.getInstance().getAuthorGuide(pageNo, pageSize)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<TeachingBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TeachingBean>> TeachingResponse) {
                        // Only a null response is skipped; a null data list is still handed to
                        // showTeachings, so the view must cope with null as well as with an empty
                        // page.
                        if (TeachingResponse != null) {
                            getView().showTeachings(TeachingResponse.getData());
                        }
                    }
                });
    }
}
