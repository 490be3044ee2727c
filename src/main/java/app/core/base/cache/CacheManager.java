/*
 * Keeps one process-wide map from string keys to objects behind a single instance.
 * ConcurrentHashMap lets any thread read and write without locking, and entries never expire.
 */
package app.core.base.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's memory cache: objects kept by key while the process lives.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    protected CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public Object get(String key) {
        return cache.get(key);
    }

    public void put(String key, Object value) {
        // ConcurrentHashMap rejects null values, so putting null removes the key instead.
        if (value == null) {
            cache.remove(key);
        } else {
            cache.put(key, value);
        }
    }

    public void remove(String key) {
        cache.remove(key);
    }

    public void clear() {
        cache.clear();
    }
}
