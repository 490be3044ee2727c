/*
 * Holds one forceScroll flag, false unless set through the second constructor.
 */
package com.norberex.common.event;

import java.io.Serializable;

public class LiveScroll2BottomEvent implements Serializable {
    public boolean forceScroll = false;

    public LiveScroll2BottomEvent() {
    }

    public LiveScroll2BottomEvent(boolean forceScroll) {
        this.forceScroll = forceScroll;
    }
}
