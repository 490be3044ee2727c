/*
 * Holds one recommended product with no accessors; the adapters read its public fields directly.
 */
package com.norberex.shop.bean.resp;

/**
 * 商品详情的优选推荐商品
 */
public class RespExcellencerecommend {
    public String id;
    public String title;
    public String goods_cover;
    public String price;
}
