package com.norberex.basebean;

/**
 * A lottery code won by an action; code is 1 when one was won.
 */
public class RespLotteryProduct {

    public int code;
    public String title;
    public String count;
    public String lottery_air_button;
    public String lottery_button;

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public String getLottery_air_button() {
        return lottery_air_button;
    }

    public String getLottery_button() {
        return lottery_button;
    }
}
