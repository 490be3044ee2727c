/*
 * Callback told of an open/close change or of a reset.
 */
package app.module.common.share;

public interface ToggleListener {
    void onToggle(boolean open);

    void onReset();
}
