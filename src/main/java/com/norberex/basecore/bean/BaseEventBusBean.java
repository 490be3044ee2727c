package com.norberex.basecore.bean;

/**
 * An EventBus event: a type code telling what happened, and the object it is about.
 */
public class BaseEventBusBean<T> {

    private int type;

    private T obj;

    public BaseEventBusBean(int type, T obj) {
        this.type = type;
        this.obj = obj;
    }

    public BaseEventBusBean(T obj) {
        this.obj = obj;
    }

    public int getType() {
        return type;
    }

    public T getObj() {
        return obj;
    }
}
