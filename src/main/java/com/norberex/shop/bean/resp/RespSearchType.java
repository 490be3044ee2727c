/*
 * Holds two lists from a search response: list, of RespRankProducts, with a getter and a setter,
 * and types, of the nested SearchType items, with a getter only.
 */
package com.norberex.shop.bean.resp;

import com.norberex.basebean.RespRankProducts;

import java.util.List;

public class RespSearchType {
    public List<RespRankProducts> list;

    public List<RespRankProducts> getList() {
        return list;
    }

    public void setList(List<RespRankProducts> list) {
        this.list = list;
    }

    /**
     * Goods of a type search (search/seatchtype), as the add-goods list shows them.
     */
    public List<SearchType> types;

    /**
     * No setter exists for types, so it stays null until the public field is assigned.
     */
    public List<SearchType> getTypes() {
        return types;
    }

    public static class SearchType {
        /**
         * SearchType's fields are all text, wifi_price and return_cash included, and it has
         * getters only.
         */
        public String title;
        public String wifi_price;
        public String return_cash;
        public String goods_cover;

        public String getTitle() {
            return title;
        }

        public String getWifi_price() {
            return wifi_price;
        }

        public String getReturn_cash() {
            return return_cash;
        }

        public String getGoods_cover() {
            return goods_cover;
        }
    }
}
