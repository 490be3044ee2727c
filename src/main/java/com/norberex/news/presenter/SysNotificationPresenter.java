/*
 * Loads system notifications for a caller-chosen page and page size and switches the
 * SysNotificationView between a list and an empty state. Every view call is guarded by a null
 * check on getView().
 */
package com.norberex.news.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.SysNotificationBean;

import com.norberex.common.observer.BaseObserver;
import news.chat.data.ChatRepository;
import news.chat.view.SysNotificationView;
import app.core.common.mvp.base.IPresenter;

import java.util.List;

public class SysNotificationPresenter
    extends BasePresenter<SysNotificationView>
    implements IPresenter {
  public void loadSysNotifications(int pageNo, int pageSize) {
    ChatRepository.getInstance()
        .getSysNotices(pageNo, pageSize)
        .as(bindLifecycle())
        .subscribe(
            new BaseObserver<BaseResponse<List<SysNotificationBean>>>() {
              @Override
              public void onSuccess(BaseResponse<List<SysNotificationBean>> sysNotificationBean) {
                // The list is shown only when the response, its data and the view all exist and
                // the list has at least one item. Any other case, such as an empty list, falls to
                // showNoNotifications.
                if (sysNotificationBean != null
                    && sysNotificationBean.getData() != null
                    && getView() != null
                    && sysNotificationBean.getData().size() != 0)
                  getView().showNotifications(sysNotificationBean.getData());
                else if (getView() != null) getView().showNoNotifications();
              }

              @Override
              public void onFail(BaseResponse baseRespBean) {
                // This override does not call super.onFail, so the only reaction to a failed
                // response is the empty state.
                if (getView() != null) getView().showNoNotifications();
              }
            });
  }
}
