/*
 * Defines the topic page contract. The presenter requests the topic's info, proclamations and a
 * follow action, all keyed by a string topic id. The view receives proclamations, the follow
 * result as an int, the topic data and its tab columns, or a bare failure signal.
 */
package com.norberex.shop.contracts;

import com.norberex.basebean.SubColumnData;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.shop.bean.resp.RespShopTopicInfo;
import com.norberex.shop.bean.resp.RespTopicProclamation;

import java.util.ArrayList;
import java.util.List;

public interface ShopTopicContracts {
    public interface IView extends IBaseView {

        /**
         * 设置话题页榜单宣言
         *
         * @param data
         */
        void setProclamationData(List<RespTopicProclamation> data);

        /**
         * 设置点赞本话题
         */
        void followResult(int result);

        /**
         * 设置页面数据
         */
        void setTopicData(RespShopTopicInfo respShopTopicInfo);

        /**
         * 设置页面栏目
         */
        void setTabColumn(boolean needHot, boolean hotDefault, ArrayList<SubColumnData> columnList);

        /**
         * loadFail takes no argument, so the view learns only that a load failed, not which
         * request it was.
         */
        void loadFail();
    }

    public interface IPresenter extends IBasePresenter<ShopTopicContracts.IView> {

        /**
         * 获取话题页宣言
         *
         * @param topicId
         */
        void reqShopProclamation(String topicId);

        /**
         * 话题点赞请求
         *
         * @param type
         * @param topicId
         */
        void reqGroupFollow(int type, String topicId);

        /**
         * getData and setRespShopTopicInfo expose topic info held by the presenter, apart from the
         * reqShopTopicInfo request below.
         */
        RespShopTopicInfo getData();

        /**
         * 存储话题详情的基本信息
         */
        void setRespShopTopicInfo(RespShopTopicInfo respShopTopicInfo);

        /**
         * Takes the topic id as a String, just as reqShopProclamation and reqGroupFollow do.
         */
        void reqShopTopicInfo(String topicId);

    }
}
