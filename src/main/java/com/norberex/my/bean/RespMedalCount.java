package com.norberex.my.bean;

/**
 * How many medals a user holds out of all.
 */
public class RespMedalCount {
    public String title;
    public int possessing;
    public int total;

    public String getTitle() {
        return title;
    }

    public int getPossessing() {
        return possessing;
    }

    public int getTotal() {
        return total;
    }
}
