/*
 * Drives a one-to-one chat screen against a single other user, held in targetUserId, which every
 * request sends. History is paged through pageNo in pages of 15. Each successful load advances
 * pageNo, and onRefresh rewinds it to 1. An unread-count check triggers that refresh when new
 * messages exist. Sending, withdrawing and profile loading report back through ChatDetailView
 * callbacks and show the error or server message as a toast.
 */
package com.norberex.news.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.RespChatDetail;
import com.norberex.news.bean.RespChatUserInfo;
import com.norberex.news.bean.UnreadBean;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import news.chat.data.ChatApi;
import news.chat.data.ChatRepository;
import news.chat.view.ChatDetailView;
import news.chat.view.ChatView;

import java.util.HashMap;

public class ChatDetailPresenter extends BasePresenter<ChatDetailView>
    implements ChatView {
  /**
   * Next history page to request. It starts at 1 and only loadChatDetail's success path and
   * onRefresh change it.
   */
  public int pageNo = 1;
  /**
   * Must be set through setTargetUserId before any request, because every call here sends it as the
   * other party.
   */
  public String targetUserId;

  @Override
  public int getPageNo() {
    return pageNo;
  }

  /**
   * On error the toast shows the throwable's message first, and then onSendFailed lets the view
   * undo its pending state.
   */
  public final void sendMessageRequest(final HashMap<String, Object> params) {
    ChatRepository.getInstance()
        .sendMessage(params)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse>() {
              @Override
              public void onSuccess(BaseResponse message) {
                if (message != null) {
                  getView().onSendSuccess();
                }
              }

              @Override
              public void onError(Throwable orignal) {
                super.onError(orignal);
                ToastUtils.showShort(orignal.getMessage());
                getView().onSendFailed();
              }
            });
  }

  /**
   * The position, type and content are not sent to the server. They are captured here and echoed
   * back in onMessageWithdrawn so the view can update that same row.
   */
  @Override
  public void withdrawMessage(
          String messageId, final String content, final int position, final int type) {
    ChatRepository.getInstance()
        .withdrawMessage(targetUserId, messageId)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse>() {
              @Override
              public void onSuccess(BaseResponse valueBaseResp) {
                getView().onMessageWithdrawn(position, type, content);
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showShort(e.getMessage());
              }
            });
  }

  @Override
  public void sendMessage(String content, int type, String extra) {
    // Builds the request with keys another, content and type. extraData is added only when extra
    // is non-empty, so a null or "" extra leaves the key out entirely.
    HashMap<String, Object> params = new HashMap<>();
    params.put("another", targetUserId);
    params.put("content", content);
    params.put("type", type);
    if (!TextUtils.isEmpty(extra)) {
      params.put("extraData", extra);
    }
    sendMessageRequest(params);
  }

  @Override
  public void loadBuddyInfo() {
    RetrofitManager.getInstance()
        .create(ChatApi.class)
        .getBuddyInfo(targetUserId)
        .compose(RxSchedulers.applySchedulers())
        .as(bindLifecycle())
        .subscribe(new BaseObserver<BaseResponse<RespChatUserInfo>>() {
          @Override
          public void onSuccess(@NonNull BaseResponse<RespChatUserInfo> buddyInfoBean) {
            if (buddyInfoBean.getData() != null)
              getView().showBuddyInfo(buddyInfoBean.getData());
          }

          @Override
          public void onFail(BaseResponse baseRespBean) {
            super.onFail(baseRespBean);
            ToastUtils.showShort(baseRespBean.getMsg());
            // On failure the view is told the load failed, and the chat screen closes.
            getView().onLoadFailed();
          }
        });
  }

  /**
   * The page size is fixed at 15. A request sends the current pageNo; for example, after two
   * successful loads pageNo is 3.
   */
  @Override
  public void loadChatDetail() {
    ChatRepository.getInstance()
        .getChatDetail(targetUserId, pageNo, 15)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse<RespChatDetail>>() {
              @Override
              public void onSuccess(BaseResponse<RespChatDetail> chatDetailBean) {
                if (chatDetailBean != null
                    && chatDetailBean.getData() != null
                    && getView() != null) {
                  getView().showChatDetail(chatDetailBean.getData());
                  // This runs only after the data was shown, so a null body, null data or detached
                  // view leaves pageNo unchanged and the next call asks for the same page again.
                  pageNo++;
                }
              }

              @Override
              public void onFail(BaseResponse baseRespBean) {
                super.onFail(baseRespBean);
                getView().onLoadFailed();
              }
            });
  }

  @Override
  public void onRefresh() {
    // The reset must come before loading so that the reload requests page 1, after which success
    // moves pageNo to 2.
    pageNo = 1;
    loadChatDetail();
  }

  @Override
  public void setTargetUserId(String targetUserId) {
    this.targetUserId = targetUserId;
  }

  @Override
  public void getUnreadCount(int otherId) {
    // The first argument is passed as an empty string and only otherId identifies the
    // conversation.
    ChatRepository.getInstance()
        .getUnreadCount("", otherId)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse<UnreadBean>>() {
              @Override
              public void onSuccess(BaseResponse<UnreadBean> unreadBean) {
                if (unreadBean != null && unreadBean.getData() != null) {
                  // Any non-zero count, for example 3, reloads from page 1 through onRefresh. A
                  // count of 0 leaves the current history as it is.
                  if (unreadBean.getData().getCount() != 0) onRefresh();
                }
              }
            });
  }
}
