/*
 * Declares the view and presenter contract for a user-only search page. The presenter loads a page
 * of users for a keyword and list style and handles follow taps. The view receives the user list,
 * a failure, or the follow result for a row position.
 */
package com.norberex.home.search.fragemnt.content;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;

public class SearchUserContacts {

    public interface IView extends IBaseView {

        void showSuccessUserSearch(boolean isRefresh, MulSearchBean.UserListBean userListBean);

        void showFailUserSearch(BaseResponse response);

        void showUserFollow(boolean isSuccess, int position);
    }

    public interface IPresenter extends IBasePresenter<IView> {

        void getUserListData(boolean isRefresh, String keyword, int listStyle, int page, int size);

        void getUserFollow(int uid, int isFan, int position);
    }

}
