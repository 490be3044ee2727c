/*
 * Callbacks for the user search screen: user results with an isRefresh flag, a follow toggle's
 * outcome at a list position, or an error.
 */
package home.search.view;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;

import app.mvp.base.BaseView;

public interface MulSearchUserView extends BaseView {

    void showUserList(boolean isRefresh, MulSearchBean.UserListBean bean); //用户
    void onFollowToggled(boolean isSuccess,int position);//切换关注
    void onUserListError(BaseResponse response);//搜索错误

}
