package app.net.callback;

/**
 * Delivers an int value together with a list position.
 */
public interface IntPairCallback {
    void onResult(int intValue, int position);
}
