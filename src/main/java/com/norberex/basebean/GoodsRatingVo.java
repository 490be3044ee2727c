/*
 * Pairs an int level with a text value.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class GoodsRatingVo implements Serializable {
    //等级
    public int level;
    public String value;

    /**
     * Leaves level at 0 and value null.
     */
    public GoodsRatingVo() {
    }

    @Override
    public String toString() {
        return "{" +
                "level=" + level +
                ", value='" + value + '\'' +
                '}';
    }

    public GoodsRatingVo(int level, String value) {
        this.level = level;
        this.value = value;
    }
}
