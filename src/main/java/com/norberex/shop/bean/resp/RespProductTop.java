/*
 * Holds one recommended or pinned item: id, title, type, master_type and recommend_type, all
 * strings with getters only, so callers compare them as text.
 */
package com.norberex.shop.bean.resp;

/**
 * 商品或话题详情顶部的推荐/置顶内容
 */
public class RespProductTop {
    public String id;
    public String title;
    public String type;
    public String master_type;
    public String recommend_type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getMaster_type() {
        return master_type;
    }

    public String getRecommend_type() {
        return recommend_type;
    }
}
