/*
 * Posts every toast to the main thread, so callers on any thread can use show. setView stores a
 * layout id in a static field, and the next show reads it and clears it at once, so a custom
 * layout applies to one toast only. showDebug checks the debug flag and then calls show.
 */
package com.norberex.basecore.util.toast;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;

import com.norberex.basecore.log.LogHelper;

import app.context.AppContext;

/**
 * Short toasts from any thread; setView gives the next toast a layout of its own, whose
 * android:id/message text view shows the text.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 0 means no custom layout, and show then uses a plain text toast.
     */
    private static int viewLayout;

    public static void setView(@LayoutRes int layoutId) {
        viewLayout = layoutId;
    }

    public static void show(CharSequence text) {
        // The layout is copied and cleared on the calling thread, before the post, so it stays
        // with this call even if another show runs before the posted work does.
        final int layout = viewLayout;
        viewLayout = 0;
        MAIN.post(() -> {
            Toast toast;
            if (layout != 0) {
                View view = LayoutInflater.from(AppContext.getAppContext()).inflate(layout, null);
                TextView message = view.findViewById(android.R.id.message);
                // A layout without that id is still shown, but without the text.
                if (message != null) {
                    message.setText(text);
                }
                toast = new Toast(AppContext.getAppContext());
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(AppContext.getAppContext(), text, Toast.LENGTH_SHORT);
            }
            toast.show();
        });
    }

    /**
     * Shown in debug builds only.
     */
    public static void showDebug(CharSequence text) {
        if (LogHelper.isDebug()) {
            show(text);
        }
    }
}
