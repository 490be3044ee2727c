/*
 * Declares one query: whether the implementing screen registers with EventBus.
 */
package com.norberex.common.base.ui;

/**
 * 可扩展相关
 */
public interface IBaseUIView {

    boolean isEventBusEnable();
}
