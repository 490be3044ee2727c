/*
 * Declares the contract between the circle search screen and its presenter. The presenter loads
 * paged circle lists and toggles attention for one row. It reports back through the view's
 * success, failure and attention callbacks, keyed by row position.
 */
package com.norberex.home.search.fragemnt.content;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;

public class SearchCircleContacts {


    public interface IView extends IBaseView {

        void showSuccessCircleSearch(boolean isRefresh, MulSearchBean.GroupListBean circleBeanList);

        void showFailCircleSearch(BaseResponse baseResponse);

        void showCircleIsAttention(int position);

    }

    public interface IPresenter extends IBasePresenter<SearchCircleContacts.IView> {

        void getCircleListData(boolean isRefresh, String key, int type, int pageNum, int pageSize);

        void getCircleIsAttention(int isMember, int circleId, int position);

    }
}
