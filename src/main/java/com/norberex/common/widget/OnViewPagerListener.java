package com.norberex.common.widget;

/**
 * 整页滑动列表的回调：首页就绪、离开的页、选中的页与滑动中
 */
public interface OnViewPagerListener {

    /** 首次布局完成，position 为当前页 */
    void onInitComplete(int position);

    /** 页面滑出，isNext 为 true 表示向后翻页 */
    void onPageRelease(boolean isNext, int position);

    /** 停在某一页，isBottom 表示是最后一页 */
    void onPageSelected(int position, boolean isBottom);

    /** 拖动或惯性滑动中的目标页 */
    void onScrolling(int position);

    /** 竖向滑动 */
    void scrollVertically(int dy);
}
