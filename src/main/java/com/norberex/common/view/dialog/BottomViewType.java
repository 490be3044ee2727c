/*
 * Chinese label strings for menu actions, kept as interface constants so any class can refer to
 * them.
 */
package com.norberex.common.view.dialog;

public interface BottomViewType {
    String CANCEL_FOCUS = "取消关注";
    String REPORT = "举报";
    String SHIELD = "屏蔽";
    String SAVE_PICTURE = "保存图片(无水印)";
    String DELETE = "删除";
    String FOCUS = "关注";
}
