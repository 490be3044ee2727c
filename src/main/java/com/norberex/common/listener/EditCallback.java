package com.norberex.common.listener;

/**
 * Receives the position of the item to open in edit mode.
 */
public interface EditCallback {
    /**
     * 开启编辑
     * @param position
     */
    void navigationEdit(int position);

}
