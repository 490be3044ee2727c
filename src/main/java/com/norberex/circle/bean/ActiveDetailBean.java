/*
 * Holds the parts of one activity's detail: the activity itself, prize, share, vote and topic
 * data, winner and switch lists, and a jump target. Every field is public and each has a plain
 * getter and setter, so callers may use either; nothing is checked or filled with a default, and
 * any part may stay null.
 */
package com.norberex.circle.bean;

import com.norberex.basebean.ActShareBean;
import com.norberex.basebean.DynamicSwitchDto;
import com.norberex.basebean.PrizeBean;
import com.norberex.basebean.PrizeInfoDto;
import com.norberex.basebean.RespActiveJump;
import com.norberex.basebean.TopicInfoDto;
import com.norberex.basebean.VoteBean;

import java.util.List;

public class ActiveDetailBean {

    public ActiveDto active;
    public PrizeInfoDto prize_info;
    public ActShareBean share_info;
    public VoteBean vote_data;

    /**
     * Elements are untyped, so code reading product_list must cast each one to the type it
     * expects.
     */
    public List<?> product_list;
    /**
     * winner_list and switch_list stay null rather than empty when never set, so readers should
     * check before iterating.
     */
    public List<PrizeBean> winner_list;
    public List<DynamicSwitchDto> switch_list;
    public RespActiveJump jump;
    public TopicInfoDto topic_info;

    public ActiveDto getActive() {
        return active;
    }

    public PrizeInfoDto getPrize_info() {
        return prize_info;
    }

    public ActShareBean getShare_info() {
        return share_info;
    }

    public List<?> getProduct_list() {
        return product_list;
    }

    public List<PrizeBean> getWinner_list() {
        return winner_list;
    }

    public List<DynamicSwitchDto> getSwitch_list() {
        return switch_list;
    }

    public void setActive(ActiveDto active) {
        this.active = active;
    }

    public void setPrize_info(PrizeInfoDto prize_info) {
        this.prize_info = prize_info;
    }

    public void setShare_info(ActShareBean share_info) {
        this.share_info = share_info;
    }

    public void setProduct_list(List<?> product_list) {
        this.product_list = product_list;
    }

    public void setWinner_list(List<PrizeBean> winner_list) {
        this.winner_list = winner_list;
    }

    public void setSwitch_list(List<DynamicSwitchDto> switch_list) {
        this.switch_list = switch_list;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public RespActiveJump getJump() {
        return jump;
    }

    public void setJump(RespActiveJump jump) {
        this.jump = jump;
    }

    public VoteBean getVote_data() {
        return vote_data;
    }

    public void setVote_data(VoteBean vote_data) {
        this.vote_data = vote_data;
    }

    public TopicInfoDto getTopic_info() {
        return topic_info;
    }

    public void setTopic_info(TopicInfoDto topic_info) {
        this.topic_info = topic_info;
    }
}
