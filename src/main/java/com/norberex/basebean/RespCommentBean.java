/*
 * Wraps a list of CommentBean entries together with a list of comment id strings and two
 * description texts, all held as received.
 */
package com.norberex.basebean;

import java.util.ArrayList;

public class RespCommentBean {
    public ArrayList<CommentBean> comment;
    public ArrayList<String> special_comment_ids;
    public String energy_desc;
    //评论区文案描述
    public String introducer;

    public String getEnergy_desc() {
        return energy_desc;
    }

    public void setEnergy_desc(String energy_desc) {
        this.energy_desc = energy_desc;
    }

    public String getIntroducer() {
        return introducer;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    /**
     * The accessors are named getList and setList although the field is comment, so JavaBeans
     * introspection sees a property called list. Both accessors pass the same ArrayList reference
     * without copying it.
     */
    public ArrayList<CommentBean> getList() {
        return comment;
    }

    public void setList(ArrayList<CommentBean> list) {
        this.comment = list;
    }

    public ArrayList<String> getSpecial_comment_ids() {
        return special_comment_ids;
    }

    public void setSpecial_comment_ids(ArrayList<String> special_comment_ids) {
        this.special_comment_ids = special_comment_ids;
    }
}
