/*
 * Scroll container that first scrolls its top view out of sight and then hands scrolling to the
 * list area below it. Both children are found by id after inflation; measuring sizes the list
 * container to this view's height and records topHeight, and onScrollChanged keeps scrollY
 * current. onNestedPreScroll takes dy > 0 here while scrollY < topHeight, and dy < 0 only once the
 * inner list cannot scroll further toward its top.
 */
package com.norberex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.R;

/**
 * function：嵌套悬停滚动View
 */
public class JudgeNestedScrollView extends NestedScrollView {
    private View topView;
    private FrameLayout fl_recycle_layout;

    /**
     * Distance this view scrolls before nested scrolls pass to the child; re-read from the top
     * view on every measure and size change, so setTopHeight only holds until then.
     */
    private int topHeight;
    /**
     * Cached vertical offset from onScrollChanged; 0 means the top view is fully shown.
     */
    private int scrollY;
    /**
     * Whether this view takes the nested pre-scroll to scroll its top view away first, and
     * whether there is a top view showing to scroll away.
     */
    private boolean intercept = true;
    private boolean topIsVisible = true;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.layout_judge_scroll_top);
        fl_recycle_layout = findViewById(R.id.layout_judge_recycle);

        if (topView == null || fl_recycle_layout == null) {
            throw new IllegalStateException("topView or fl_recycle_layout must not null");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //让 fl_recycle_layout 的高度与自身高度一致
        fl_recycle_layout.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getHeight() == 0
                ? MeasureSpec.getSize(heightMeasureSpec) : getHeight(), MeasureSpec.EXACTLY));
        // The exact height measured above, using the spec size while getHeight() is still 0 before
        // the first layout, goes into the container's layout params so super.onMeasure keeps it.
        // With a 1000 px viewport and a 300 px top view stacked above, content is 1300 tall and
        // scrolling stops at 300.
        ViewGroup.LayoutParams layoutParams = fl_recycle_layout.getLayoutParams();
        layoutParams.height = fl_recycle_layout.getMeasuredHeight();
        fl_recycle_layout.setLayoutParams(layoutParams);
        // 重新计算高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure, which is what measures topView.
        topHeight = topView.getMeasuredHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        topHeight = topView.getMeasuredHeight();
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (target instanceof SmartRefreshLayout) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
            View child = smartRefreshLayout.getChildAt(0);
            // A fling remainder that the child did not consume, still heading toward the top while
            // this view sits at 0, stops the child's fling and skips super, so none of it is
            // passed on.
            if (child instanceof NestedScrollingChild2) {
                // 由于子SrcollView的向上滑动未消耗掉一点,此时向上滑动JudgeNestedScrollView整体会有一点滑动,但是效果不好,直接舍弃
                if (dyConsumed == 0 && dyUnconsumed < 0 && type == ViewCompat.TYPE_NON_TOUCH && scrollY == 0) {
                    ((NestedScrollingChild2) child).stopNestedScroll(type);
                    return;
                }
            }
        }
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // With either flag cleared, plain NestedScrollView handling applies and the top view is
        // not scrolled away first.
        if (!intercept || !topIsVisible) {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
            return;
        }
        if (target instanceof SmartRefreshLayout) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
            View child = smartRefreshLayout.getChildAt(0);
            // Type 1 is ViewCompat.TYPE_NON_TOUCH, so a downward fling arriving while this view is
            // at 0 is stopped in the child.
            if (child instanceof NestedScrollingChild2) {
                // 当Fling时向下滑动,此时JudgeNestedScrollView未发生滑动,而子View已经开始滑动,即会connsume为0,所以我们直接阻断惯性
                if (dy < 0 && type == 1 && scrollY == 0) {
                    ((NestedScrollingChild2) child).stopNestedScroll(type);
                    return;
                }
                if (scrollY < topHeight) { //当前NestedScrollView的滑动值小于topHeight,即还有滑动空间
                    // The whole dy is reported as consumed; NestedScrollView clamps scrollBy to
                    // its range, so with scrollY 280, topHeight 300 and dy 50 the view moves only
                    // 20.
                    if (dy > 0) { //向上滑动
                        consumed[0] = dx;
                        consumed[1] = dy;
                        // This scrolls by dy, matching consumed and the plain path below.
                        scrollBy(0, dy);
                    } else { //向下滑动
                        // While the child can still scroll toward its top nothing is consumed
                        // here, so the child scrolls its own content first.
                        if (!canScrollUp(child)) {//向下滑动的时候要先保证子View不能再向下滑动了(canScrollVertically(-1))
                            if (scrollY == 0) {
                                consumed[0] = dx;
                                consumed[1] = 0; //没有滑动完全,要交给child去完成滑动
                                // NestedScrollView's own pre-scroll forwards the move to this
                                // view's nested-scroll parent.
                                super.onNestedPreScroll(child, dx, dy, consumed, type);
                            } else {//代表NestedScrollView自己可以完全滑动
                                consumed[0] = dx;
                                consumed[1] = dy;
                                scrollBy(0, dy);
                            }
                        }
                    }
                } else {
                    // Top view fully scrolled away: default handling, so the child receives the
                    // scroll.
                    super.onNestedPreScroll(child, dx, dy, consumed, type);
                }
            }else{
                super.onNestedPreScroll(child, dx, dy, consumed, type);
            }
            return;
        }
        //正常滑动
        if (scrollY < topHeight) { //当前NestedScrollView的滑动值小于topHeight,即还有滑动空间
            if (dy > 0) { //向上滑动
                consumed[0] = dx;
                consumed[1] = dy;
                scrollBy(0, dy);
            } else { //向下滑动
                if (!canScrollUp(target)) {//向下滑动的时候要先保证子View不能再向下滑动了(canScrollVertically(-1))
                    if (scrollY == 0) {
                        consumed[0] = dx;
                        consumed[1] = 0; //没有滑动完全,要交给child去完成滑动
                        super.onNestedPreScroll(target, dx, dy, consumed, type);
                    } else {//代表NestedScrollView自己可以完全滑动
                        consumed[0] = dx;
                        consumed[1] = dy;
                        scrollBy(0, dy);
                    }
                }
            }
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public void setTopIsVisible(boolean topIsVisible) {
        this.topIsVisible = topIsVisible;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    /**
     * canScrollVertically(-1) is true while content can still scroll toward its top; null counts
     * as unable.
     */
    private boolean canScrollUp(View target) {
        if (target == null) {
            return false;
        } else {
            return target.canScrollVertically(-1);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollY = t;
    }
}
