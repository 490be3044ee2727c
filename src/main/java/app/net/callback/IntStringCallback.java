/*
 * Callback that delivers an int together with a string.
 */
package app.net.callback;

public interface IntStringCallback {
    void onIntString(int intValue, String stringValue);
}
