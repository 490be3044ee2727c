/*
 * Holds one ranking-info pair for NewProductBean's rank_info list: an int type that reads 0 when
 * unset, and a String value.
 */
package com.norberex.product.bean;

import java.io.Serializable;

/**
 * 新品上市榜单信息
 */
public class NewProductRankInfoBean implements Serializable {

    public int type;
    public String value;

    @Override
    public String toString() {
        return "NewProductRankInfoBean{" +
                "type=" + type +
                ", value='" + value + '\'' +
                '}';
    }
}
