/*
 * Callback that reports a single on/off drag state to its implementer.
 */
package com.norberex.home.listener;

public interface DragListener {
    void dragState(boolean state);
}
