/*
 * Serializable event carrying a comparison title, description and cover image string. The
 * no-argument constructor leaves all three null, and toString prints each one quoted.
 */
package com.norberex.review.event;

import java.io.Serializable;

public class RankDescEvent implements Serializable {
    public String tv_title; //横评标题
    public String tv_desc; //横评描述
    public String img_cover; //封面图

    public RankDescEvent() {}

    @Override
    public String toString() {
        return "RankDescEvent{" +
                "tv_title='" + tv_title + '\'' +
                ", tv_desc='" + tv_desc + '\'' +
                ", img_cover='" + img_cover + '\'' +
                '}';
    }

    public RankDescEvent(String tv_title, String tv_desc, String img_cover) {
        this.tv_title = tv_title;
        this.tv_desc = tv_desc;
        this.img_cover = img_cover;
    }
}
