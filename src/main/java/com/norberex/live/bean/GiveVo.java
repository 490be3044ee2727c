/*
 * Serializable pair of a count and a value, both held as strings.
 */
package com.norberex.live.bean;

import java.io.Serializable;

public class GiveVo implements Serializable {

    public String count;
    public String value;
}
