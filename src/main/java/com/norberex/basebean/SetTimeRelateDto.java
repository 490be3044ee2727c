package com.norberex.basebean;

/**
 * What a timed activity relates to: a wish page, a product or a lottery.
 */
public class SetTimeRelateDto {

    public String relate_type;
    public String relate_id;
    public String relate_desc;
    public String product_desc;
    public String wish_jump_url;

    public String getRelate_type() {
        return relate_type;
    }

    public String getRelate_id() {
        return relate_id;
    }

    public String getRelate_desc() {
        return relate_desc;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public String getWish_jump_url() {
        return wish_jump_url;
    }
}
