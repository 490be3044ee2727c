/*
 * Declares the contract for the praise list screen: the presenter loads pages of praising users
 * and sends follow changes, and the view receives those rows and the position of each confirmed
 * follow toggle.
 */
package com.norberex.home.lovedta;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.home.content.resp.PraiseBean;

import java.util.List;

public class LovedTaContacts {
    interface IView extends IBaseView {
        void showList(List<PraiseBean> praiseLists);

        void showFollow(int position);

    }
    interface IPresenter extends IBasePresenter<IView>{
        void requestPraiseList(String str, int pageNum);

        void requestFollow(String uid, int isFollow, int position);
    }
}
