package com.norberex.basecore.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the settings file of the given name (the signed-in user's).
 */
public class SharedPreferencesUtils {

    private static SharedPreferences preferences;

    public static void init(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
