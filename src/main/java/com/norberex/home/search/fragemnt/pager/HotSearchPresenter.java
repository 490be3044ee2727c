/*
 * Fetches history and hot-search data, and clears history, through HomeApiRepository, delivering
 * the results to HotSearchContacts.IView on the main thread. Each request runs on the io scheduler
 * and is tied to the view's lifecycle subject, so getView() must be non-null when a request
 * starts.
 */
package com.norberex.home.search.fragemnt.pager;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.search.resp.SearchHistoryHotBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HotSearchPresenter extends BasePresenter<HotSearchContacts.IView> implements HotSearchContacts.IPresenter {

  @Override
  public void getSearchHistoryHotData(final boolean isRefresh, final int type) {
    // This data request is dropped when the fragment's view is destroyed, while the clear request
    // below lives until the fragment itself is destroyed.
    HomeApiRepository.getInstance().getSearchHistoryHotData(type).compose(BaseTransformer.switchSchedulers()).subscribeOn(Schedulers.io()).unsubscribeOn(
      Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(
      RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW)).subscribe(
      new BaseObserver<BaseResponse<SearchHistoryHotBean>>() {
        @Override
        public void onSuccess(BaseResponse<SearchHistoryHotBean> response) {
          if (getView() != null && response != null) {
            // A response without data is reported as a failure carrying that response, so the view
            // gets one failure path for both cases.
            if (response.getData() != null) {
              getView().showSuccessSearch(isRefresh,response.getData());
            } else {
              getView().showFailSearch(response);
            }
          }
        }

        @Override
        public void onFail(BaseResponse response) {
          super.onFail(response);
          getView().showFailSearch(response);
        }
      });
  }

  @Override
  public void getClearAll() {
    HomeApiRepository.getInstance().getClearAllHistory().compose(BaseTransformer.switchSchedulers()).subscribeOn(Schedulers.io()).unsubscribeOn(
      Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(
      RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY)).subscribe(
      new BaseObserver<BaseResponse>() {
        @Override
        public void onSuccess(BaseResponse baseResponse) {
          // Only a response carrying data reaches showSuccessClear; a response with null data
          // calls neither view callback, which leaves the history shown.
          if (getView() != null && baseResponse != null && baseResponse.getData() != null) {
            getView().showSuccessClear(baseResponse);
          }
        }

        @Override
        public void onFail(BaseResponse baseResponse) {
          super.onFail(baseResponse);
          getView().showFailClear(baseResponse);
        }
      }
    );
  }
}
