/*
 * Keeps a list of CircleAllData items, a list of RespBanner entries and an isMore value, each
 * through plain accessors that only read or assign.
 */
package com.norberex.shop.bean.resp;

import com.norberex.basebean.CircleAllData;

import java.util.List;

public class RespMyProductTopic {

    /**
     * isMore is a String, not a boolean, so callers must test its text and handle null.
     */
    public String isMore;
    public List<CircleAllData> list;
    public List<RespBanner> bannerList;

    public String getIsMore() {
        return isMore;
    }

    public void setIsMore(String isMore) {
        this.isMore = isMore;
    }

    public List<CircleAllData> getList() {
        return list;
    }

    public void setList(List<CircleAllData> list) {
        this.list = list;
    }

    public List<RespBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<RespBanner> bannerList) {
        this.bannerList = bannerList;
    }
}
