/*
 * A named rank list whose products sit in rank_product; HomeFindBangPagerFragment shows these
 * lists and passes id to the rank screen on tap.
 */
package com.norberex.review.bean;

import java.io.Serializable;
import java.util.List;

public class RankProductListBean implements Serializable {

    public int id;
    public String name;
    public String type;
    public String topic_id;
    public String activity_id;
    public String admin_id;
    public String created_at;
    public String updated_at;
    public List<RankProductBean> rank_product;

    @Override
    public String toString() {
        // id is an int but is quoted like the strings, and rank_product prints through each
        // RankProductBean's toString, or as null when absent.
        return "RankProductListBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", topic_id='" + topic_id + '\'' +
                ", activity_id='" + activity_id + '\'' +
                ", admin_id='" + admin_id + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", rank_product=" + rank_product +
                '}';
    }

}
