/*
 * Shows a short toast through one shared instance, using the application context so it does not
 * depend on the caller's activity.
 */
package com.norberex.preview.tool.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages of the picture preview.
 */
public class PreViewToastUtil {

    private static final PreViewToastUtil INSTANCE = new PreViewToastUtil();

    public static PreViewToastUtil getInstance() {
        return INSTANCE;
    }

    public void _short(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
