/*
 * Holds one code cell: the code text and codeType. Both can be changed through setters, and
 * codeType is 0 until it is set.
 */
package com.norberex.shop.lottery.bean;

/**
 * 抽奖页的一格抽奖码；codeType 决定显示样式
 */
public class LotteryCodeEntity {
    public String code;
    public int codeType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }
}
