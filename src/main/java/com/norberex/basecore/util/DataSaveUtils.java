package com.norberex.basecore.util;

import android.content.Context;
import android.os.Parcelable;

import app.context.AppContext;

/**
 * Key-value store with an MMKV-like encode/decode interface, kept in the same settings store as
 * {@link SpUtils}, so a value written through either is read through both; parcelables are kept as
 * their JSON.
 */
public class DataSaveUtils {

    private static final DataSaveUtils INSTANCE = new DataSaveUtils();

    public static DataSaveUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the store for this context; the store is the app's settings file, whatever the root
     * directory named.
     */
    public static void init(Context context, String rootDir) {
        AppContext.init(context.getApplicationContext());
    }

    public void encode(String key, String value) {
        SpUtils.getInstance().put(key, value);
    }

    public void encode(String key, int value) {
        SpUtils.getInstance().put(key, value);
    }

    public void encode(String key, long value) {
        SpUtils.getInstance().put(key, value);
    }

    public void encode(String key, boolean value) {
        SpUtils.getInstance().put(key, value);
    }

    public void encodeParcelable(String key, Parcelable value) {
        SpUtils.getInstance().put(key, value);
    }

    public String decodeString(String key) {
        return SpUtils.getInstance().getString(key, null);
    }

    public String decodeString(String key, String defValue) {
        return SpUtils.getInstance().getString(key, defValue);
    }

    public Integer decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public Integer decodeInt(String key, int defValue) {
        return SpUtils.getInstance().getInt(key, defValue);
    }

    public boolean decodeBoolean(String key) {
        return decodeBoolean(key, false);
    }

    public boolean decodeBoolean(String key, boolean defValue) {
        return SpUtils.getInstance().getBoolean(key, defValue);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> clazz) {
        return SpUtils.getInstance().getObject(key, clazz);
    }
}
