/*
 * Describes one ranking list together with its products. ProductBangPagerFragment shows each
 * instance as a horizontal item and uses id, ds_tab_id, topic_id and topic_name to route clicks.
 */
package com.norberex.product.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新品榜单商品列表
 */
public class NewProductRankProductListBean implements Serializable {

    public int id;
    public String name;
    public int type;
    /**
     * ProductBangPagerFragment sends this tab id to the ranking page when its own tabId is 0.
     */
    public int ds_tab_id;
    public String topic_id;
    public String topic_name;
    public int activity_id;
    public int admin_id;
    public String icon;
    public String rank_hot; // 活动热度
    public String rank_week_hot; // 活动周热度
    public long created_at;
    public String updated_at;
    public String sort;
    /**
     * May be null, in which case toString prints rank_product=null; otherwise it prints the list
     * with each nested bean's toString.
     */
    public List<NewProductRankProductBean> rank_product;

    @Override
    public String toString() {
        return "NewProductRankProductListBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", ds_tab_id=" + ds_tab_id +
                ", topic_id=" + topic_id +
                ", topic_name=" + topic_name +
                ", activity_id=" + activity_id +
                ", admin_id=" + admin_id +
                ", icon='" + icon + '\'' +
                ", rank_hot='" + rank_hot + '\'' +
                ", rank_week_hot='" + rank_week_hot + '\'' +
                ", created_at=" + created_at +
                ", updated_at='" + updated_at + '\'' +
                ", sort='" + sort + '\'' +
                ", rank_product=" + rank_product +
                '}';
    }
}
