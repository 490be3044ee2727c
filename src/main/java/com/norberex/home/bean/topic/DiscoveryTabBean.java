/*
 * Holds two lists of RespTabsBean, one for the user's tabs and one for recommended tabs. Each
 * setter stores the reference it is given and the matching getter returns it, with no copying or
 * checks.
 */
package com.norberex.home.bean.topic;

import com.norberex.home.flow.resp.RespTabsBean;

import java.util.List;

public class DiscoveryTabBean  {

    private List<RespTabsBean> userTabs;
    private List<RespTabsBean> recommendTabs;

    public List<RespTabsBean> getUserTabs() {
        return userTabs;
    }

    public void setUserTabs(List<RespTabsBean> userTabs) {
        this.userTabs = userTabs;
    }

    public List<RespTabsBean> getRecommendTabs() {
        return recommendTabs;
    }

    public void setRecommendTabs(List<RespTabsBean> recommendTabs) {
        this.recommendTabs = recommendTabs;
    }
}
