/*
 * Serializable event carrying a tab id, a ranking type, and flags for whether loading finished and
 * whether data came back. The fields are boxed, so any of them stays null when the no-argument
 * constructor is used. toString prints all four.
 */
package com.norberex.review.event;

import java.io.Serializable;

public class BangDataChangedEvent implements Serializable {
    public Integer tab_id;//tab列表id
    public Integer type;//排名类型
    public Boolean loaded;//标记已经调用完接口
    public Boolean has_data;//是否有数据

    public BangDataChangedEvent() {}

    @Override
    public String toString() {
        return "BangDataChangedEvent{" +
                "tab_id=" + tab_id +
                ", type=" + type +
                ", loaded=" + loaded +
                ", has_data=" + has_data +
                '}';
    }

    public BangDataChangedEvent(Integer tab_id, Integer type, Boolean loaded, Boolean has_data) {
        this.tab_id = tab_id;
        this.type = type;
        this.loaded = loaded;
        this.has_data = has_data;
    }
}
