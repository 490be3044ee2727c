/*
 * Holds a list of RespFocusFlow items together with two integer counters, commonPublishedTime and
 * myPublishedTime, each exposed by a plain getter and setter with no checks.
 */
package com.norberex.home.bean.resp;

import com.norberex.home.main.recomment.resp.RespFocusFlow;

import java.util.ArrayList;

public class RespTopicRecommend {
    /**
     * Primitive ints default to 0 when never set, while list stays null until setList is called.
     */
    private int commonPublishedTime;
    private ArrayList<RespFocusFlow> list;
    private int myPublishedTime;

    public ArrayList<RespFocusFlow> getList() {
        return list;
    }

    public void setList(ArrayList<RespFocusFlow> list) {
        this.list = list;
    }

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
}
