/*
 * Holds one group's id, name and cover, a product-detail-topic marker as a string, and a join
 * flag, all through plain accessors.
 */
package com.norberex.home.flow.resp;

public class RespFlowGroupInfo {

    public String id;
    public String name;
    public String cover;


    /**
     * Kept as String, not boolean, so callers compare its text.
     */
    public String is_product_detail_topic;
    public boolean isJoin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIs_product_detail_topic() {
        return is_product_detail_topic;
    }

    public void setIs_product_detail_topic(String is_product_detail_topic) {
        this.is_product_detail_topic = is_product_detail_topic;
    }

    /**
     * The pair isJoin and setJoin follows the boolean bean pattern for a property named join; the
     * flag defaults to false.
     */
    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }
}
