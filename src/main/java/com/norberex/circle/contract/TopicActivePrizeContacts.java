/*
 * Contract for a prize screen: the presenter fetches a prize by its id and the view shows the
 * returned PrizeBean.
 */
package com.norberex.circle.contract;

import com.norberex.basebean.PrizeBean;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class TopicActivePrizeContacts {
    public interface IView extends IBaseView {
        void showPrize(PrizeBean result);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getPrize(int prize_id);
    }
}
