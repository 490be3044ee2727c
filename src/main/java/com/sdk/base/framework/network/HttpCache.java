/*
 * Holds string responses in a size-bounded cache with an expiry time per entry. StringLengthCache
 * measures entries by character count. The static table decides which HTTP methods may be cached,
 * and it holds only GET. put stores an absolute expiry time, which TimedCache checks on get.
 */
package com.sdk.base.framework.network;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.sdk.base.framework.network.cache.TimedCache;

import java.util.concurrent.ConcurrentHashMap;

public final class HttpCache {
	/**
	 * Keys are upper-case method names, matched by isCacheable after it upper-cases its input.
	 */
	public static final ConcurrentHashMap<String, Boolean> cacheableMethods = new ConcurrentHashMap<>(10);
	public static long defaultExpireMillis = 60000L;
	static {
		cacheableMethods.put(HttpMethod.GET.toString(), Boolean.valueOf(true));
		new ConcurrentHashMap(10);
	}

	public final TimedCache<String, String> cache;
	public int maxSize = 102400;

	public HttpCache() {
		this(102400, 60000L);
	}

	/**
	 * Whatever arguments are passed, the limit ends up at 102400 and the shared default expiry at
	 * 60000 ms.
	 */
	public HttpCache(int maxSize, long expireMillis) {
		this.maxSize = 102400;
		defaultExpireMillis = 60000L;
		this.cache = new StringLengthCache(this, this.maxSize);
	}

	public static long getExpireMillis() {
		return defaultExpireMillis;
	}

	@SuppressLint({"DefaultLocale"})
	public static boolean isCacheable(String method) {
		if (TextUtils.isEmpty(method)) {
			return false;
		}
		Boolean cacheable = cacheableMethods.get(method.toUpperCase());
		if (cacheable == null) {
			return false;
		}
		return cacheable.booleanValue();
	}

	public final String get(String key) {
		String str = null;
		if (key != null) {
			return this.cache.get(key);
		}
		return str;
	}

	/**
	 * Skips null keys or values and expiry times under 1 ms. A put at time T with 60000 stores an
	 * expiry of T plus 60000.
	 */
	public final void put(String key, String value, long expireMillis) {
		if (key != null && (value != null && expireMillis >= 1)) {
			this.cache.put(key, value, System.currentTimeMillis() + expireMillis);
		}
	}
}
