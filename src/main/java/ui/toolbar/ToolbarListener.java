/*
 * Single callback that sets a toolbar's visibility from an int value.
 */
package ui.toolbar;

public interface ToolbarListener {
    void setToolbarVisible(int visible);
}
