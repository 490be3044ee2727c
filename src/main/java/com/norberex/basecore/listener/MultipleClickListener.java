/*
 * Wraps a click listener so that clicks arriving within a time window of the last accepted click
 * are dropped, with an optional IAgain callback run instead. The one-argument constructor keeps
 * the default window of 1000 ms and sets no callback.
 */
package com.norberex.basecore.listener;

import android.view.View;

/**
 * NOTE：点击重复监听
 */
public class MultipleClickListener implements View.OnClickListener {
    private IAgain mIAgain;
    private final View.OnClickListener origin;
    private long lastClick = 0;
    private long times = 1000;

    public MultipleClickListener(View.OnClickListener origin) {
        this.origin = origin;
    }

    /**
     * 通过本类监听 OnClick，可以对控件进行多次点击保护。
     *
     * @param origin 监听 OnClick
     * @param times  设置为设置延迟的时间内容。
     */
    public MultipleClickListener(View.OnClickListener origin, long times,IAgain iAgain) {
        this.origin = origin;
        this.mIAgain = iAgain;
        this.times = times;
    }


    @Override
    public void onClick(View v) {
        // lastClick starts at 0, so the first click passes. The timestamp is taken after origin
        // runs, so the window counts from the end of the handler.
        if (System.currentTimeMillis() - lastClick >= times) {
            origin.onClick(v);
            lastClick = System.currentTimeMillis();
        }else {
            if (mIAgain != null) {
                mIAgain.onAgain();
            }
        }
    }

    public interface IAgain {
        void onAgain();
    }
}
