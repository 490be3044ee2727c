/*
 * Holds a topic-recommendation response: two int publish-time values and a list of RespFocusFlow
 * entries, exposed through public fields and plain getters and setters.
 */
package com.norberex.home.flow.resp;

import java.util.ArrayList;

/**
 * @des 话题推荐
 */
public class RespTopicRecommend {
    public int commonPublishedTime;// 时间间隔--可以从这个时间发布作品
    /**
     * An int that defaults to 0 on a new object, so an unset value reads the same as the "never
     * published" case.
     */
    public int myPublishedTime;// 时间间隔--可以从这个时间发布作品，0表示没有发布过；1表示发布过，可以显示对号要进行下拉加载操作
    /**
     * Null until set, and the getter returns this same list, not a copy.
     */
    public ArrayList<RespFocusFlow> list;

    public int getCommonPublishedTime() {
        return commonPublishedTime;
    }

    public void setCommonPublishedTime(int commonPublishedTime) {
        this.commonPublishedTime = commonPublishedTime;
    }

    public int getMyPublishedTime() {
        return myPublishedTime;
    }

    public void setMyPublishedTime(int myPublishedTime) {
        this.myPublishedTime = myPublishedTime;
    }

    public ArrayList<RespFocusFlow> getList() {
        return list;
    }

    public void setList(ArrayList<RespFocusFlow> list) {
        this.list = list;
    }
}
