/*
 * Contract for the recommended-users screen. The presenter loads a list of a given size, sets a
 * follow tag or follows several users at once, and the view receives the list or each call's
 * response.
 */
package com.norberex.news.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.ChatUserInfoBean;

import java.util.List;

public class RecommendUserContacts {
    public interface ViewI extends IBaseView{

        void showRecommendList(List<ChatUserInfoBean> recommendBeans);
        void followSuccess(BaseResponse baseResponse);
        void batchFollowSuccess(BaseResponse baseResponse);
    }
    interface IModel extends IBaseModel {

    }

    public interface IPresenter extends IBasePresenter<ViewI> {

        void getRecommendList(int pageSize);

        /**
         * The three ints are passed through to userinfo/setfollowtag as followUid, source and
         * isDel.
         */
        void setFollowTag(int uId, int source, int isDel);
        void batchFollow(String uids);
    }
}
