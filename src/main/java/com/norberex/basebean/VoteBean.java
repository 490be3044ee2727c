/*
 * Serializable vote record holding the question texts, counters and state flags, plus a list of
 * VoteOptionBean entries, one per choice. Apart from toString, every method reads or assigns
 * exactly one field, and all fields are also public.
 */
package com.norberex.basebean;

import java.io.Serializable;
import java.util.List;

public class VoteBean implements Serializable {

    /**
     * vote_user, is_expire, is_have_vote, anonymous_type and vote_num are ints, while is_single is
     * a String. Callers therefore compare these flags in different ways depending on the field.
     */
    public int vote_user;
    public int is_expire;
    public String button_desc;
    public int is_have_vote;
    public String is_single;
    public String vote_desc;
    public String vote_title;
    public String vote_id;
    public int anonymous_type;
    /**
     * Holds whatever list was assigned, and is null until something sets it. The getter returns
     * this same list object, not a copy.
     */
    public List<VoteOptionBean> vote_options;
    public String user_vote_desc_item;
    public int vote_num;
    public String comment_id;

    public int getAnonymous_type() {
        return anonymous_type;
    }

    public String getButton_desc() {
        return button_desc;
    }

    public String getComment_id() {
        return comment_id;
    }

    public int getIs_expire() {
        return is_expire;
    }

    public int getIs_have_vote() {
        return is_have_vote;
    }

    public String getIs_single() {
        return is_single;
    }

    public String getUser_vote_desc_item() {
        return user_vote_desc_item;
    }

    public String getVote_desc() {
        return vote_desc;
    }

    public String getVote_id() {
        return vote_id;
    }

    public int getVote_num() {
        return vote_num;
    }

    public List<VoteOptionBean> getVote_options() {
        return vote_options;
    }

    public String getVote_title() {
        return vote_title;
    }

    public int getVote_user() {
        return vote_user;
    }

    public void setAnonymous_type(int anonymous_type) {
        this.anonymous_type = anonymous_type;
    }

    public void setButton_desc(String button_desc) {
        this.button_desc = button_desc;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setIs_expire(int is_expire) {
        this.is_expire = is_expire;
    }

    public void setIs_have_vote(int is_have_vote) {
        this.is_have_vote = is_have_vote;
    }

    public void setIs_single(String is_single) {
        this.is_single = is_single;
    }

    public void setUser_vote_desc_item(String user_vote_desc_item) {
        this.user_vote_desc_item = user_vote_desc_item;
    }

    public void setVote_desc(String vote_desc) {
        this.vote_desc = vote_desc;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    public void setVote_num(int vote_num) {
        this.vote_num = vote_num;
    }

    public void setVote_options(List<VoteOptionBean> vote_options) {
        this.vote_options = vote_options;
    }

    public void setVote_title(String vote_title) {
        this.vote_title = vote_title;
    }

    public void setVote_user(int vote_user) {
        this.vote_user = vote_user;
    }

    /**
     * Prints ten of the thirteen fields; anonymous_type, user_vote_desc_item and comment_id are
     * left out. String values are wrapped in single quotes and ints are not. vote_options is
     * printed through List.toString, which shows each VoteOptionBean with Object's default text
     * because that class declares no toString. A null list prints as null.
     */
    @Override
    public String toString() {
        return "VoteBean{"
                + "vote_user="
                + vote_user
                + ", is_expire="
                + is_expire
                + ", button_desc='"
                + button_desc
                + '\''
                + ", is_have_vote="
                + is_have_vote
                + ", is_single='"
                + is_single
                + '\''
                + ", vote_desc='"
                + vote_desc
                + '\''
                + ", vote_title='"
                + vote_title
                + '\''
                + ", vote_id='"
                + vote_id
                + '\''
                + ", vote_options="
                + vote_options
                + ", vote_num="
                + vote_num
                + '}';
    }
}
