/*
 * Loads a chat page, sends and retracts messages, and checks for unread messages, each through one
 * NewsApiRepository call that runs on the io scheduler and delivers its result on the Android main
 * thread. Every request is tied to the view's lifecycle subject and ends when it emits
 * ActivityEvent.STOP, so no callback reaches a stopped screen. Results go back to the view through
 * showView, sendSuccess, sendError and getNewsList. A view must be attached before any method is
 * called, because getView() is used to build each chain.
 */
package com.norberex.news.presenter;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.api.NewsApiRepository;
import com.norberex.news.bean.ChatContentBean;
import com.norberex.news.bean.UnreadBean;
import com.norberex.news.contacts.NewsChatContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewsChatPresenter extends BasePresenter<NewsChatContact.ViewI> implements NewsChatContact.IPresenter {
  @Override
  public void getChatInfo(String anotherUid, int page, int pageSize, int id, int minId) {

    // page and pageSize page through the history, while id and minId are passed unchanged to the
    // repository for it to use in the query.
    NewsApiRepository.getInstance().getChatContentBean(anotherUid, page, pageSize, id, minId)
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
      .subscribe(new BaseObserver<BaseResponse<ChatContentBean>>() {

        @Override public void onSuccess(BaseResponse<ChatContentBean> chatContentBeanBaseRespons) {
          // A response with no data is dropped without any view call, so the view keeps what it
          // already shows.
          if (chatContentBeanBaseRespons != null && chatContentBeanBaseRespons.getData() != null) {
            if (getView() != null) {//判断页面是否存在
              getView().showView(chatContentBeanBaseRespons.getData());
            }
          }
        }
      });
  }

  /**
   * Only map is sent to the server; imageUrl and imgWH stay local and are handed back through
   * sendSuccess, so the view can show the image it just sent.
   */
  @Override public void sendMessage(HashMap<String, Object> map, String imageUrl, String imgWH) {
    NewsApiRepository.getInstance().sendMessage(map)
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
      .subscribe(new BaseObserver<BaseResponse>() {

        @Override public void onSuccess(BaseResponse baseResponse) {
          if (baseResponse != null) {
            getView().sendSuccess(imageUrl, imgWH);
          }
        }

        // The base handling runs first. The error text is then shown as a toast, and sendError
        // lets the view mark the message as failed.
        @Override public void onError(Throwable e) {
          super.onError(e);
          ToastUtils.show(e.getMessage());
          getView().sendError();
        }
      });
  }

  @Override public void drawMessage(int messageId) {
    NewsApiRepository.getInstance().drawMessage(messageId)
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
      .subscribe(new BaseObserver<BaseResponse>() {

        @Override public void onSuccess(BaseResponse baseResponse) {
        }
      });
  }

  @Override public void getUnreadCount(String chattingId, int uid) {
    NewsApiRepository.getInstance().getUnreadCount(chattingId, uid)
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
      .subscribe(new BaseObserver<BaseResponse<UnreadBean>>() {

        @Override
        public void onSuccess(BaseResponse<UnreadBean> unreadBeanBaseResponse) {
          if (unreadBeanBaseResponse != null) {
            if (unreadBeanBaseResponse.getData() != null) {
              // A count of zero does nothing. Any other count makes the view reload its message
              // list through getNewsList.
              if (unreadBeanBaseResponse.getData().getCount() != 0) {//判断消息列表是否有新消息
                getView().getNewsList();
              }
            }
          }
        }
      });
  }
}
