/*
 * Carries a flag, posted on EventBus, that is true when a loaded first page contains works.
 */
package com.norberex.my.events;

public class WorksEvents {
    public boolean isEnable;

    public WorksEvents(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
