/*
 * Holds the data for one header section: banner, news and recommended-activity lists, a calendar
 * entry, a tab list and a news flag. Every field is public and also has a getter and setter that
 * read or write it directly, so both routes see the same value, with no copying or validation. Two
 * nested static types, CalenderBean and NewsListBean, carry the calendar entry and the news items.
 */
package com.norberex.circle.bean;

import com.norberex.circle.bean.resp.RespFindTab;
import com.norberex.home.flow.resp.BannerBean;
import com.norberex.home.flow.resp.RespTabsBean;

import java.util.List;

/**
 * Describe: 头部数据实体
 */
public class DiscoveryBean {
    /**
     * Lists stay null until assigned. Getters return the stored reference, so a caller that
     * changes a returned list changes this bean's list too.
     */
    public List<BannerBean> bannerList;
    public List<NewsListBean> newsList;
    /**
     * Defaults to false when never set.
     */
    public boolean isNews;
    public CalenderBean calender;
    public List<RespFindTab> recommend_act_list;
    public List<RespTabsBean> tabs;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public CalenderBean getCalender() {
        return calender;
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

    /**
     * For a boolean field named isNews, the JavaBeans getter form is "is" plus the capitalised
     * name, which gives isIsNews. Introspection therefore reports a property called isNews,
     * matching the field.
     */
    public boolean isIsNews() {
        return isNews;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCalender(CalenderBean calender) {
        this.calender = calender;
    }

    public void setIsNews(boolean isNews) {
        this.isNews = isNews;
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

    public static class CalenderBean {
        public String date;
        public String days;
        /**
         * Typed Object, so any value may be stored and is returned unchanged. Readers must check
         * or cast its runtime type.
         */
        public Object weekDays;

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

    public static class NewsListBean {
        public String valid_time;
        public String news_title;
        public String cid;
        /**
         * Both int codes default to 0 when never set, so in this class a stored 0 looks the same
         * as an absent value.
         */
        public int type;
        public int master_type;
        public String news_type;

        public String getCid() {
            return cid;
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
}
