package com.norberex.basebean;

import java.util.List;

/**
 * The product rankings of a tab: its rank types, its ranks and the description of the whole list.
 */
public class ProductRankListData {

    public List<RankInfoBean> rank_info;
    public List<RankListData> rank_list;
    public RankCountData rank_count_data;

    public List<RankInfoBean> getRank_info() {
        return rank_info;
    }

    public List<RankListData> getRank_list() {
        return rank_list;
    }

    public RankCountData getRank_count_data() {
        return rank_count_data;
    }

    /**
     * One rank type, shown as a tab.
     */
    public static class RankInfoBean {

        public int type;
        public String value;

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One ranking, with the topic it belongs to.
     */
    public static class RankListData {

        public int id;
        public String name;
        public String topic_id;
        public String topic_name;
        public RankCountData rank_count_data;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public RankCountData getRank_count_data() {
            return rank_count_data;
        }
    }

    /**
     * The title, description and picture of a ranking.
     */
    public static class RankCountData {

        public String name;
        public String desc;
        public String tab_img;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getTab_img() {
            return tab_img;
        }
    }
}
