/*
 * A plain holder for a String cid and three ints, each read and written through a matching getter
 * and setter.
 */
package com.norberex.home.content.resp;

public class ForwardBean {

    public String cid;
    /**
     * The int fields read 0 when never set, so a stored 0 cannot be told apart from a missing
     * value.
     */
    public int score;
    public int user_level;
    public int level_icon;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(int level_icon) {
        this.level_icon = level_icon;
    }
}
