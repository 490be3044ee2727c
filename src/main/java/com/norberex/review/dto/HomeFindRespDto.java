/*
 * Response model for the home find screen, gathering banners, tabs, product topics, a lottery
 * block, rank titles and rank lists, hot activities, activity entries, news and the server time.
 * The fields are public and Serializable, and the nested Tab, ActLottery and RankInfo types hold
 * their own parts; HomeFindBangPagerFragment reads only rank_product_list.
 */
package com.norberex.review.dto;

import com.norberex.review.bean.ActLotteryBean;
import com.norberex.home.flow.resp.BannerBean;
import com.norberex.review.bean.HotActBean;
import com.norberex.review.bean.NewsListBean;
import com.norberex.review.bean.ProductTopicBean;
import com.norberex.review.bean.RankProductListBean;
import com.norberex.review.bean.RecommendChannelBean;

import java.io.Serializable;
import java.util.List;

public class HomeFindRespDto implements Serializable {
    /**
     * 首页广播
     */
    public List<BannerBean> bannerList;
    /**
     * 首页二级切换
     */
    public List<Tab> tab;
    /**
     * 猫头纸
     */
    public List<ProductTopicBean> product_topic;
    /**
     * 抽奖
     */
    public ActLottery act_lottery;
    /**
     * 特色专栏标题
     */
    public List<RankInfo> rank_info;
    /**
     * 特设专栏
     */
    public List<RankProductListBean> rank_product_list;
    /**
     * 热门活动
     */
    public List<HotActBean> hot_act;


    public List<RecommendChannelBean> act_entry;//顶部活动入口
    public long time;       //服务器系统当前时间 毫秒
    public List<NewsListBean> newsList;

    /**
     * act_entry is the one field not printed.
     */
    @Override
    public String toString() {
        return "HomeFindRespDto{" +
                "bannerList=" + bannerList +
                ", tab=" + tab +
                ", product_topic=" + product_topic +
                ", act_lottery=" + act_lottery +
                ", rank_info=" + rank_info +
                ", rank_product_list=" + rank_product_list +
                ", hot_act=" + hot_act +
                ", isNews=" + isNews +
                ", time=" + time +
                ", newsList=" + newsList +
                '}';
    }

    /**
     * isNews is declared after toString but is an ordinary instance field and is included in its
     * output.
     */
    public boolean isNews;

    /**
     * Tab, ActLottery and RankInfo are inner, not static, classes, so each instance holds a hidden
     * reference to a HomeFindRespDto, and serializing one also serializes that outer object.
     */
    public class Tab implements Serializable {
        /**
         * Being a boxed Integer, id is null when absent, and unboxing it into an int would then
         * throw.
         */
        public Integer id;
        public String title;

        @Override
        public String toString() {
            return "Tab{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    public class ActLottery implements Serializable {


        public String lottery_title;
        public String desc;
        public List<ActLotteryBean> list;

        @Override
        public String toString() {
            return "ActLottery{" +
                    "lottery_title='" + lottery_title + '\'' +
                    ", desc='" + desc + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

    public class RankInfo implements Serializable {
        public int type;
        public String value;

        @Override
        public String toString() {
            return "RankInfo{" +
                    "type=" + type +
                    ", value='" + value + '\'' +
                    '}';
        }
    }


}
