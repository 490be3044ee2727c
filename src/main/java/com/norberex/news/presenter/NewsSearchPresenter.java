/*
 * Presenter that asks the repository to start a chat for a given relation id. It forwards the raw
 * response to the FollowView's startChat, or shows the server's failure message as a toast.
 */
package com.norberex.news.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.common.observer.BaseObserver;
import news.chat.data.ChatRepository;
import news.chat.view.FollowView;
import app.core.common.mvp.base.IPresenter;

public class NewsSearchPresenter extends BasePresenter<FollowView>
    implements IPresenter {
  public void startChatting(String relationId) {
    ChatRepository.getInstance()
        .startChatting(relationId)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse>() {
              @Override
              public void onSuccess(BaseResponse baseRespBean) {
                // The view receives the whole response, not extracted data, and a null response is
                // silently dropped.
                if (baseRespBean != null) getView().startChat(baseRespBean);
              }

              @Override
              public void onFail(BaseResponse baseRespBean) {
                super.onFail(baseRespBean);
                ToastUtils.showShort(baseRespBean.getMsg());
              }
            });
  }
}
