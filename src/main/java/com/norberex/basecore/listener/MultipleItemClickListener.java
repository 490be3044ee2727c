/*
 * Wraps a BaseQuickAdapter item click listener so that a click within 1000 ms of the last accepted
 * one is dropped, with a debug toast shown instead.
 */
package com.norberex.basecore.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basecore.util.toast.ToastUtils;

/**
 * NOTE：点击重复监听
 */
public class MultipleItemClickListener implements OnItemClickListener {
    private final OnItemClickListener listener;
    private long lastClick = 0;
    private final long times = 1000;

    public MultipleItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (System.currentTimeMillis() - lastClick >= times) {
            listener.onItemClick(adapter, view, position);
            // Taken after the wrapped listener returns, so time spent in it does not count toward
            // the window.
            lastClick = System.currentTimeMillis();
        } else {
            ToastUtils.showDebug("重复点击");
        }
    }
}
