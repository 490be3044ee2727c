/*
 * Detects the soft keyboard being shown or hidden for one Activity. On each global layout pass it
 * compares the window's visible display frame with the screen height from KeyboardMonitor minus
 * the status bar height. Registered KeyboardStateListener objects are told only when the detected
 * state changes. KeyboardMonitor attaches this object to the decor view's tree observer and calls
 * release once no listeners remain; after that, layout callbacks and listener calls are ignored.
 */
package app.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * 软键盘布局全局监听，只监听显示和隐藏
 */
public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public List<KeyboardStateListener> listeners;
    public Activity                    activity;
    /**
     * -1 means no state has been detected yet, so the first layout pass always notifies, whether
     * shown or hidden.
     */
    public int currentState = -1;

    public KeyboardLayoutListener(Activity activity) {
        this.activity = activity;
        this.listeners = new ArrayList<>();
    }

    /**
     * Objects that do not implement KeyboardStateListener are dropped silently. A listener added
     * twice is notified twice, and one removeListener call removes one of the two entries.
     */
    public void addListener(Object listener) {
        if (listeners != null && listener instanceof KeyboardStateListener) {
            listeners.add(((KeyboardStateListener) listener));
        }
    }

    public final void notifyKeyboardHidden(int keyboardHeight) {
        if (listeners == null) {
            return;
        }

        for (KeyboardStateListener listener : listeners) {
            listener.onKeyboardHidden(keyboardHeight);
        }
    }

    public final void notifyKeyboardShown(int keyboardHeight) {
        if (listeners == null) {
            return;
        }

        for (KeyboardStateListener listener : listeners) {
            listener.onKeyboardShown(keyboardHeight);
        }
    }

    public boolean hasNoListeners() {
        return listeners == null || listeners.isEmpty();
    }

    /**
     * 释放持有的引用
     */
    public void release() {
        currentState = -1;
        activity = null;
        listeners.clear();
        listeners = null;
    }

    public void removeListener(Object listener) {
        if (listeners == null) {
            return;
        }

        listeners.remove(listener);
    }

    @Override
    public void onGlobalLayout() {
        if (activity == null) {
            return;
        }

        Rect rootDecorRect = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rootDecorRect);
        int screenHeight = KeyboardMonitor.getInstance().getScreenHeight(activity);
        // Example: a screen of 2400, a status bar of 100 and a visible height of 1300 give 1000.
        // That is at least 2400 / 3 = 800, so the keyboard counts as shown. A visible height of
        // 2300 gives 0 and counts as hidden.
        int heightDifference = screenHeight - KeyboardMonitor.getInstance().getStatusBarHeight(activity) - rootDecorRect.height();
        // 高度差不小于屏幕高度的三分之一时视为软键盘已显示
        boolean isKeyboardShow = heightDifference >= screenHeight / 3;

        // 软键盘状态未变化时不重复通知
        if (!isKeyboardShow && currentState == STATE_HIDDEN) {
            return;
        }
        if (isKeyboardShow && currentState == STATE_SHOW) {
            return;
        }

        if (isKeyboardShow) {
            currentState = STATE_SHOW;
            notifyKeyboardShown(heightDifference);
        } else {
            currentState = STATE_HIDDEN;
            notifyKeyboardHidden(heightDifference);
        }
    }

    private static final int STATE_SHOW   = 1;
    private static final int STATE_HIDDEN = 2;
}
