/*
 * Contract between HotSearchFragment and HotSearchPresenter: one history-and-hot request and one
 * clear-all request, each answered by a success or failure view call.
 */
package com.norberex.home.search.fragemnt.pager;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.SearchHistoryHotBean;

public class HotSearchContacts {

  public interface IView extends IBaseView {

    void showSuccessSearch(boolean isRefresh,SearchHistoryHotBean bean);

    void showFailSearch(BaseResponse baseResponse);


    void showSuccessClear(BaseResponse baseResponse);

    void showFailClear(BaseResponse baseResponse);


  }

  public interface IPresenter {

    /**
     * type is 1 for the default screen and 2 for the product screen.
     */
    void getSearchHistoryHotData(boolean isRefresh,int type);

    void getClearAll();
  }
}
