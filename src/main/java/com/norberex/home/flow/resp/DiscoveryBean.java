/*
 * Holds the whole home discovery response that HomeTopicPresenter hands to showDiscovery. It
 * carries banners, activities, categories, news items, topics, a calendar block, recommended
 * activities, tabs and a few scalar fields. Every member is a public field with accessors, and
 * some fields have two accessor names over the same storage. The nested NewsListBean and
 * CalenderBean are plain holders for the news and calendar parts.
 */
package com.norberex.home.flow.resp;

import com.norberex.circle.bean.resp.RespFindTab;

import com.norberex.home.content.resp.RespTopicIndex;

import java.util.List;

public class DiscoveryBean {
    /**
     * Any list may be null when the response omits it; no accessor substitutes an empty list.
     */
    public List<BannerBean> banner;
    /**
     * activity, category and topic reuse nested types from RespTopicIndex rather than defining
     * their own.
     */
    public List<RespTopicIndex.ActivityBean> activity;
    public List<RespTopicIndex.CategoryBean> category;
    public List<NewsListBean> newsList;
    public List<RespTopicIndex.TopicBean> topic;
    /**
     * A single CalenderBean object, not a list like the other sections.
     */
    public CalenderBean calender;
    public List<RespFindTab> recommend_act_list;
    public List<RespTabsBean> tabs;
    /**
     * time is kept as text, with no parsing in this class.
     */
    public String time;
    public boolean isNews;
    public String group_title;

    public List<RespTopicIndex.ActivityBean> getActivity() {
        return activity;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    /**
     * Second name for banner: getBanner and getBannerList return the same list, and setBanner and
     * setBannerList both overwrite it.
     */
    public List<BannerBean> getBannerList() {
        return banner;
    }

    public CalenderBean getCalender() {
        return calender;
    }

    public List<RespTopicIndex.CategoryBean> getCategory() {
        return category;
    }

    public String getGroup_title() {
        return group_title;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public List<RespFindTab> getRecommend_act_list() {
        return recommend_act_list;
    }

    public List<RespTabsBean> getTabs() {
        return tabs;
    }

    public String getTime() {
        return time;
    }

    public List<RespTopicIndex.TopicBean> getTopic() {
        return topic;
    }

    /**
     * isIsNews and isNews read the same flag, and setIsNews and setNews both write it, so the
     * value stays in step whichever accessor a caller or parser uses.
     */
    public boolean isIsNews() {
        return isNews;
    }

    public boolean isNews() {
        return isNews;
    }

    public void setActivity(List<RespTopicIndex.ActivityBean> activity) {
        this.activity = activity;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.banner = bannerList;
    }

    public void setCalender(CalenderBean calender) {
        this.calender = calender;
    }

    public void setCategory(List<RespTopicIndex.CategoryBean> category) {
        this.category = category;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    public void setIsNews(boolean isNews) {
        this.isNews = isNews;
    }

    public void setNews(boolean news) {
        isNews = news;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    public void setRecommend_act_list(List<RespFindTab> recommend_act_list) {
        this.recommend_act_list = recommend_act_list;
    }

    public void setTabs(List<RespTabsBean> tabs) {
        this.tabs = tabs;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTopic(List<RespTopicIndex.TopicBean> topic) {
        this.topic = topic;
    }

    /**
     * One news entry; master_type and type are ints, while the other five fields stay as text.
     */
    public static class NewsListBean {

        public String news_type;
        public String news_title;
        public int master_type;
        public String valid_time;
        public String cid;
        public int type;
        /**
         * hot is text, so any numeric use needs parsing.
         */
        public String hot;

        public String getCid() {
            return cid;
        }

        public String getHot() {
            return hot;
        }

        public int getMaster_type() {
            return master_type;
        }

        public String getNews_title() {
            return news_title;
        }

        public String getNews_type() {
            return news_type;
        }

        public int getType() {
            return type;
        }

        public String getValid_time() {
            return valid_time;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setMaster_type(int master_type) {
            this.master_type = master_type;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public void setNews_type(String news_type) {
            this.news_type = news_type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }
    }

    public static class CalenderBean {

        public String date;
        /**
         * weekDays is typed Object, so callers must check its runtime type before casting it.
         */
        public Object weekDays;
        /**
         * days is text like date, not a count held as a number.
         */
        public String days;

        public String getDate() {
            return date;
        }

        public String getDays() {
            return days;
        }

        public Object getWeekDays() {
            return weekDays;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setWeekDays(Object weekDays) {
            this.weekDays = weekDays;
        }

    }
}
