/*
 * Serializable, so one vote option can be put in an Intent or Bundle extra; fields are public.
 */
package com.norberex.edit.bean.resp;

import java.io.Serializable;

/**
 * 投票配置项（单选/多选、截止天数），is_select 为 1 时默认选中
 */
public class RespVote implements Serializable {
    public String name;
    public int value;
    public int is_select;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public int getIs_select() {
        return is_select;
    }
}
