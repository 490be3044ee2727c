/*
 * ViewPager whose swipe paging can be turned off. isScroll starts false, so touch paging is
 * disabled until setScroll(true) is called, and both touch hooks defer to ViewPager only while it
 * is true.
 */
package com.norberex.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * Checked on each touch event rather than cached, so a change applies to the events that
     * follow.
     */
    private boolean isScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isScroll){
            return super.onInterceptTouchEvent(ev);
        }else{
            // Not intercepting leaves touches to the child views, so controls inside a page still
            // get their taps.
            return false;
            // 设置为false 失去的是viewpager的左右滑动效果
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isScroll){
            return super.onTouchEvent(ev);
        }else{
            return true;
            // 设置为true ，viewpager就不再响应任何手势事件，而是用自己的，因此就没有了滑动效果
        }
    }

    public void setScroll(boolean isScroll){
        this.isScroll=isScroll;
    }
}
