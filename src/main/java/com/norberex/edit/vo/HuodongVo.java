/*
 * Serializable pair of an id and a name plus a selection flag, filled through public fields or one
 * of three constructors; toString prints all three fields.
 */
package com.norberex.edit.vo;

import java.io.Serializable;

/**
 * 活动真实对象
 */

public class HuodongVo implements Serializable {

    public String id;// 活动id
    public String name;// 活动名字
    public boolean selected = false;// 已经选中

    public HuodongVo() {
    }

    @Override
    public String toString() {
        return "HuodongVo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", selected=" + selected +
                '}';
    }

    /**
     * Leaves selected at its initial false; use the three-argument form to create an entry that
     * starts selected.
     */
    public HuodongVo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public HuodongVo(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }
}
