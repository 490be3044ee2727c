/*
 * Wraps InputMethodManager calls that show, hide and toggle the soft keyboard, and judges whether
 * it shows by comparing the window's visible frame with its root view's height. The singleton
 * keeps a layout listener for each registered activity and the last state that listener found.
 * isShowKeyBoard reads that stored state for a registered activity and measures directly
 * otherwise. The maps keep each activity until unregister removes it, so register and unregister
 * go in pairs.
 */
package com.norberex.common.util.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

/**
 * The soft keyboard: show, hide, and whether it shows. An activity that registers has the
 * keyboard's state followed on each layout of its window.
 */
public class KeyBoardUtils {
    private static final KeyBoardUtils DEFAULT = new KeyBoardUtils();
    /**
     * Kept so unregister can remove the very instance it added to the observer.
     */
    private final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> listeners = new HashMap<>();
    /**
     * No entry until the first layout after register.
     */
    private final Map<Activity, Boolean> shown = new HashMap<>();

    public static KeyBoardUtils getDefault() {
        return DEFAULT;
    }

    public void register(final Activity activity) {
        final View root = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Updated on each global layout, so the stored state is as recent as the last
                // layout pass.
                shown.put(activity, keyboardCovers(root));
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        listeners.put(activity, listener);
    }

    public void unregister(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener listener = listeners.remove(activity);
        shown.remove(activity);
        if (listener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public static void showSoftInput(Context context, View view) {
        // Focus comes first because the keyboard is shown for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInputFromWindow(Context context, EditText editText) {
        // Lets requestFocus succeed on an EditText that had been made unfocusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        showSoftInput(context, editText);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Only the view's window token is used, so any view in the window serves.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the keyboard if hidden, hides it if shown.
     */
    public static void setInputMethod(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isShowKeyBoard(Context context, View view) {
        // A context that is not an activity, or an activity not registered or not yet laid out,
        // falls back to measuring the view's root.
        Boolean state = context instanceof Activity ? DEFAULT.shown.get(context) : null;
        return state != null ? state : keyboardCovers(view.getRootView());
    }

    public static boolean isSoftShowing(Activity activity) {
        return keyboardCovers(activity.getWindow().getDecorView());
    }

    /** The keyboard takes more than a quarter of the window's height. */
    private static boolean keyboardCovers(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        // Example: height 2000 and a visible bottom of 1200 leave 800, more than 500, so it shows;
        // a bottom of 1900 leaves 100, so it does not. A root with height 0 gives false.
        return height > 0 && height - visible.bottom > height / 4;
    }
}
