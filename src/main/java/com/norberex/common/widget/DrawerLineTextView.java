/*
 * A skinnable TextView drawn with a strike-through and antialiasing, set only by the attribute
 * constructor used when inflating from a layout; setFlags replaces any other paint flags, and the
 * context-only constructor leaves the paint unchanged.
 */
package com.norberex.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

public class DrawerLineTextView extends SkinCompatTextView {
    public DrawerLineTextView(Context context) {
        super(context);
    }

    public DrawerLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 删除线 + 抗锯齿
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
