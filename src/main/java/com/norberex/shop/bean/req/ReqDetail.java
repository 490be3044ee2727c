/*
 * Carries the product_id for a detail request; it stays null until it is set.
 */
package com.norberex.shop.bean.req;

/**
 * 商品详情弹窗的请求参数
 */
public class ReqDetail {
    public String product_id;
}
