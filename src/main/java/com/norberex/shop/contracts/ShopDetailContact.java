/*
 * Defines the product detail contract, which covers plain product info, a lottery flow, a topic
 * and a top list. Most presenter requests take no arguments, while the view receives each result
 * through its own setter or show call.
 */
package com.norberex.shop.contracts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.shop.bean.resp.RespLotteryInfo;
import com.norberex.shop.bean.resp.RespProductIndex;
import com.norberex.shop.bean.resp.RespProductTop;
import com.norberex.shop.bean.resp.RespProductTopic;

import java.util.ArrayList;
import java.util.List;

public interface ShopDetailContact {
    // 100 hours / one day, in seconds
    long HUNDRED_HOUR = 360000;
    /**
     * Interface fields are implicitly public static final. 24 * 3600 is evaluated in int as 86400
     * and then widened to long, and 360000 above equals 100 * 3600.
     */
    long ONE_DAY = 24 * 3600;

    interface IView extends IBaseView {
        void setBoardData(String boardTitle, String boardSubtitle, int first_id, int group_info_id);

        void setBanner(ArrayList<String> bannerUrlList);

        /**
         * Carries the whole bottom bar in one call: the name and prices come as strings, the
         * status as a bare int, and the start and end times as ints.
         */
        void setBottomInfo(String goodsName, String goodsPriceOld, String priceNowTitle, String priceNowSubtitle, String priceBeforeTitle, int status, int endTime, int startTime);

        void setProductInfo(RespProductIndex data);

        void showParameter();

        void setLotteryInfo(RespLotteryInfo info);

        void setMyCode(String codeStr);

        void setWantHaveNum();

        void setTab(boolean isLottery);

        void setTopicInfo(RespProductTopic topicInfo);

        void setProductTop(List<RespProductTop> topList);

        /**
         * The favorite and have states below are passed as int values, not booleans.
         */
        void setFavorite(int isFavorite);

        void setHave(int isHave);

        void showBuyLink();

        void showTask();
    }

    interface IPresenter extends IBasePresenter<IView> {
        void reqProductDetails();

        void reqParameter();

        // 计算开奖当前时间
        void reqLotteryTask(boolean useWaitTimer);

        void reqJoinTopic(int topicId, String activityType);

        void reqBuyList();

        void reqWinLottery();

        void reqFavorite();

        void reqHave();
    }
}
