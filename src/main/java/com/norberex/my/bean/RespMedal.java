package com.norberex.my.bean;

/**
 * The medal a user wears.
 */
public class RespMedal {
    public String cover_1;

    public String getCover_1() {
        return cover_1;
    }
}
