package com.norberex.basebean;

/**
 * Posted on the event bus to move a bottom sheet to the given BottomSheetBehavior state.
 */
public class BottomSheetState {

    public int state;

    public BottomSheetState() {
    }

    public BottomSheetState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
