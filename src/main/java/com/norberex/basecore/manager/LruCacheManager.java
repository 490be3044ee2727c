package com.norberex.basecore.manager;

import app.core.base.cache.CacheManager;

/**
 * The app's memory cache under the name the basecore callers use: the same store as
 * {@link CacheManager}, so what one side puts the other reads.
 */
public class LruCacheManager extends CacheManager {
}
