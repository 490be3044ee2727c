/*
 * Callbacks for the search start screen: history and hot searches with an isRefresh flag, an error
 * loading them, and the outcome or error of clearing history.
 */
package home.search.view;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.SearchHistoryHotBean;

import app.mvp.base.BaseView;

public interface SearchHistoryHotView extends BaseView {

    void showSearchHistoryHot(boolean isRefresh, SearchHistoryHotBean bean); //获取页面数据
    void onHotSearchError(BaseResponse response);//获取页面数据错误
    void onClearHistoryError(BaseResponse response);
    void onClearHistoryResult(BaseResponse response);//清空搜索历史
}
