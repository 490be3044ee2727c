/*
 * Loads a page of user messages from ChatRepository using the view's page and page size plus an
 * optional filter string. The filter is stored in the presenter and sent with every later load.
 * Results switch UserMsgView between a list and an empty state, and a failure also shows the empty
 * state.
 */
package com.norberex.news.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.UserMsgBean;

import app.common.util.ListUtils;
import com.norberex.common.observer.BaseObserver;
import news.chat.data.ChatRepository;
import news.chat.view.UserMsgView;
import app.core.common.mvp.base.IPresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserMsgPresenter
    extends BasePresenter<UserMsgView> implements IPresenter {

  /**
   * Sent as-is with each load and stays null until setFilter is called, so setFilter must run
   * before loadUserMessages for a filter to apply.
   */
  public String filter;

  public void setFilter(String filter) {
    this.filter = filter;
  }

  /**
   * 加载用户留言
   */
  public void loadUserMessages() {
    // Page and page size come from getView() at call time, so the view must be attached and
    // already hold the page to fetch.
    ChatRepository.getInstance()
        .getUserMessages(
            getView().getPage(),
            getView().getPageSize(), filter)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse<List<UserMsgBean>>>() {
              @Override
              public void onSuccess(@NotNull BaseResponse<List<UserMsgBean>> respUserMsgListBean) {
                // An empty or missing list shows the no-messages state instead of an empty list.
                if (ListUtils.isNotEmpty(respUserMsgListBean.getData())) {
                  getView().showUserMessages(respUserMsgListBean.getData());
                } else getView().showNoUserMessages();
              }

              @Override
              public void onFail(BaseResponse baseRespBean) {
                super.onFail(baseRespBean);
                getView().showNoUserMessages();
              }
            });
  }
}
