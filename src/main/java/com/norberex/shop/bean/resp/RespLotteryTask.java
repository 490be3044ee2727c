/*
 * Holds a lottery task's product_id and is_have_comment, which is an int flag rather than a
 * boolean.
 */
package com.norberex.shop.bean.resp;

/**
 * 抽奖任务
 */
public class RespLotteryTask {
    public String product_id;
    public int is_have_comment;

    public String getProduct_id() {
        return product_id;
    }

    public int getIs_have_comment() {
        return is_have_comment;
    }
}
