/*
 * Extends the sliding tab bar so its colours and background follow the skin-support library's skin
 * switching. The constructor reads five colour attributes as resource ids, keeps the nonzero ones
 * and applies them at once, while a SkinCompatBackgroundHelper handles the background. When the
 * skin changes, applySkin resolves the same stored ids again through SkinCompatResources, so each
 * colour takes the active skin's value, and then refreshes the background. setBackgroundResource
 * passes new background ids to the helper so a later skin switch keeps them.
 */
package com.norberex.common.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.norberex.common.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinSlidingTabLayout extends SlidingTabLayout implements SkinCompatSupportable {
    /**
     * Stays null until the superclass constructor has returned, so any call into applySkin or
     * setBackgroundResource before then skips the helper.
     */
    public SkinCompatBackgroundHelper skinHelper;

    /**
     * Each of these holds a colour resource id, not a colour value; 0 tells applySkinColors to
     * leave that setter uncalled.
     */
    public int indicatorColor = 0;
    public int underlineColor = 0;
    public int dividerColor = 0;
    public int textSelectColor = 0;
    public int textUnselectColor = 0;


    public SkinSlidingTabLayout(Context context) {
        this(context, null, 0);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readColorAttrs(context, attrs);
        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }


    /**
     * 读取自定义属性
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    private void readColorAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        // Each color is stored as a resource id passed through SkinCompatHelper.a, not as a color value; 0
        // means unset.
        indicatorColor = typedArray.getResourceId(R.styleable.SlidingTabLayout_tl_indicator_color, 0);
        indicatorColor = SkinCompatHelper.checkResourceId(indicatorColor);
        underlineColor = typedArray.getResourceId(R.styleable.SlidingTabLayout_tl_underline_color, 0);
        underlineColor = SkinCompatHelper.checkResourceId(underlineColor);
        dividerColor = typedArray.getResourceId(R.styleable.SlidingTabLayout_tl_divider_color, 0);
        dividerColor = SkinCompatHelper.checkResourceId(dividerColor);
        textSelectColor = typedArray.getResourceId(R.styleable.SlidingTabLayout_tl_textSelectColor, 0);
        textSelectColor = SkinCompatHelper.checkResourceId(textSelectColor);
        textUnselectColor = typedArray.getResourceId(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0);
        textUnselectColor = SkinCompatHelper.checkResourceId(textUnselectColor);
        typedArray.recycle();
        // This can run before the helper is created because applySkinColors touches only the
        // colour fields.
        applySkinColors();
    }

    @Override
    public void applySkin() {
        applySkinColors();
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    public final void applySkinColors() {
        if (indicatorColor != 0) {
            // The id is looked up on every call, so the indicator colour resolves to whichever
            // skin is active; with an id of 0, the superclass colour stays.
            setIndicatorColor(SkinCompatResources.getColor(getContext(), indicatorColor));
        }

        if (underlineColor != 0) {
            setUnderlineColor(SkinCompatResources.getColor(getContext(), underlineColor));
        }

        if (dividerColor != 0) {
            setDividerColor(SkinCompatResources.getColor(getContext(), dividerColor));
        }

        if (textSelectColor != 0) {
            setTextSelectColor(SkinCompatResources.getColor(getContext(), textSelectColor));
        }

        if (textUnselectColor != 0) {
            setTextUnselectColor(SkinCompatResources.getColor(getContext(), textUnselectColor));
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resid);
        }
    }
}
