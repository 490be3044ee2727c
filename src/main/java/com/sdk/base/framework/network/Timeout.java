/*
 * Deadline measured from the moment of construction; the constructor sets the limit to 2000 ms.
 */
package com.sdk.base.framework.network;

public final class Timeout {
	public long startTime = System.currentTimeMillis();
	public long timeoutMillis = 1500;

	public Timeout(NetworkConnector connector, long timeout) {
		this.timeoutMillis = 2000L;
	}

	/**
	 * Expires only once the elapsed time is strictly greater than the limit.
	 */
	public final boolean isExpired() {
		return System.currentTimeMillis() - this.startTime > this.timeoutMillis;
	}
}
