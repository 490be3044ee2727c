/*
 * Serializable selectable entry with an id, a name and a selected flag, with the same fields,
 * constructors and toString layout as HuodongVo.
 */
package com.norberex.edit.vo;

import java.io.Serializable;

/**
 * 可多选，有一些子未知，需要选择自己所在的场景
 */

public class SubColumnVo implements Serializable {
    public String id;//  子id
    public String name;//子名字
    public boolean selected = false;// 已经选中

    public SubColumnVo() {
    }

    @Override
    public String toString() {
        return "SubColumnVo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", selected=" + selected +
                '}';
    }

    /**
     * selected keeps its initial false here; the three-argument form sets it explicitly.
     */
    public SubColumnVo(String id, String name) {

        this.id = id;
        this.name = name;
    }

    public SubColumnVo(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }
}
