/*
 * Plain holder for score, level, activity and prise_score values plus an AirdropBean, with one
 * getter and one setter per field.
 */
package com.norberex.basebean;

public class ZanBean {

    public int score;
    public int level_icon;
    public int user_level;

    public int energy;//活跃度
    public int prise_score;//点赞加分
    public String energy_desc;//活跃度描述
    public AirdropBean airdrop;//空投相关

    public AirdropBean getAirdrop() {
        return airdrop;
    }

    public int getEnergy() {
        return energy;
    }

    public String getEnergy_desc() {
        return energy_desc;
    }

    public int getLevel_icon() {
        return level_icon;
    }

    public int getPrise_score() {
        return prise_score;
    }

    public int getScore() {
        return score;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setAirdrop(AirdropBean airdrop) {
        this.airdrop = airdrop;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public void setEnergy_desc(String energy_desc) {
        this.energy_desc = energy_desc;
    }

    public void setLevel_icon(int level_icon) {
        this.level_icon = level_icon;
    }

    public void setPrise_score(int prise_score) {
        this.prise_score = prise_score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    /**
     * Prints only score, level_icon and user_level. energy, prise_score, energy_desc and airdrop
     * never appear in the output, so logging this object does not show them.
     */
    @Override
    public String toString() {
        return "ZanBean{" +
                "score=" + score +
                ", level_icon=" + level_icon +
                ", user_level=" + user_level +
                '}';
    }
}
