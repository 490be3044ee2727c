/*
 * Stand-in for the carrier sign-in SDK's base framework: a cache whose entries expire at a given
 * time and whose total size (sizeOf each entry, 1 by default) stays within maxSize, the least
 * recently used going first.
 */
package com.sdk.base.framework.network.cache;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TimedCache<K, V> {
    private final int maxSize;
    private final LinkedHashMap<K, V> values = new LinkedHashMap<>(16, 0.75f, true);
    private final Map<K, Long> deadlines = new LinkedHashMap<>();
    private int size;

    public TimedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public static void logError(String tag, String message, Boolean enabled) {
        if (enabled != null && enabled) {
            Log.e(tag, message);
        }
    }

    public int sizeOf(K key, V value) {
        return 1;
    }

    public synchronized V get(Object key) {
        Long deadline = deadlines.get(key);
        if (deadline != null && deadline < System.currentTimeMillis()) {
            remove(key);
            return null;
        }
        return values.get(key);
    }

    /** Keeps value under key until deadlineMillis (wall-clock time). */
    public synchronized V put(K key, V value, long deadlineMillis) {
        V old = remove(key);
        values.put(key, value);
        deadlines.put(key, deadlineMillis);
        size += sizeOf(key, value);
        Iterator<Map.Entry<K, V>> eldest = values.entrySet().iterator();
        while (size > maxSize && eldest.hasNext()) {
            Map.Entry<K, V> entry = eldest.next();
            size -= sizeOf(entry.getKey(), entry.getValue());
            deadlines.remove(entry.getKey());
            eldest.remove();
        }
        return old;
    }

    private V remove(Object key) {
        V old = values.remove(key);
        deadlines.remove(key);
        if (old != null) {
            size -= sizeOf((K) key, old);
        }
        return old;
    }
}
