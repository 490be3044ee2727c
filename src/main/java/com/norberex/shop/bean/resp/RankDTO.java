/*
 * Describes a rank as two strings and three ints, with accessors that only read or assign the
 * public fields; RespEquipProductInfo holds one in its rank field.
 */
package com.norberex.shop.bean.resp;

public class RankDTO {

    /**
     * The int fields default to 0, so a rank that was never filled in reads ds_tab_id 0, rank_id 0
     * and rank_type 0.
     */
    public int ds_tab_id;
    public String rank;
    public String rank_desc;
    public int rank_id;
    public int rank_type;

    public int getDs_tab_id() {
        return ds_tab_id;
    }

    public String getRank() {
        return rank;
    }

    public String getRank_desc() {
        return rank_desc;
    }

    public int getRank_id() {
        return rank_id;
    }

    public int getRank_type() {
        return rank_type;
    }

    public void setDs_tab_id(int ds_tab_id) {
        this.ds_tab_id = ds_tab_id;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRank_desc(String rank_desc) {
        this.rank_desc = rank_desc;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public void setRank_type(int rank_type) {
        this.rank_type = rank_type;
    }


}
