/*
 * Response model for a submit call: integer score, energy and level values, the cid and examine_id
 * strings, and three nested prize objects for a lottery product, an energy prize and an airdrop.
 * All are public fields, and most also have getters and setters.
 */
package com.norberex.edit.bean.resp;

import com.norberex.basebean.AirdropBean;
import com.norberex.basebean.RespAirEnergy;
import com.norberex.basebean.RespLotteryProduct;

public class RespSubmit {
    /**
     * The int fields default to 0 when not set, so a real 0 cannot be told apart from an absent
     * value.
     */
    public int score;
    public int first_gain_energy;
    public int first_add_equip;
    /**
     * cid and examine_id are strings that default to null, unlike the int fields.
     */
    public String cid;
    public int level_icon;
    public int user_level;
    public int prise_score;
    public RespLotteryProduct lottery_product;
    /**
     * energy_prize has no getter or setter, so it is read and written only through the public
     * field.
     */
    public RespAirEnergy energy_prize;
    public AirdropBean airdrop;
    public String examine_id;

    public AirdropBean getAirdrop() {
        return airdrop;
    }

    public String getCid() {
        return cid;
    }

    public String getExamine_id() {
        return examine_id;
    }

    public int getFirst_add_equip() {
        return first_add_equip;
    }

    public int getFirst_gain_energy() {
        return first_gain_energy;
    }

    public int getLevel_icon() {
        return level_icon;
    }

    public RespLotteryProduct getLottery_product() {
        return lottery_product;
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

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setExamine_id(String examine_id) {
        this.examine_id = examine_id;
    }

    public void setFirst_add_equip(int first_add_equip) {
        this.first_add_equip = first_add_equip;
    }

    public void setFirst_gain_energy(int first_gain_energy) {
        this.first_gain_energy = first_gain_energy;
    }

    public void setLevel_icon(int level_icon) {
        this.level_icon = level_icon;
    }

    public void setLottery_product(RespLotteryProduct lottery_product) {
        this.lottery_product = lottery_product;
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
}
