/*
 * Keeps one KeyboardLayoutListener per Activity in listenerMap and attaches it to that activity's
 * decor view tree observer while it holds at least one listener. addListener creates the layout
 * listener lazily and registers it only when it first enters the map. removeListener detaches,
 * releases and unmaps it when its last listener goes. The monitor also supplies the screen and
 * status bar heights that KeyboardLayoutListener reads on each layout pass.
 */
package app.keyboard;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * keyboard Monitor
 */
@Deprecated
public class KeyboardMonitor {
    /** 储存键盘状态监听 **/
    public Map<Object, KeyboardLayoutListener> listenerMap;
    /**
     * -1 marks a value that has not been read yet. The status bar height is cached once for all
     * activities, while the screen height is overwritten on every getScreenHeight call.
     */
    public int cachedStatusBarHeight, cachedScreenHeight;

    public KeyboardMonitor() {
        listenerMap = new HashMap<>();
        cachedStatusBarHeight = -1;
        cachedScreenHeight = -1;
    }

    public static KeyboardMonitor instance = new KeyboardMonitor();

    public static KeyboardMonitor getInstance() {
        return instance;
    }

    public int getScreenHeight(Activity activity) {
        cachedScreenHeight = getDisplayHeight(activity);
        return cachedScreenHeight;
    }

    public int getStatusBarHeight(Activity activity) {
        // 如果状态栏高度已经有缓存，就直接返回缓存值
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }

        // A failed read stores -1, so the next call tries again.
        cachedStatusBarHeight = readStatusBarHeight(activity);
        return cachedStatusBarHeight;
    }

    /**
     * 获取设备屏幕高度
     */
    public final int getDisplayHeight(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    public final int readStatusBarHeight(Activity activity) {
        // 获取status_bar_height资源的ID
        int identifier, height = -1;
        try {
            // Reads status_bar_height by reflection from the platform's internal dimension class.
            // Any failure is printed, and -1 is returned.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            identifier = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            height = activity.getResources().getDimensionPixelSize(identifier);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return height;
    }

    public void addListener(Activity activity, Object listener) {
        if (activity == null || listener == null) {
            logWarning("activity或object为null!");
            return;
        }

        KeyboardLayoutListener previousListener = listenerMap.get(activity);
        // If the object is not a KeyboardStateListener, the new layout listener stays empty and
        // out of the map, so nothing is registered for it.
        if (previousListener == null) {
            previousListener = new KeyboardLayoutListener(activity);
        }

        previousListener.addListener(listener);
        // 只有合法的监听才需要增加到listenMap
        if (!previousListener.hasNoListeners()) {
            // The layout listener is registered with the tree observer only once per activity.
            if (!listenerMap.containsKey(activity)) {
                activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(previousListener);
            }
            listenerMap.put(activity, previousListener);
        }
    }

    public void removeListener(Activity activity, Object listener) {
        if (activity == null || listener == null) {
            logWarning("activity或object为null!");
            return;
        }

        KeyboardLayoutListener previousListener = listenerMap.get(activity);
        if (previousListener == null) {
            return;
        }

        previousListener.removeListener(listener);
        if (previousListener.hasNoListeners()) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(previousListener);
            previousListener.release();
            listenerMap.remove(activity);
        }
    }

    public final void logWarning(String msg) {
    }
}
