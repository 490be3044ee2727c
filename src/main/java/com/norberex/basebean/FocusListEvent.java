/*
 * Carries a single int status, set once through the constructor.
 */
package com.norberex.basebean;

/**
 * 关注列表的事件
 */
public class FocusListEvent {
    public int status;

    public FocusListEvent(int status) {
        this.status = status;
    }
}
