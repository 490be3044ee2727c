/*
 * Holds a secondary topic page in three parts: a list of ListBean groups, each with a title and
 * its ThreeProductTopicBean topics (id, title, icon); one RankBean entry; and a list of RespBanner
 * carousel items. All three nested classes hold data only.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

/**
 * 二级商品话题：话题分组列表、榜单入口与轮播图
 */
public class RespProductGrid {
    public List<ListBean> list;
    /**
     * rank is a single object rather than a list, and it is null when nothing fills it.
     */
    public RankBean rank;
    public List<RespBanner> bannerList;

    public List<ListBean> getList() {
        return list;
    }

    public RankBean getRank() {
        return rank;
    }

    public List<RespBanner> getBannerList() {
        return bannerList;
    }

    /**
     * 一组话题
     */
    public static class ListBean {
        public String id;
        public String title;
        /**
         * The list holds however many topics it is given; nothing here limits it to three.
         */
        public List<ThreeProductTopicBean> three_product_topic;

        public String getTitle() {
            return title;
        }

        public List<ThreeProductTopicBean> getThree_product_topic() {
            return three_product_topic;
        }
    }

    /**
     * 组内的一个商品话题
     */
    public static class ThreeProductTopicBean {
        public String topic_id;
        public String title;
        public String icon;

        public String getTopic_id() {
            return topic_id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * 分类榜单入口；id 为空时不显示
     */
    public static class RankBean {
        /**
         * All three fields are strings with getters only, so whoever decides whether to show the
         * entry checks id as text.
         */
        public String id;
        public String name;
        public String rank_title;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRank_title() {
            return rank_title;
        }
    }
}
