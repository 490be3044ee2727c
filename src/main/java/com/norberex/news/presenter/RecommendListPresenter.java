/*
 * Presenter for a recommended-users list. It fetches recommendations, follows one user or a group
 * of users, and toggles a follow tag, all through ChatRepository. Each request reports to its own
 * ChatUserListView callback, and failures get no handling here beyond BaseObserver's own.
 */
package com.norberex.news.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.ChatUserInfoBean;

import com.norberex.common.observer.BaseObserver;
import news.chat.data.ChatRepository;
import news.chat.view.ChatUserListView;
import app.core.common.mvp.base.IPresenter;

import java.util.List;

public class RecommendListPresenter
    extends BasePresenter<ChatUserListView> implements IPresenter {
  /**
   * followUid, source and isDel are passed to setFollowTag unchanged. isDel decides on the server
   * side whether the tag is added or removed.
   */
  public void submitAction(int followUid, int source, int isDel) {
    ChatRepository.getInstance()
        .setFollowTag(followUid, source, isDel)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse>() {
              @Override
              public void onSuccess(BaseResponse baseRespBean) {
                // The result goes to onFollowToggled whatever isDel was.
                if (baseRespBean != null) getView().onFollowToggled(baseRespBean);
              }
            });
  }

  /**
   * 加载推荐用户列表
   */
  public void loadRecommendUsers(int pageSize) {
    // Only pageSize is sent, with no page number, so repeated calls ask for the same-sized batch.
    ChatRepository.getInstance()
        .getRecommendUsers(pageSize)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse<List<ChatUserInfoBean>>>() {
              @Override
              public void onSuccess(BaseResponse<List<ChatUserInfoBean>> listBaseRespBean) {
                // getData() is passed through without a null check, so showRecommendUsers may
                // receive null.
                if (listBaseRespBean != null)
                  getView().showRecommendUsers(listBaseRespBean.getData());
              }
            });
  }

  /**
   * The uids string is passed straight to the repository's followUsers, and the result is
   * reported as a follow result.
   */
  public void followUsers(String uids) {
    ChatRepository.getInstance()
        .followUsers(uids)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse>() {
              @Override
              public void onSuccess(BaseResponse baseRespBean) {
                if (baseRespBean != null) getView().onFollowAllResult(baseRespBean);
              }
            });
  }
}
