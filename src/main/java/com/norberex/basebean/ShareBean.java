package com.norberex.basebean;

/**
 * The reward for a share: experience, currency and energy.
 */
public class ShareBean {

    public int score;
    public int prise_score;
    public int energy;
    public String energy_desc;

    public int getScore() {
        return score;
    }

    public int getPrise_score() {
        return prise_score;
    }

    public int getEnergy() {
        return energy;
    }

    public String getEnergy_desc() {
        return energy_desc;
    }
}
