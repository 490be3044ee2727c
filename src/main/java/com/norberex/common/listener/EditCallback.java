package com.norberex.common.listener;

/**
 * Receives which edit page to open: 1 for a review, 2 for content.
 */
public interface EditCallback {
    /**
     * 开启编辑
     * @param type
     */
    void navigationEdit(int type);

}
