/*
 * Generic receiver that accepts one value of type T through setData.
 */
package com.norberex.home.main.focus.callback;

public interface IFlowData<T> {
    void setData(T t);
}
