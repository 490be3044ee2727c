/*
 * Callbacks for the combined search screen: the whole result set with an isRefresh flag, join and
 * follow toggles reported by list position, and an error.
 */
package home.search.view;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;

import app.mvp.base.BaseView;

public interface MulSearchView extends BaseView {


    void showMulSearch(boolean isRefresh,MulSearchBean bean); //获取页面数据
    void onMemberToggled(int position);
    void onFollowToggled(boolean isSuccess,int position);
    void onMulSearchError(BaseResponse response);//获取页面数据错误
}
