/*
 * Holds one star level and its share, both strings that must be parsed before they are used as
 * numbers.
 */
package com.norberex.shop.bean.resp;

/**
 * 商品评分的一个星级及其占比
 */
public class RespStars {
    public String number; //星级 1-5
    public String ratio; //占比 0-1

    public String getNumber() {
        return number;
    }

    public String getRatio() {
        return ratio;
    }
}
