/*
 * Subclasses the Material bottom navigation view without adding behaviour; each constructor only
 * passes its context, attributes and style attribute on, so it acts exactly like
 * BottomNavigationView wherever it is inflated.
 */
package com.norberex.common.widget.bottomnav;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen's bottom tab bar.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
