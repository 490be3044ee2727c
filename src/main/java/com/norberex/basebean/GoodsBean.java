package com.norberex.basebean;

import java.io.Serializable;

/**
 * The goods behind a product: where it is sold and the data to open it in the shop's app.
 */
public class GoodsBean implements Serializable {

    public String goods_id;
    public String product_id;
    public String platform;
    public String title;
    public String sale_addr;
    public DataBean data;

    public String getGoods_id() {
        return goods_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getSale_addr() {
        return sale_addr;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The shop's own data for the goods; clickURL opens its page.
     */
    public static class DataBean implements Serializable {

        public String clickURL;

        public String getClickURL() {
            return clickURL;
        }
    }
}
