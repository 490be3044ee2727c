/*
 * Presenter for a contact-blacklist screen with two independent requests whose results go to a
 * ContactBlackView: blocking a user through ChatRepository, and fetching that user's chat profile
 * straight from ChatApi. Neither request reads nor writes shared state, so they may be called in
 * any order.
 */
package com.norberex.news.presenter;

import androidx.annotation.NonNull;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.RespChatUserInfo;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.observer.BaseObserver;
import news.chat.data.ChatApi;
import news.chat.data.ChatRepository;
import news.chat.view.ContactBlackView;
import app.core.common.mvp.base.IPresenter;

public class AddBlackPresenter extends BasePresenter<ContactBlackView>
    implements IPresenter {
  /**
   * 将用户加入黑名单
   */
  public void addToBlacklist(String userId, int type) {
    // The whole response object is handed to onBlackResult. Only a null response is filtered out,
    // so the view must inspect success itself.
    ChatRepository.getInstance()
        .blockUser(userId, type)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse>() {
              @Override
              public void onSuccess(BaseResponse baseRespBean) {
                if (baseRespBean != null) getView().onBlackResult(baseRespBean);
              }
            });
  }

  /**
   * 加载即时通信用户信息
   */
  public void loadUserInfo(String userId) {
    // Unlike the repository call above, this builds ChatApi from RetrofitManager itself and
    // composes RxSchedulers.applySchedulers() before subscribing.
    RetrofitManager.getInstance()
        .create(ChatApi.class)
        .getBuddyInfo(userId)
        .compose(RxSchedulers.applySchedulers())
        .as(bindLifecycle())
        .subscribe(new BaseObserver<BaseResponse<RespChatUserInfo>>() {
              @Override
              public void onSuccess(@NonNull BaseResponse<RespChatUserInfo> baseRespBean) {
                if (baseRespBean.getData() != null) getView().showUserInfo(baseRespBean.getData());
              }
            });
  }
}
