/*
 * Wraps the default SharedPreferences behind a single instance. put picks the typed setter by the
 * value's runtime class, writes any other object as Gson JSON and removes the key on null. The
 * getters catch ClassCastException and return the default, and getObject parses the JSON that put
 * wrote.
 */
package com.norberex.basecore.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import app.context.AppContext;

/**
 * The app's settings store (the default SharedPreferences). Strings, numbers and booleans are
 * kept as such, any other object as its JSON.
 */
public class SpUtils {

    private static final SpUtils INSTANCE = new SpUtils();

    private static final Gson GSON = new Gson();

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call rather than cached, so AppContext must be initialized before the
     * first use.
     */
    SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.getAppContext());
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types, Double and Short included, go in as JSON text. For example, a Double
            // 1.5 is stored as the string "1.5", which getString then returns.
            editor.putString(key, GSON.toJson(value));
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // already sees the value.
        editor.apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * A value stored under another type reads as the default, as for every getter here.
     */
    public String getString(String key, String defValue) {
        try {
            return preferences().getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        try {
            return preferences().getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public long getLong(String key, long defValue) {
        try {
            return preferences().getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            return preferences().getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public <T> T getObject(String key, Class<T> clazz) {
        return getObject(key, (Type) clazz);
    }

    /**
     * The stored JSON read as the given type; null when nothing is stored.
     */
    public <T> T getObject(String key, Type type) {
        String json = getString(key, null);
        // An empty string also counts as nothing stored.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Gson throws JsonSyntaxException when the text is not valid JSON for the type, as with a
        // plain String that put stored as itself.
        return GSON.fromJson(json, type);
    }

    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
