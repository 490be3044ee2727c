/*
 * Holds a praise result: score, level icon and level, an AirdropBean, the praise score, and an
 * energy value with its text description. Each field is reached only through a getter and setter
 * pair. Unlike the other beans here, it does not implement Serializable.
 */
package com.norberex.common.bean;

import com.norberex.basebean.AirdropBean;

public class ZanBean {
    private int score;

    private int level_icon;
    private int user_level;

    private AirdropBean airdrop;
    /**
     * 赞美得分
     */
    private int  prise_score;
    private int energy;
    private String energy_desc;

    public int getScore() {
        return score;
    }

    /**
     * Setters store values unchanged with no range check, so zero or negative scores are kept as
     * given.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public int getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(int level_icon) {
        this.level_icon = level_icon;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }




    /**
     * Only score, level_icon and user_level appear in the text; airdrop, prise_score, energy and
     * energy_desc are left out.
     */
    @Override
    public String toString() {
        return "ZanBean{" +
                "score=" + score +
                ", level_icon=" + level_icon +
                ", user_level=" + user_level +
                '}';
    }

    public AirdropBean getAirdrop() {
        return airdrop;
    }

    public void setAirdrop(AirdropBean airdrop) {
        this.airdrop = airdrop;
    }

    public int getPrise_score() {
        return prise_score;
    }

    public void setPrise_score(int prise_score) {
        this.prise_score = prise_score;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public String getEnergy_desc() {
        return energy_desc;
    }

    public void setEnergy_desc(String energy_desc) {
        this.energy_desc = energy_desc;
    }
}
