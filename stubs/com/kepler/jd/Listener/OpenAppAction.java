/* Stand-in for the JD Kepler SDK: the status of opening a JD page; callers take it with or without the URL. */
package com.kepler.jd.Listener;

public interface OpenAppAction {
    default void onStatus(int status) {
    }

    default void onStatus(int status, String url) {
        onStatus(status);
    }
}
