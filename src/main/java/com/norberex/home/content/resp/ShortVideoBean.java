/*
 * Holds one page of feed results: a list of RespFeedRecommend items plus a nextid string, each
 * reachable both as a public field and through plain accessors.
 */
package com.norberex.home.content.resp;

import com.norberex.home.flow.resp.RespFeedRecommend;

import java.util.ArrayList;

public class ShortVideoBean {
    public String nextid;
    public ArrayList<RespFeedRecommend> list;

    public String getNextid() {
        return nextid;
    }

    public void setNextid(String nextid) {
        this.nextid = nextid;
    }

    public ArrayList<RespFeedRecommend> getList() {
        return list;
    }

    public void setList(ArrayList<RespFeedRecommend> list) {
        this.list = list;
    }
}
