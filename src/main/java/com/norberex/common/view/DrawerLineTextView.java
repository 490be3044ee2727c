/*
 * Text view that, when built from XML attributes, draws its text struck through and anti-aliased;
 * setFlags replaces all paint flags with these two, and the code-only constructor leaves the paint
 * as is.
 */
package com.norberex.common.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

/**
 * 带删除线的 TextView
 */
public class DrawerLineTextView extends SkinCompatTextView {
    public DrawerLineTextView(Context context) {
        super(context);
    }

    public DrawerLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextPaint mTextPaint = getPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
