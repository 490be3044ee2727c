/*
 * Four strings for one medal entry, described in the comment above the class, each with a plain
 * getter and setter and no checks.
 */
package com.norberex.basebean;

/**
 * desc : 使用示例
 * from_note : 来做注释吧,来做注释吧
 * medal : 勋章图片地址
 * title : 成就
 */

public class RespMedalInfo {
    public String desc;
    public String from_note;
    /**
     * Holds the medal image location as a string; nothing here loads or validates it.
     */
    public String medal;
    public String title;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFrom_note() {
        return from_note;
    }

    public void setFrom_note(String from_note) {
        this.from_note = from_note;
    }

    public String getMedal() {
        return medal;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
