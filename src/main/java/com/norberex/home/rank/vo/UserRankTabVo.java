/*
 * Holds a tab's numeric id and title; the no-argument constructor leaves id 0 and title null.
 */
package com.norberex.home.rank.vo;

import java.io.Serializable;

public class UserRankTabVo implements Serializable {
    public int id;
    public String title;

    public UserRankTabVo(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public UserRankTabVo() {

    }
}
