/*
 * Serializable vote being built: title, option texts, type and duration in days. It also provides
 * a helper that turns the duration into an end date string.
 */
package com.norberex.edit.dialogfragment.vote.vo;

import app.util.TimeUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * @desc 投票对象
 */
public class VoteVo implements Serializable {
    //标题
    public String title;
    //选项
    public List<String> options = new LinkedList<>();
    //投票类型
    public int type;

    public int days;

    /**
     * Adds days whole days to the current time and formats the result as month and day. For
     * example, days = 7 gives the date one week from now.
     */
    public String getValidTime() {
        long millis = TimeUtils.currentTimeMillis();
        // The 24L literal makes the product long, so a large day count does not overflow int
        // milliseconds.
        millis += days * 24L * 60 * 60 * 1000;
        return TimeUtils.formatMillis(millis, "MM月dd日");
    }

    @Override
    public String toString() {
        return "VoteVo{" +
                "title='" + title + '\'' +
                ", options=" + options +
                ", type=" + type +
                ", days=" + days +
                '}';
    }
}
