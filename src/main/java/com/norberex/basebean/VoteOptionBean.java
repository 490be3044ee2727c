/*
 * Plain data holder for one choice within a vote, accessed through matching getters and setters or
 * the public fields.
 */
package com.norberex.basebean;

public class VoteOptionBean {

    public String id;
    public String name;
    /**
     * single_total_num and vote_flag are ints, while vm_num, vote_num, ratio and percentage are
     * Strings. Callers must parse those Strings before doing any arithmetic; this class converts
     * nothing.
     */
    public int single_total_num;
    public int vote_flag;
    public String vm_num;
    public String vote_id;
    public String ratio;
    public String vote_num;
    /**
     * There is no equals, hashCode or toString, so options compare by identity in collections and
     * print with Object's default text.
     */
    public String percentage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getRatio() {
        return ratio;
    }

    public int getSingle_total_num() {
        return single_total_num;
    }

    public String getVm_num() {
        return vm_num;
    }

    public int getVote_flag() {
        return vote_flag;
    }

    public String getVote_id() {
        return vote_id;
    }

    public String getVote_num() {
        return vote_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setSingle_total_num(int single_total_num) {
        this.single_total_num = single_total_num;
    }

    public void setVm_num(String vm_num) {
        this.vm_num = vm_num;
    }

    public void setVote_flag(int vote_flag) {
        this.vote_flag = vote_flag;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    public void setVote_num(String vote_num) {
        this.vote_num = vote_num;
    }
}
