/*
 * Serializable pair of an integer id and a count kept as a string.
 */
package com.norberex.live.bean;

import java.io.Serializable;

public class GiftCountVo implements Serializable {

    public int id;
    public String count;
}
