package com.norberex.common.listener;

/**
 * Called once a drag has finished successfully; it carries no details about the drag.
 */
public interface DragListener {
//5. 设置 拖动监听 ，拖动成功后会 回调 此方法
    void onDragEvent();
}
