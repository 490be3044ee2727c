package com.norberex.basebean;

import java.io.Serializable;

/**
 * The three lines telling how a ranking is obtained.
 */
public class RespObtain implements Serializable {

    public String one;
    public String two;
    public String three;

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }

    public String getThree() {
        return three;
    }
}
