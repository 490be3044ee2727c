/*
 * Wraps a BaseQuickAdapter item-click listener so that item clicks within a fixed 1000 ms of the
 * last forwarded one are silently dropped, with no callback for dropped clicks.
 */
package app.click;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @decs: item click 点击事件防抖动
 */
public class DebounceItemClickListener implements OnItemClickListener {
    public final OnItemClickListener delegate;
    public long lastClickTime = 0;

    public DebounceItemClickListener(OnItemClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        long currentTime = System.currentTimeMillis();
        // One timestamp serves every position, so a quick click on a different item is dropped
        // too.
        if (currentTime - lastClickTime >= 1000) {
            delegate.onItemClick(adapter, view, position);
            lastClickTime = System.currentTimeMillis();
        }
    }
}
