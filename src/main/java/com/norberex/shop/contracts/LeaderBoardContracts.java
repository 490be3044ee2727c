/*
 * Declares a topic leaderboard contract. The presenter asks for one topic's ranks by its string
 * id, and the view receives them as a list of RespTopicRanks.
 */
package com.norberex.shop.contracts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.shop.bean.resp.RespTopicRanks;

import java.util.List;

public interface LeaderBoardContracts {
    public interface IPresenter extends IBasePresenter<LeaderBoardContracts.IView> {
        /**
         * 话题榜单
         *
         * @param topicId 话题Id
         */
        void reqTopicRanks(String topicId);
    }

    public interface IView extends IBaseView {
        void setRanks(List<RespTopicRanks> data);
    }
}
