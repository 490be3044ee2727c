/*
 * Navigation data for the my tab, filled by Gson by field name. It holds a list of top entries, a
 * list of BannerBean, and two nested sections that each add a desc. The name tab_nav is used at
 * three levels with different element types: TopTabBean at the top and in creation_nav,
 * CommonNavDto in common_nav.
 */
package com.norberex.my.bean;

import java.util.List;

/**
 * The my tab's navigation: top entries, banners, common functions and creation entries.
 */
public class TabBannerBean {
    public List<TopTabBean> tab_nav;
    public List<BannerBean> banner_list;
    public CommonNavBean common_nav;
    public CreationNavBean creation_nav;

    public List<TopTabBean> getTab_nav() {
        return tab_nav;
    }

    public List<BannerBean> getBanner_list() {
        return banner_list;
    }

    public CommonNavBean getCommon_nav() {
        return common_nav;
    }

    public CreationNavBean getCreation_nav() {
        return creation_nav;
    }

    public static class CommonNavBean {
        public String desc;
        /**
         * In this section tab_nav holds CommonNavDto rather than TopTabBean, even though the JSON
         * key is the same.
         */
        public List<CommonNavDto> tab_nav;

        public String getDesc() {
            return desc;
        }

        public List<CommonNavDto> getTab_nav() {
            return tab_nav;
        }
    }

    /**
     * Unlike CommonNavBean, this section has its own action_type and action_data next to its
     * entries.
     */
    public static class CreationNavBean {
        public String desc;
        public String action_type;
        public String action_data;
        public List<TopTabBean> tab_nav;

        public String getDesc() {
            return desc;
        }

        public String getAction_type() {
            return action_type;
        }

        public String getAction_data() {
            return action_data;
        }

        public List<TopTabBean> getTab_nav() {
            return tab_nav;
        }
    }
}
