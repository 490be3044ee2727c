/*
 * Loads one page of received praise from ChatApi's getGreat, with the page number and size read
 * from PraiseView at call time. A non-empty result is shown as a list. Both an empty result and a
 * failure end in the same showNoPraise state.
 */
package com.norberex.news.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.PraiseBean;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.common.util.ListUtils;
import com.norberex.common.observer.BaseObserver;
import news.chat.data.ChatApi;
import news.chat.view.PraiseView;
import app.core.common.mvp.base.IPresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class PraiseMePresenter extends BasePresenter<PraiseView>
    implements IPresenter {
  public void loadPraiseList() {
    // getView() is dereferenced while building the request, so the view must be attached before
    // this is called.
    RetrofitManager.getInstance()
        .create(ChatApi.class)
        .getGreat(
            getView().getPage(),
            getView().getPageSize())
        .compose(RxSchedulers.applySchedulers())
        .as(bindLifecycle())
        .subscribe(new BaseObserver<BaseResponse<List<PraiseBean>>>() {
              @Override
              public void onSuccess(@NonNull BaseResponse<List<PraiseBean>> respPraiseListBean) {
                // Data that ListUtils.isNotEmpty rejects falls to showNoPraise instead of showing
                // an empty list.
                if (ListUtils.isNotEmpty(respPraiseListBean.getData())) {
                  getView().showPraiseList(respPraiseListBean.getData());
                } else {
                  getView().showNoPraise();
                }
              }

              @Override
              public void onFail(BaseResponse baseRespBean) {
                super.onFail(baseRespBean);
                getView().showNoPraise();
              }
            });
  }
}
