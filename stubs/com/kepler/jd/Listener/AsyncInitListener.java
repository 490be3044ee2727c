/* Stand-in for the JD Kepler SDK: the outcome of its init. */
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
