/*
 * Stand-in for the contrarywind WheelView (Android-PickerView 4.x), which no registry serves. The app only names it
 * as a view type in a layout binding (no item adapter or listener is ever set on it), so it is a plain view that
 * can be inflated from a layout.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
