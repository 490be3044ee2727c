/*
 * Callback that delivers a single int result.
 */
package app.net.callback;

public interface IntResultCallback {
    void onResult(int result);
}
