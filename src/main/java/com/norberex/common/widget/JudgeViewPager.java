package com.norberex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * @describe 横向位移大于纵向位移时拦截事件
 */
public class JudgeViewPager extends ViewPager {

    public JudgeViewPager(Context context) {
        super(context);
    }

    public JudgeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //用来随时记录 按下的坐标点
    public float downX, downY;

    /**
     * Runs on touch events, so horizontal touch swipes are intercepted by the pager.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            //1. 按下 记录坐标
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            //2.滑动 横向位移大于纵向位移时拦截
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                float x = Math.abs(downX - moveX);
                float y = Math.abs(downY - moveY);
                // Intercepts once horizontal travel from the down point passes the touch slop and
                // exceeds vertical travel; a tap's small jitter stays with the child.
                return x > y && x > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }
        return super.onInterceptTouchEvent(event);
    }
}
