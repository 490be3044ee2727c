/*
 * Declares a view with a BaseResponse callback and a MyFollowBean list callback, a presenter typed
 * on that view, and an empty model.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.MyFollowBean;

import java.util.List;

public class MyFollowContacts {
    public interface IView extends IBaseView {
        void showFollow(BaseResponse data);

        void showSuccess(List<MyFollowBean> data);


    }

    public interface IPresenter extends IBasePresenter<MyFollowContacts.IView> {
        void getFollowList(int pageNum, int pageSize, int userId);

        /**
         * Has the same three-int signature as setFollowTag in MyFansContacts, and getFollowList
         * takes the same paging arguments as getFansList.
         */
        void setFollowTag(int type, int familyFlag, int dynamicId);
    }

    public interface IModel extends IBaseModel {


    }
}
