/*
 * Carries the data-centre counters as text values: views, comments, likes, shares, fans, content
 * total and feed count. It has pass-through accessors and a toString that prints all seven, and is
 * Serializable.
 */
package com.norberex.my.bean;

import java.io.Serializable;

/**
 * @Description: 数据中心数据统计 Bean
 */
public class StatisticsBean implements Serializable {

    /**
     * Each counter is a String, so summing or comparing them numerically requires parsing first.
     * An unset counter is null, not 0.
     */
    public String viewNum;
    public String commentsNum;
    public String praiseNum;
    public String shareNum;
    public String fansNum;
    public String contentSum;
    public String feedNum;

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getCommentsNum() {
        return commentsNum;
    }

    public void setCommentsNum(String commentsNum) {
        this.commentsNum = commentsNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getContentSum() {
        return contentSum;
    }

    public void setContentSum(String contentSum) {
        this.contentSum = contentSum;
    }

    public String getFeedNum() {
        return feedNum;
    }

    public void setFeedNum(String feedNum) {
        this.feedNum = feedNum;
    }

    @Override
    public String toString() {
        // Concatenation prints each value in single quotes and turns a null into the text null.
        // For example, viewNum "12" and an unset commentsNum give viewNum='12',
        // commentsNum='null'.
        return "StatisticsBean{" +
                "viewNum='" + viewNum + '\'' +
                ", commentsNum='" + commentsNum + '\'' +
                ", praiseNum='" + praiseNum + '\'' +
                ", shareNum='" + shareNum + '\'' +
                ", fansNum='" + fansNum + '\'' +
                ", contentSum='" + contentSum + '\'' +
                ", feedNum='" + feedNum + '\'' +
                '}';
    }
}
