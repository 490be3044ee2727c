/*
 * Bundles a lottery's info record with a lottery code string. Both stay null until set, and
 * nothing here checks that they match.
 */
package com.norberex.shop.bean.resp;

public class RespWinLottery {

    public RespLotteryInfo lottery;
    public String lotteryCode;

    public RespLotteryInfo getLottery() {
        return lottery;
    }

    public String getLotteryCode() {
        return lotteryCode;
    }

    public void setLottery(RespLotteryInfo lottery) {
        this.lottery = lottery;
    }

    public void setLotteryCode(String lotteryCode) {
        this.lotteryCode = lotteryCode;
    }
}
