/*
 * Measures cache entries by string length, so the cache's maximum size counts total characters of
 * the stored values. A null value counts as 0.
 */
package com.sdk.base.framework.network;

import com.sdk.base.framework.network.cache.TimedCache;

public final class StringLengthCache extends TimedCache {
	public StringLengthCache(HttpCache cache, int maxSize) {
		super(maxSize);
	}

	@Override
	public final int sizeOf(Object key, Object value) {
		String str = (String) value;
		return str == null ? 0 : str.length();
	}
}
