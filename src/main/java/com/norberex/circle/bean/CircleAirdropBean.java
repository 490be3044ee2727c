/*
 * Read-only holder with getters for value, score and airdrop; score is kept as text, and airdrop
 * is null unless it is filled in.
 */
package com.norberex.circle.bean;

import com.norberex.basebean.AirdropBean;

/**
 * 参与抽奖的奖励: value 奖励名, score 分数, 以及可能的空投
 */
public class CircleAirdropBean {

    private String value;
    private String score;
    private AirdropBean airdrop;

    public String getValue() {
        return value;
    }

    public String getScore() {
        return score;
    }

    public AirdropBean getAirdrop() {
        return airdrop;
    }
}
