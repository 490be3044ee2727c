/*
 * Holds one comparison review: its id, its text content and a float score, which is 0 until it is
 * set.
 */
package com.norberex.shop.bean.resp;

/**
 * 装备商品的对比点评
 */
public class ComparisonDTO {
    public String id;
    public String content;
    public float score;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public float getScore() {
        return score;
    }
}
