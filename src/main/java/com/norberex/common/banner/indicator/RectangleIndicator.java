package com.norberex.common.banner.indicator;

import android.content.Context;

/**
 * Bar indicator of a Banner (a wider bar for the current page).
 */
public class RectangleIndicator extends com.youth.banner.indicator.RectangleIndicator {

    public RectangleIndicator(Context context) {
        super(context);
    }
}
