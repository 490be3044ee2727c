package app.keyboard;

/**
 * 此处仅监听键盘的显示和隐藏
 */
public interface KeyboardStateListener {
    /**
     * 软键盘弹出
     */
    void onKeyboardShown(int height);
    /**
     * 软键盘隐藏
     */
    void onKeyboardHidden(int height);
}
