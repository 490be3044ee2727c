/*
 * Groups the data behind one discovery screen: a calendar block, a news flag, banners, news items,
 * categories, activities, topics, tabs and a recommended list, plus a time string. Each setter
 * stores the list reference it is given and the matching getter returns that same reference, so
 * callers share the list and may change it. The banner list and the news flag can each be reached
 * through two getter and setter pairs that read and write the same field. Two nested static types,
 * CalenderBean and NewsListBean, describe the calendar block and each news entry.
 */
package com.norberex.home.bean.topic;

import com.norberex.home.bean.TopicIndexBean;
import com.norberex.home.flow.resp.RespTabsBean;

import java.util.List;

public class DiscoveryBean {

    private CalenderBean calender;
    /**
     * Backs both isIsNews/setIsNews and isNews/setNews; a write through either pair is seen by
     * both.
     */
    private boolean isNews;
    /**
     * Backs both getBannerList/setBannerList and getBanner/setBanner, so either pair reads and
     * writes the same list.
     */
    private List<BannerBean> banner;
    private List<NewsListBean> newsList;
    /**
     * The element types here are nested classes of TopicIndexBean, so this bean depends on that
     * class's shape.
     */
    private List<TopicIndexBean.CategoryBean> category;
    private List<TopicIndexBean.ActivityBean> activity;
    private List<TopicIndexBean.TopicBean> topic;
    private  List<RespTabsBean> tabs;
    /**
     * Holds RespFindTab items, not RespTabsBean items as tabs does.
     */
    private List<RespFindTab> recommend_act_list;
    /**
     * A plain String; its format is not checked here.
     */
    private String time;

    public CalenderBean getCalender() {
        return calender;
    }

    public void setCalender(CalenderBean calender) {
        this.calender = calender;
    }

    public boolean isIsNews() {
        return isNews;
    }

    public void setIsNews(boolean isNews) {
        this.isNews = isNews;
    }

    public List<BannerBean> getBannerList() {
        return banner;
    }

    public void setBannerList(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> news) {
        this.newsList = news;
    }

    public boolean isNews() {
        return isNews;
    }

    public void setNews(boolean news) {
        isNews = news;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<TopicIndexBean.CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<TopicIndexBean.CategoryBean> category) {
        this.category = category;
    }

    public List<TopicIndexBean.ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<TopicIndexBean.ActivityBean> activity) {
        this.activity = activity;
    }

    public List<TopicIndexBean.TopicBean> getTopic() {
        return topic;
    }

    public void setTopic(List<TopicIndexBean.TopicBean> topic) {
        this.topic = topic;
    }

    public List<RespTabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<RespTabsBean> tabs) {
        this.tabs = tabs;
    }

    public List<RespFindTab> getRecommend_act_list() {
        return recommend_act_list;
    }

    public void setRecommend_act_list(List<RespFindTab> recommend_act_list) {
        this.recommend_act_list = recommend_act_list;
    }

    /**
     * Calendar block with date and days kept as strings; no parsing happens here.
     */
    public static class CalenderBean {

        private String date;
        private String days;
        /**
         * Typed as Object, so a caller must check its runtime type before casting it.
         */
        private Object weekDays;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public Object getWeekDays() {
            return weekDays;
        }

        public void setWeekDays(Object weekDays) {
            this.weekDays = weekDays;
        }
    }


    /**
     * One news entry. master_type and type are ints that default to 0 when unset, while the other
     * fields stay null.
     */
    public static class NewsListBean {
        private String cid;
        private String news_title;
        private String valid_time;
        private int master_type;
        private int type;
        private String news_type;
        /**
         * Kept as a String, not as a number or boolean.
         */
        private String hot;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getValid_time() {
            return valid_time;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }

        public int getMaster_type() {
            return master_type;
        }

        public void setMaster_type(int master_type) {
            this.master_type = master_type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNews_type() {
            return news_type;
        }

        public void setNews_type(String news_type) {
            this.news_type = news_type;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }
    }
}
