/*
 * Contract between the block-user screen and its presenter: the presenter blocks a user or loads
 * the chat partner's info, and the view receives either the raw block response or the loaded
 * ChatUserInfoBean.
 */
package com.norberex.news.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.ChatUserInfoBean;

public interface AddBlackContacts {
    interface ViewI extends IBaseView{

        void showView(BaseResponse response);

        void chatUserInfo(ChatUserInfoBean userInfoBean);
    }
    interface IModel extends IBaseModel {

    }

    interface IPresenter extends IBasePresenter<ViewI> {

        void addBlack(String another, int blockType);

        void getChatUserInfo(String another);
    }
}
