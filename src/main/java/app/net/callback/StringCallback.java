/*
 * Callback that delivers a single string value.
 */
package app.net.callback;

public interface StringCallback {
    void onValue(String value);
}
