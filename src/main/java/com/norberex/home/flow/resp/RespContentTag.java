/*
 * Holds a content tag's numeric type and name as public fields with plain getters and no logic.
 */
package com.norberex.home.flow.resp;

/**
 * 内容标签（内容流的 contentTag）：type 为 0 时不显示标签
 */
public class RespContentTag {
    public int type;
    public String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
