/*
 * Declares the contract for the combined search tab. The presenter loads a paged, multi-type
 * result and sends follow and attention requests. The view receives the whole MulSearchBean, plus
 * follow and attention updates for individual rows by position.
 */
package com.norberex.home.search.fragemnt.content;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;

public class SearchComprehensiveContacts {

    public interface IView extends IBaseView {

        void showSuccessMulSearch(boolean isRefresh, MulSearchBean mulSearchBean);

        void showFailMulSearch(BaseResponse baseResponse);

        void showUserFollow(boolean isFollow, int position);

        void showCircleIsAttention(int position);
    }

    public interface IPresenter extends IBasePresenter<IView> {

        void getMulSearchData(boolean isRefresh, String key, int pageNum, int pageSize);

        void getUserFollow(int type, int followUserId, int position);

        void getCircleIsAttention(int isMember, int circleId, int position);

    }
}
