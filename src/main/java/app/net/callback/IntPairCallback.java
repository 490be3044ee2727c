package app.net.callback;

/**
 * Delivers an int value together with a type.
 */
public interface IntPairCallback {
    void onResult(int intValue, int type);
}
