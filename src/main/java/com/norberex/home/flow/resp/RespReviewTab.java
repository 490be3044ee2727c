/*
 * Plain holder for one review tab's code, title and count, with no parsing or Parcel support.
 */
package com.norberex.home.flow.resp;

public class RespReviewTab {
    /**
     * An int field, so a tab never assigned reads code 0, which is none of the listed codes.
     */
    public int tab_code;       //  --    1:作品、2:动态、3:关注
    public String title;       //  --    tab名称
    public int  tab_count;     //  --    tab数量

    public int getTab_code() {
        return tab_code;
    }

    public int getTab_count() {
        return tab_count;
    }

    public String getTitle() {
        return title;
    }

    public void setTab_code(int tab_code) {
        this.tab_code = tab_code;
    }

    public void setTab_count(int tab_count) {
        this.tab_count = tab_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
