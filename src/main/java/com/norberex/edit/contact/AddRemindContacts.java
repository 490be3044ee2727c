/*
 * MVP contract for the mention picker, whose view is AddRemindFragment: the presenter loads or
 * searches followed users and gives the view a pinyin-grouped list, the index letters, or an
 * empty-state message.
 */
package com.norberex.edit.contact;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.cn.CNPinyin;
import com.norberex.common.share.bean.RespPersonList;

import java.util.List;

/**
 * 图文动态@
 */
public interface AddRemindContacts {

    interface IView extends IBaseView {
        void setData(List<CNPinyin<RespPersonList.ListBean>> data);

        void setEmptyLayout(String emptyViewString);

        void setChars(char[] chars);

    }

    interface IPresenter extends IBasePresenter<IView> {
        void reqContactList(String nickName);

        void searchContact(String nickName);

        List<CNPinyin<RespPersonList.ListBean>> getFollowList();

    }
}
