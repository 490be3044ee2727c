/*
 * Declares an empty model and a presenter typed on the view. The view has three callbacks: an
 * empty state, a FansInfoBean list and a raw BaseResponse.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.FansInfoBean;

import java.util.List;

public class MyFansContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void showEmptyView();

        void showSuccess(List<FansInfoBean> data);

        void showFollow(BaseResponse data);
    }

    public interface IPresenter extends IBasePresenter<MyFansContacts.IView> {
        void setFollowTag(int type, int familyFlag, int dynamicId);

        /**
         * Paged by pageNum and pageSize and scoped by an int userId. All three are ints, so the
         * compiler cannot catch a swapped argument.
         */
        void getFansList(int pageNum, int pageSize, int userId);

    }
}
