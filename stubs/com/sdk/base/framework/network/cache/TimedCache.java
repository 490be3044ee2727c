// Stand-in for a class of the unidentified vendor SDK under com.sdk.base.framework (not served by
// any registry): a least-recently-used cache bounded by the total sizeOf its entries, each entry
// kept until the time given when it was put; and the SDK's error log.
package com.sdk.base.framework.network.cache;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TimedCache<K, V> {
    private final LinkedHashMap<K, V> values = new LinkedHashMap<>(16, 0.75f, true);
    private final LinkedHashMap<K, Long> expiries = new LinkedHashMap<>();
    private final int maxSize;
    private int size;

    public TimedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public static void logError(String tag, String msg, Boolean enabled) {
        if (enabled != null && enabled) {
            Log.e(tag, msg);
        }
    }

    public int sizeOf(K key, V value) {
        return 1;
    }

    /** The value, or null when there is none or its time has passed. */
    public synchronized V get(Object key) {
        Long expiry = expiries.get(key);
        if (expiry != null && expiry < System.currentTimeMillis()) {
            remove(key);
            return null;
        }
        return values.get(key);
    }

    /** Keeps value until expiryMillis (a System.currentTimeMillis() time). */
    public synchronized V put(K key, V value, long expiryMillis) {
        V old = remove(key);
        values.put(key, value);
        expiries.put(key, expiryMillis);
        size += sizeOf(key, value);
        Iterator<Map.Entry<K, V>> eldest = values.entrySet().iterator();
        while (size > maxSize && eldest.hasNext()) {
            Map.Entry<K, V> entry = eldest.next();
            size -= sizeOf(entry.getKey(), entry.getValue());
            expiries.remove(entry.getKey());
            eldest.remove();
        }
        return old;
    }

    @SuppressWarnings("unchecked")
    private V remove(Object key) {
        V old = values.remove(key);
        expiries.remove(key);
        if (old != null) {
            size -= sizeOf((K) key, old);
        }
        return old;
    }
}
