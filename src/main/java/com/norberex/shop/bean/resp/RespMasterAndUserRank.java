/*
 * Keeps a title and a list of cover strings, stored by reference through plain accessors.
 * RespMasterInfo holds one as master_rank.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

public class RespMasterAndUserRank {

    public String title;
    public List<String> cover;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getCover() {
        return cover;
    }

    public void setCover(List<String> cover) {
        this.cover = cover;
    }
}
