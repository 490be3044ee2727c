/*
 * Holds a named group of parameters: a title and sub, a list of SubBean title-value pairs that
 * ShopParameterAdapter shows one per cell.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

/**
 * 商品参数分组
 */
public class RespProductParameter {
    public String title;
    public List<SubBean> sub;

    public String getTitle() {
        return title;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    /**
     * 一项参数
     */
    public static class SubBean {
        public String title;
        public String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
