/*
 * Pairs an int show type with a RespUserHomeShowType payload. The two are set independently and
 * nothing keeps them consistent, and showType reads 0 until set.
 */
package com.norberex.my.bean;

import com.norberex.basebean.RespUserHomeShowType;

public class UserHomeShowTypeBean {
    public int showType; // 当前用户类型
    public RespUserHomeShowType type_data;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public RespUserHomeShowType getType_data() {
        return type_data;
    }

    public void setType_data(RespUserHomeShowType type_data) {
        this.type_data = type_data;
    }
}
