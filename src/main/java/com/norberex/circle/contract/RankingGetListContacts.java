package com.norberex.circle.contract;

import com.norberex.basebean.RankingListBean;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

/**
 * Contract for ranking lists; page and pageSize are passed to the presenter unchanged.
 */
public class RankingGetListContacts {
    public interface IView extends IBaseView {
       void showRankList(RankingListBean result);
    }

    public interface IPresenter extends IBasePresenter<IView> {
       void getRankList(int group_activityid,int page,int pageSize);
    }
}
